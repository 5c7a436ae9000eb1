/*
 * Reacts to full-screen ad events for PlayLevels: action 0 handles the interstitial shown when a
 * level ends, and any other action handles the rewarded ad. After the interstitial is dismissed or
 * fails to show, the result screen starts from resultIntent, which PlayLevelsDialogListener builds
 * before showing the ad. After the rewarded ad closes or fails, a new one is loaded.
 */
package quiz.handlers;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.soldemex.world.trivia.loqo.quiz.brand.PlayLevels;

public final class PlayLevelsAdCallback extends FullScreenContentCallback {
    public final int action;
    public final PlayLevels levels;

    public PlayLevelsAdCallback(PlayLevels playLevels, int i) {
        this.action = i;
        this.levels = playLevels;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.action) {
            case 0:
                this.levels.interstitialAd = null;
                this.levels.startActivity(this.levels.resultIntent);
                return;
            default:
                Log.d("test", "Ad was dismissed.");
                this.levels.rewardedAd = null;
                this.levels.loadRewardedAd();
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        switch (this.action) {
            case 0:
                // An ad that cannot show still leads on to the result screen.
                this.levels.interstitialAd = null;
                this.levels.startActivity(this.levels.resultIntent);
                return;
            default:
                Log.d("test", "Ad failed to show.");
                this.levels.rewardedAd = null;
                this.levels.loadRewardedAd();
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.action) {
            case 0:
                // interstitialAd is cleared as soon as the ad shows, while the result screen waits
                // for the dismiss callback.
                this.levels.interstitialAd = null;
                return;
            default:
                Log.d("test", "Ad was shown.");
        }
    }
}
