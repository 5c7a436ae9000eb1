// Plain stand-in for the Google Mobile Ads RewardedAdLoadCallback class, written for this
// project.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

/**
 * Result of loading a rewarded ad. Every method does nothing unless overridden.
 */
public abstract class RewardedAdLoadCallback {
    /** Loading failed. */
    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** Loading succeeded; {@code ad} is a {@code RewardedAd}. */
    public void onAdLoaded(Object ad) {
    }
}
