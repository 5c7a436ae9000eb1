/*
 * Handles dialog button taps on the PlayLevels screen, with the action chosen when the listener is
 * made. Ending a level adds the bonus hints, saves hints, hintsUsed and the total play time, and
 * releases the sound player. It then builds resultIntent and either shows the interstitial, whose
 * PlayLevelsAdCallback starts the results, or starts the results directly.
 */
package quiz.handlers;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import app.billing.RewardAndBillingCallback;
import com.soldemex.world.trivia.loqo.quiz.brand.PlayLevels;
import com.soldemex.world.trivia.loqo.quiz.brand.Result;

/**
 * Action 0 ends the level and opens results, action 1 shows a rewarded ad, and any other action
 * shows the free-hints dialog.
 */
public final class PlayLevelsDialogListener implements android.content.DialogInterface.OnClickListener {
    public final int action;
    public final PlayLevels levels;

    public PlayLevelsDialogListener(PlayLevels playLevels, int i) {
        this.action = i;
        this.levels = playLevels;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.action) {
            case 0:
                // Integer division awards one hint per four solved, e.g. 10 solved gives 2.
                this.levels.hints += this.levels.solvedCount / 4;
                this.levels.prefs.edit().putInt("hints", this.levels.hints).apply();
                this.levels.prefs.edit().putInt("hintsUsed", this.levels.hintsUsed).apply();
                // The stored total is the earlier playTime plus the time since startTime; for
                // example, 60000 ms saved and 30000 ms this session store 90000.
                this.levels.prefs.edit().putLong("playLevelsTime", (this.levels.playTime + System.currentTimeMillis()) - this.levels.startTime).apply();

                if (this.levels.soundPlayer != null) {
                    this.levels.soundPlayer.release();
                    this.levels.soundPlayer = null;
                }

                this.levels.resultIntent = new Intent(this.levels, Result.class);
                this.levels.resultIntent.putExtra("corect answers", this.levels.solvedCount);
                this.levels.resultIntent.putExtra("total answers", this.levels.levelAnswers.size());
                this.levels.resultIntent.putExtra("league", this.levels.levelName);
                this.levels.resultIntent.putExtra("time", System.currentTimeMillis() - this.levels.startTime);
                // The "hints" extra recomputes the same bonus added above from solvedCount.
                this.levels.resultIntent.putExtra("hints", this.levels.solvedCount / 4);

                // When the ad shows, the result screen is started later by the ad callback. If
                // show throws, the results start here instead, and finish() runs in every case.
                if (this.levels.interstitialAd != null) {
                    try {
                        this.levels.interstitialAd.show(this.levels);
                    } catch (Exception e) {
                        e.printStackTrace();
                        this.levels.startActivity(this.levels.resultIntent);
                    }
                } else {
                    this.levels.startActivity(this.levels.resultIntent);
                }

                this.levels.finish();
                return;
            case 1:
                if (this.levels.rewardedAd != null) {
                    // The rewarded ad gets a RewardAndBillingCallback built with this listener and
                    // code 15. With no loaded ad, a short toast is shown instead.
                    this.levels.rewardedAd.show(this.levels, new RewardAndBillingCallback(this, 15));
                    return;
                } else {
                    Toast.makeText(this.levels, this.levels.getResources().getString(2131951694), Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                PlayLevels.showFreeHintsDialog(this.levels);
        }
    }
}
