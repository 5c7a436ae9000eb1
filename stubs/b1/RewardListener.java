// Plain stand-in for the Google Mobile Ads OnUserEarnedRewardListener interface,
// written for this project.
package b1;

import com.google.android.gms.internal.ads.R4;

/**
 * Told when a rewarded ad pays its reward.
 */
public interface RewardListener {
    void onUserEarnedReward(R4 reward);
}
