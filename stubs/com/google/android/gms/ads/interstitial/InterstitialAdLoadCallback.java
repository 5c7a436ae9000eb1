// Plain stand-in for the Google Mobile Ads InterstitialAdLoadCallback class, written for this
// project.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/**
 * Result of loading an interstitial. Every method does nothing unless overridden.
 */
public abstract class InterstitialAdLoadCallback {
    /** Loading failed. */
    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** Loading succeeded; {@code ad} is an {@code InterstitialAd}. */
    public void onAdLoaded(Object ad) {
    }
}
