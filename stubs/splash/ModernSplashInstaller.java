package splash;

import android.app.Activity;

import app.billing.RewardAndBillingCallback;

/**
 * Plain stand-in, written for this project, for the Android 12+ splash-screen installer of the
 * core-splashscreen library. On these versions the system draws the splash itself, so it applies
 * the same theme attributes as its pre-31 base, RewardAndBillingCallback type 26.
 */
public class ModernSplashInstaller extends RewardAndBillingCallback {

    public ModernSplashInstaller(Activity activity) {
        super(activity);
    }
}
