/*
 * Reacts to full-screen ad events for the PlayTime screen, and mode decides how it reacts. In mode
 * 0 it clears playTime.interstitialAd and, when the ad is dismissed or fails, starts
 * playTime.resultIntent. PlayTimeDialogListener and PlayTimeTimer assign that intent before they
 * show the interstitial. In any other mode it clears rewardedAd and calls loadRewardedAd so
 * another one can be offered.
 */
package quiz.handlers;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.soldemex.world.trivia.loqo.quiz.brand.PlayTime;

public final class PlayTimeAdCallback extends FullScreenContentCallback {

    public final int mode;
    public final PlayTime playTime;

    public PlayTimeAdCallback(final PlayTime playTime, final int mode) {
        this.mode = mode;
        this.playTime = playTime;
    }

    // Called when the ad is dismissed
    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (mode) {
            case 0:
                playTime.interstitialAd = null;
                playTime.startActivity(playTime.resultIntent);
                break;
            default:
                Log.d("test", "Ad was dismissed.");
                // Dropped before reloading so the used rewarded ad is not offered again while a
                // new one loads.
                playTime.rewardedAd = null;
                playTime.loadRewardedAd();
                break;
        }
    }

    // Called when the ad fails to show
    @Override
    public final void onAdFailedToShowFullScreenContent() {
        switch (mode) {
            case 0:
                // An ad that cannot show still leads on to the results.
                playTime.interstitialAd = null;
                playTime.startActivity(playTime.resultIntent);
                break;
            default:
                Log.d("test", "Ad failed to show.");
                playTime.rewardedAd = null;
                playTime.loadRewardedAd();
                break;
        }
    }

    // Called when the ad is shown
    @Override
    public final void onAdShowedFullScreenContent() {
        switch (mode) {
            case 0:
                // Cleared as soon as the interstitial shows; the results wait for dismissal or
                // failure.
                playTime.interstitialAd = null;
                break;
            default:
                Log.d("test", "Ad was shown.");
                break;
        }
    }

}
