package quiz.handlers;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.soldemex.world.trivia.loqo.quiz.brand.FreePlay;

/**
 * Full-screen ad events for FreePlay; mode 0 serves the interstitial before sharing, other modes
 * the rewarded ad.
 */
public final class FreePlayAdCallback extends FullScreenContentCallback {

    public final FreePlay screen;
    public final int mode;

    public FreePlayAdCallback(FreePlay screen, int mode) {
        this.screen = screen;
        this.mode = mode;
    }

    @Override public void onAdDismissedFullScreenContent() {
        switch (mode) {
            case 0:
                screen.interstitialAd = null;
                // The share intent starts after the ad is dismissed (or fails to show); the
                // reference is cleared first so it is not shown twice.
                screen.startActivity(screen.resultIntent);
                break;
            default:
                Log.d("test", "Ad was dismissed.");
                screen.rewardedAd = null;
                // A rewarded ad is single-use, so a new one is requested as soon as the old one
                // closes.
                screen.loadRewardedAd();
                break;
        }
    }

    @Override public void onAdFailedToShowFullScreenContent() {
        switch (mode) {
            case 0:
                // An ad that cannot show still leads on to the result screen.
                screen.interstitialAd = null;
                screen.startActivity(screen.resultIntent);
                break;
            default:
                Log.d("test", "Ad failed to show.");
                screen.rewardedAd = null;
                screen.loadRewardedAd();
                break;
        }
    }

    @Override public void onAdShowedFullScreenContent() {
        switch (mode) {
            case 0:
                screen.interstitialAd = null;
                break;
            default:
                Log.d("test", "Ad was shown.");
                break;
        }
    }
}
