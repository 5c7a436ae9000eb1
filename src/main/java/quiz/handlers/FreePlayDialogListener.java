/*
 * Handles button presses on dialogs shown by FreePlay, choosing the action from the actionId fixed
 * at construction; the dialog's which argument is ignored. Action 0 ends the session and goes to
 * the Result screen, and action 1 shows a rewarded ad. Any other value reopens the free hints
 * dialog.
 */
package quiz.handlers;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import app.billing.RewardAndBillingCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.soldemex.world.trivia.loqo.quiz.brand.FreePlay;
import com.soldemex.world.trivia.loqo.quiz.brand.R;
import com.soldemex.world.trivia.loqo.quiz.brand.Result;

public final class FreePlayDialogListener implements DialogInterface.OnClickListener {
    public final int actionId;
    public final FreePlay freePlay;

    public FreePlayDialogListener(FreePlay freePlay, int actionId) {
        this.actionId = actionId;
        this.freePlay = freePlay;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.actionId) {
            case 0:
                FreePlay freePlay = this.freePlay;
                // Quitting from this dialog awards one hint per 4 correct answers, so 10 correct
                // adds 2, unlike the one per 16 granted when the timer runs out of puzzles. The
                // same quotient goes into the hints extra.
                freePlay.hints += freePlay.correctAnswers / 4;
                freePlay.preferences.edit().putInt("hints", freePlay.hints).apply();
                freePlay.preferences.edit().putInt("hintsUsed", freePlay.hintsUsed).apply();
                freePlay.preferences.edit().putLong("playFreePlay", freePlay.totalPlayTime + (System.currentTimeMillis() - freePlay.startTime)).apply();
                if (freePlay.mediaPlayer != null) {
                    freePlay.mediaPlayer.release();
                    freePlay.mediaPlayer = null;
                }
                if (freePlay.preferences.getInt("freePlayRecordAnswer", 0) < freePlay.correctAnswers) {
                    freePlay.preferences.edit().putInt("freePlayRecordAnswer", freePlay.correctAnswers).apply();
                }
                freePlay.resultIntent = new Intent(freePlay, Result.class);
                freePlay.resultIntent.putExtra("corect answers", freePlay.correctAnswers);
                freePlay.resultIntent.putExtra("total answers", freePlay.names.size());
                freePlay.resultIntent.putExtra("league", freePlay.leagueName);
                freePlay.resultIntent.putExtra("time", System.currentTimeMillis() - freePlay.startTime);
                freePlay.resultIntent.putExtra("hints", freePlay.correctAnswers / 4);
                // With a loaded interstitial, only the ad is shown and resultIntent is left set.
                // If showing throws, or no ad is loaded, the result screen is started directly;
                // finish() follows in every case.
                if (freePlay.interstitialAd != null) {
                    try {
                        freePlay.interstitialAd.show(freePlay);
                    } catch (Exception e) {
                        e.printStackTrace();
                        freePlay.startActivity(freePlay.resultIntent);
                    }
                } else {
                    freePlay.startActivity(freePlay.resultIntent);
                }
                freePlay.finish();
                return;
            case 1:
                FreePlay activity = this.freePlay;
                RewardedAd rewardedAd = activity.rewardedAd;
                if (rewardedAd != null) {
                    // The callback receives this listener and the action value 2. With no loaded
                    // ad, a short toast is shown and nothing else changes.
                    rewardedAd.show(activity, new RewardAndBillingCallback(this, 2));
                    return;
                } else {
                    Toast.makeText(activity, activity.getResources().getString(R.string.ad_not_loaded), Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                FreePlay.showFreeHintsDialog(this.freePlay);
                return;
        }
    }
}
