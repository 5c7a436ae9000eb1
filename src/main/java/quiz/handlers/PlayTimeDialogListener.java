/*
 * Carries out the choice made in a PlayTime dialog by reading and writing that activity's public
 * fields directly. Quitting stops both timers and adds the earned hints. It saves hints, hint use,
 * total play time and the answer record to playTime.prefs. It then builds playTime.resultIntent,
 * either shows the interstitial or starts the results at once, and finishes the game. The intent
 * has to be set before the ad is shown, because PlayTimeAdCallback in mode 0 starts it when the ad
 * closes or fails.
 */
package quiz.handlers;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import app.billing.RewardAndBillingCallback;
import com.soldemex.world.trivia.loqo.quiz.brand.PlayTime;
import com.soldemex.world.trivia.loqo.quiz.brand.R;
import com.soldemex.world.trivia.loqo.quiz.brand.Result;

/**
 * Handles PlayTime dialog buttons: mode 0 quits to the results screen, mode 1 trades a rewarded ad
 * for a hint, any other mode opens the free-hints dialog.
 */
public final class PlayTimeDialogListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final PlayTime playTime;

    public PlayTimeDialogListener(final PlayTime pt, final int mode) {
        this.mode = mode;
        this.playTime = pt;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int i) {
        switch (mode) {
            case 0:
                // Each timer is cancelled in its own try, so an exception from the first does not
                // leave the second running.
                try {
                    playTime.feedbackTimer.cancel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    playTime.mainTimer.cancel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Hints added here use solvedCount / 4, so 10 solved adds 2.
                final int hintsGained = playTime.solvedCount / 4;
                playTime.hintCount += hintsGained;
                playTime.prefs.edit().putInt("hints", playTime.hintCount).apply();
                playTime.prefs.edit().putInt("hintsUsed", playTime.hintsUsed).apply();
                // The saved total is the earlier total plus this session's milliseconds since
                // startTime; for example, 120000 stored and 45000 elapsed gives 165000.
                playTime.prefs.edit().putLong("playTime", playTime.totalPlayTime + (System.currentTimeMillis() - playTime.startTime)).apply();
                // The record only rises: with 12 stored, quitting on 10 leaves 12.
                if (playTime.prefs.getInt("playTimeRecordAnswer", 0) < playTime.solvedCount) {
                    playTime.prefs.edit().putInt("playTimeRecordAnswer", playTime.solvedCount).apply();
                }
                // Released and nulled so later code finds no player to use.
                if (null != playTime.player) {
                    playTime.player.release();
                    playTime.player = null;
                }
                playTime.resultIntent = new Intent(playTime, Result.class);
                playTime.resultIntent.putExtra("corect answers", playTime.solvedCount);
                playTime.resultIntent.putExtra("total answers", playTime.brandNames.size());
                playTime.resultIntent.putExtra("league", playTime.league);
                // Session time only; unlike the saved total, totalPlayTime is not added.
                playTime.resultIntent.putExtra("time", System.currentTimeMillis() - playTime.startTime);
                // The result screen gets only the hints earned now, not the new total held in
                // hintCount.
                playTime.resultIntent.putExtra("hints", hintsGained);

                if (playTime.interstitialAd != null) {
                    try {
                        playTime.interstitialAd.show(playTime);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // If showing the ad throws, the results start directly instead of waiting
                        // for an ad callback.
                        playTime.startActivity(playTime.resultIntent);
                    }
                } else {
                    playTime.startActivity(playTime.resultIntent);
                }
                // finish runs right after show or startActivity, so the game closes whether the
                // results come now or after the ad.
                playTime.finish();
                break;
            case 1:
                if (playTime.rewardedAd != null) {
                    // The callback receives this listener and the code 18; no hint is added here.
                    playTime.rewardedAd.show(playTime, new RewardAndBillingCallback(this, 18));
                } else {
                    // With no rewarded ad loaded, the tap only shows a short toast.
                    Toast.makeText(playTime, playTime.getResources().getString(R.string.hint_ad_toast), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                PlayTime.showFreeHintsDialog(playTime);
                break;
        }
    }


}
