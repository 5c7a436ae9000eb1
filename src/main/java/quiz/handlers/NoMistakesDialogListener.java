package quiz.handlers;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import app.billing.RewardAndBillingCallback;
import com.soldemex.world.trivia.loqo.quiz.brand.PlayNoMistakes;
import com.soldemex.world.trivia.loqo.quiz.brand.R;
import com.soldemex.world.trivia.loqo.quiz.brand.Result;

/**
 * Buttons of the PlayNoMistakes dialogs: mode 0 quits the run (the back-key dialog), mode 1 plays
 * the rewarded video for 10 hints, any other mode opens the free-hints dialog.
 */
public final class NoMistakesDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    /** Read by RewardAndBillingCallback type 16 to pay the reward. */
    public final PlayNoMistakes activity;

    public NoMistakesDialogListener(PlayNoMistakes activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PlayNoMistakes p = activity;
        switch (mode) {
            case 0:
                // Quitting gives one hint per 4 logos solved, as FreePlay.
                p.hints += p.score / 4;
                p.prefs.edit().putInt("hints", p.hints).apply();
                p.prefs.edit().putInt("hintsUsed", p.hintsUsed).apply();
                // The saved play time is the stored playTime plus this run's elapsed milliseconds.
                p.prefs.edit().putLong("playNoMistakes", p.playTime + (System.currentTimeMillis() - p.startTime)).apply();
                if (p.player != null) {
                    p.player.release();
                    p.player = null;
                }
                // The record changes only on a strictly higher score. With no stored record, the
                // default 0 lets any positive score in.
                if (p.prefs.getInt("noMistakesRecordAnswer", 0) < p.score) {
                    p.prefs.edit().putInt("noMistakesRecordAnswer", p.score).apply();
                }
                p.resultIntent = new Intent(p, Result.class);
                p.resultIntent.putExtra("corect answers", p.score);
                p.resultIntent.putExtra("total answers", p.questions.size());
                p.resultIntent.putExtra("league", p.league);
                p.resultIntent.putExtra("time", System.currentTimeMillis() - p.startTime);
                // This is the same value added to hints above, so Result is shown exactly what was
                // awarded.
                p.resultIntent.putExtra("hints", p.score / 4);
                // With an interstitial, NoMistakesAdCallback opens Result when it is dismissed.
                if (p.interstitialAd != null) {
                    try {
                        p.interstitialAd.show(p);
                    } catch (Exception e) {
                        e.printStackTrace();
                        p.startActivity(p.resultIntent);
                    }
                } else {
                    p.startActivity(p.resultIntent);
                }
                // Runs on every path, including while the interstitial is still on screen. In that
                // case the ad callback starts Result from the finished activity.
                p.finish();
                return;
            case 1:
                if (p.rewardedAd != null) {
                    p.rewardedAd.show(p, new RewardAndBillingCallback(this, 16));
                } else {
                    Toast.makeText(p, p.getResources().getString(R.string.ad_not_loaded), Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                PlayNoMistakes.showFreeHintsDialog(p);
                return;
        }
    }
}
