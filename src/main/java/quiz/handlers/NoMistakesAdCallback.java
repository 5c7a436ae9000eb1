package quiz.handlers;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.soldemex.world.trivia.loqo.quiz.brand.PlayNoMistakes;

/**
 * Ad callbacks for PlayNoMistakes: mode 0 serves the end-of-run interstitial, any other mode the
 * rewarded ad.
 */
public final class NoMistakesAdCallback extends FullScreenContentCallback {

    public final int mode;
    public final PlayNoMistakes activity;

    public NoMistakesAdCallback(final PlayNoMistakes activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    // Called when the ad is dismissed
    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (mode) {
            case 0:
                // Result opens from the intent stored just before the ad was shown.
                activity.interstitialAd = null;
                // resultIntent is set by NoMistakesDialogListener mode 0 just before it shows the
                // interstitial.
                activity.startActivity(activity.resultIntent);
                break;
            default:
                Log.d("test", "Ad was dismissed.");
                // Dropped and reloaded so a fresh rewarded ad is ready next time.
                activity.rewardedAd = null;
                activity.loadRewardedAd();
                break;
        }
    }

    // Called when the ad fails to show: the same steps as a dismissal
    @Override
    public final void onAdFailedToShowFullScreenContent() {
        // In mode 0 a failed show therefore still opens Result; in other modes it reloads the
        // rewarded ad.
        onAdDismissedFullScreenContent();
    }

    // Called when the ad is shown
    @Override
    public final void onAdShowedFullScreenContent() {
        // Only the interstitial is cleared on show; the rewarded reference stays until dismissal.
        if (mode == 0) {
            activity.interstitialAd = null;
        }
    }
}
