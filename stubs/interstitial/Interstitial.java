// Plain stand-in for the Google Mobile Ads InterstitialAd class, written for this project.
package interstitial;

import android.app.Activity;
import android.content.Context;

import ads.AdCallbackBase;
import ads.AdRequestParams;

/**
 * An interstitial ad that needs no network: loading always succeeds, and showing reports
 * "shown" and then "dismissed" at once.
 */
public class Interstitial {
    private AdCallbackBase callback;

    /** Hands a new ad to {@code loadCallback.d}. */
    public static void load(Context context, String adUnitId, AdRequestParams request,
            m1.b_2 loadCallback) {
        loadCallback.d(new Interstitial());
    }

    /** Sets the callback that gets the show events. */
    public void b(AdCallbackBase callback) {
        this.callback = callback;
    }

    /** Shows the ad: calls the callback's {@code e()} (shown), then {@code a()} (dismissed). */
    public void c(Activity activity) {
        AdCallbackBase cb = callback;
        if (cb != null) {
            cb.e();
            cb.a();
        }
    }
}
