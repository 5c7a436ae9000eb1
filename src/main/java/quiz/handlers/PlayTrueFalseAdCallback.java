package quiz.handlers;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.soldemex.world.trivia.loqo.quiz.brand.PlayTrueFalse;

/**
 * Ad callbacks for PlayTrueFalse: mode 0 serves the interstitial shown before resultIntent, any
 * other mode the rewarded ad.
 */
public final class PlayTrueFalseAdCallback extends FullScreenContentCallback {

    public final int mode;
    public final PlayTrueFalse playTrueFalse;

    public PlayTrueFalseAdCallback(final PlayTrueFalse playTrueFalse, final int mode) {
        this.mode = mode;
        this.playTrueFalse = playTrueFalse;
    }

    // Called when the ad is dismissed
    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (mode) {
            case 0:
                // Cleared so the same ad is not reused, then resultIntent starts once the ad is
                // dismissed.
                playTrueFalse.interstitialAd = null;
                playTrueFalse.startActivity(playTrueFalse.resultIntent);
                break;
            default:
                Log.d("test", "Ad was dismissed.");
                // Dropped and reloaded so a new rewarded ad is ready for the next request.
                playTrueFalse.rewardedAd = null;
                playTrueFalse.loadRewardedAd();
                break;
        }
    }

    // Called when the ad fails to show
    @Override
    public final void onAdFailedToShowFullScreenContent() {
        switch (mode) {
            case 0:
                // An ad that cannot show still leads on to resultIntent.
                playTrueFalse.interstitialAd = null;
                playTrueFalse.startActivity(playTrueFalse.resultIntent);
                break;
            default:
                Log.d("test", "Ad failed to show.");
                playTrueFalse.rewardedAd = null;
                playTrueFalse.loadRewardedAd();
                break;
        }
    }

    // Called when the ad is shown
    @Override
    public final void onAdShowedFullScreenContent() {
        switch (mode) {
            case 0:
                // Cleared as soon as it shows; resultIntent starts on dismissal or failure.
                playTrueFalse.interstitialAd = null;
                break;
            default:
                Log.d("test", "Ad was shown.");
                break;
        }
    }

}
