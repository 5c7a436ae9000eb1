package quiz.handlers;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.soldemex.world.trivia.loqo.quiz.brand.Unlimited;

/**
 * Full-screen ad callbacks; whichAd 0 is the interstitial shown before results, and any other
 * value is the rewarded ad.
 */
public final class UnlimitedAdCallback extends FullScreenContentCallback {

    public final int whichAd;
    public final Unlimited quiz;

    public UnlimitedAdCallback(Unlimited quiz, int whichAd) {
        this.whichAd = whichAd;
        this.quiz = quiz;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        switch (whichAd) {
            case 0:
                // An ad that cannot show still leads on to the results screen.
                this.quiz.interstitialAd = null;
                this.quiz.startActivity(this.quiz.resultIntent);
                break;
            default:
                Log.d("test", "Ad failed to show.");
                this.quiz.rewardedAd = null;
                this.quiz.loadRewardedAd();
                break;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (whichAd) {
            case 0:
                // The reference is dropped as soon as the ad shows, so the ad is not shown a
                // second time.
                this.quiz.interstitialAd = null;
                return;
            default:
                Log.d("test", "Ad was shown.");
                return;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (whichAd) {
            case 0:
                this.quiz.interstitialAd = null;
                // The results screen opens here after the interstitial closes (in
                // onAdFailedToShowFullScreenContent if it fails), which is why
                // UnlimitedDialogListener skips starting it on that path.
                this.quiz.startActivity(this.quiz.resultIntent);
                return;
            default:
                Log.d("test", "Ad was dismissed.");
                // The rewarded ad is loaded again after each close, so the next request finds one
                // ready.
                this.quiz.rewardedAd = null;
                this.quiz.loadRewardedAd();
        }
    }

}
