package quiz.handlers;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Told when the ad service has started. The screen number follows RewardedLoadListener's
 * modes; no screen waits for this, so nothing is done.
 */
public final class MobileAdsInitListener implements OnInitializationCompleteListener {

    public final int screen;

    public MobileAdsInitListener(int screen) {
        this.screen = screen;
    }

    /**
     * Left empty, so the end of ad start-up changes no state on any screen.
     */
    @Override
    public void onInitializationComplete() {
    }
}
