/*
 * Reacts to full-screen events of the rewarded ad on the GetHints screen. When an ad is dismissed
 * or fails to show, it is dropped from the activity and a new one is requested; a shown ad is only
 * logged.
 */
package quiz.handlers;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.soldemex.world.trivia.loqo.quiz.brand.GetHints;

/**
 * Ad lifecycle callback for the hints screen.
 */
public final class GetHintsAdCallback extends FullScreenContentCallback {
    /**
     * 0 means the hints-screen constructor was used and callback holds an
     * RewardedLoadListener.
     */
    public final int variant;
    public final Object callback;

    /**
     * The only constructor fixes variant to 0, so the case 0 branches are the ones that run.
     */
    public GetHintsAdCallback(RewardedLoadListener parent) {
        this.variant = 0;
        this.callback = parent;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (variant) {
            case 0: {
                Log.d("test", "Ad was dismissed.");
                GetHints m = (GetHints) ((RewardedLoadListener) callback).screen;
                // Clearing rewardedAd before the reload makes DialogClickHandler's code 0 see null
                // and show its toast instead of the spent ad. This reload bypasses the
                // three-second limit that code applies.
                m.rewardedAd = null;
                RewardedAd.load(m, m.adUnitId, m.adRequest, m.rewardedLoadListener);
                break;
            }
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent() {
        switch (variant) {
            case 0: {
                Log.d("test", "Ad failed to show.");
                GetHints m = (GetHints) ((RewardedLoadListener) callback).screen;
                m.rewardedAd = null;
                RewardedAd.load(m, m.adUnitId, m.adRequest, m.rewardedLoadListener);
                break;
            }
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (variant) {
            case 0: {
                Log.d("test", "Ad was shown.");
                break;
            }
        }
    }
}
