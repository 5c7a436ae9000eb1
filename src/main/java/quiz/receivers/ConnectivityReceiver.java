package quiz.receivers;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered by the game screens for connectivity changes while they run. A change needs no
 * action: the ads are loaded when a screen starts.
 */
public final class ConnectivityReceiver extends BroadcastReceiver {

    public final Activity activity;
    public final int screen;

    public ConnectivityReceiver(Activity activity, int screen) {
        this.activity = activity;
        this.screen = screen;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
