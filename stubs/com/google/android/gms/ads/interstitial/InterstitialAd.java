// Plain stand-in for the Google Mobile Ads InterstitialAd class, written for this project.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * An interstitial ad that needs no network: loading always succeeds, and showing reports
 * "shown" and then "dismissed" at once.
 */
public class InterstitialAd {
    private FullScreenContentCallback callback;

    /** Hands a new ad to {@code loadCallback.onAdLoaded}. */
    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback loadCallback) {
        // Called synchronously; the SDK calls back later and may fail.
        loadCallback.onAdLoaded(new InterstitialAd());
    }

    /** Sets the callback that gets the show events. */
    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows the ad: tells the callback it was shown, then dismissed. */
    public void show(Activity activity) {
        FullScreenContentCallback cb = callback;
        if (cb != null) {
            cb.onAdShowedFullScreenContent();
            cb.onAdDismissedFullScreenContent();
        }
    }
}
