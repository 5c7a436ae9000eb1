// Plain stand-in for the Google Mobile Ads OnUserEarnedRewardListener interface,
// written for this project.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Told when a rewarded ad pays its reward.
 */
public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem reward);
}
