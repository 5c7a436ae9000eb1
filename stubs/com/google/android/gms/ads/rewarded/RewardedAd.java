// Plain stand-in for the Google Mobile Ads RewardedAd class, written for this project.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * A rewarded ad that needs no network: loading always succeeds, and showing reports "shown",
 * pays a reward of 10 and reports "dismissed", all at once.
 */
public class RewardedAd {
    private FullScreenContentCallback callback;

    /** Hands a new ad to {@code loadCallback.onAdLoaded}. */
    public static void load(Context context, String adUnitId, AdRequest request,
            RewardedAdLoadCallback loadCallback) {
        // Called synchronously; the SDK calls back later and may fail.
        loadCallback.onAdLoaded(new RewardedAd());
    }

    /** Sets the callback that gets the show events. */
    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows the ad and pays the reward to {@code listener}. */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        FullScreenContentCallback cb = callback;
        if (cb != null) {
            cb.onAdShowedFullScreenContent();
        }
        // Always paid here; the SDK pays only when the user watches enough.
        listener.onUserEarnedReward(new RewardItem(10, "hints"));
        if (cb != null) {
            cb.onAdDismissedFullScreenContent();
        }
    }
}
