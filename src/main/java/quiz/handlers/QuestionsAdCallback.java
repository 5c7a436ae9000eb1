package quiz.handlers;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.soldemex.world.trivia.loqo.quiz.brand.PlayQuestions;

/**
 * Ad lifecycle callbacks; mode 0 handles the interstitial and any other mode handles the
 * rewarded ad.
 */
public final class QuestionsAdCallback extends FullScreenContentCallback {
    public final int mode;
    public final PlayQuestions activity;

    public QuestionsAdCallback(PlayQuestions activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        switch (mode) {
            case 0:
                activity.interstitialAd = null;
                // Result is started only after the interstitial is gone, using the intent prepared
                // before the ad was shown.
                activity.startActivity(activity.resultIntent);
                return;
            default:
                Log.d("test", "Ad was dismissed.");
                activity.rewardedAd = null;
                // Clears the rewarded ad that was just used and loads a new one so the next show
                // has an ad ready.
                activity.loadRewardedAd();
                return;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent() {
        switch (mode) {
            case 0:
                // An ad that cannot show still leads on to Result.
                activity.interstitialAd = null;
                activity.startActivity(activity.resultIntent);
                break;
            default:
                Log.d("test", "Ad failed to show.");
                activity.rewardedAd = null;
                activity.loadRewardedAd();
                return;
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        switch (mode) {
            case 0:
                activity.interstitialAd = null;
                return;
            default:
                Log.d("test", "Ad was shown.");
                return;
        }
    }
}
