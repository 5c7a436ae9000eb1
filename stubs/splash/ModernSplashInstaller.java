package splash;

import android.app.Activity;

import app.billing.AdCallback;

/**
 * Plain stand-in, written for this project, for the Android 12+ splash-screen installer of the
 * core-splashscreen library. On these versions the system draws the splash itself, so it applies
 * the same theme attributes as its pre-31 base, AdCallback type 26.
 */
public class ModernSplashInstaller extends AdCallback {

    public ModernSplashInstaller(Activity activity) {
        super(activity);
    }
}
