package quiz.handlers;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import app.billing.RewardAndBillingCallback;
import com.soldemex.world.trivia.loqo.quiz.brand.PlayTrueFalse;
import com.soldemex.world.trivia.loqo.quiz.brand.R;
import com.soldemex.world.trivia.loqo.quiz.brand.Result;

/**
 * Buttons of the PlayTrueFalse dialogs: mode 0 quits the run to Result, 1 shows the rewarded
 * video (RewardAndBillingCallback type 19 pays the hints), any other mode opens the video dialog.
 */
public final class TrueFalseDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final PlayTrueFalse quiz;

    public TrueFalseDialogListener(PlayTrueFalse quiz, int mode) {
        this.mode = mode;
        this.quiz = quiz;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                PlayTrueFalse q = quiz;
                // the quit bonus: one hint per 4 right answers; no best time for an unfinished run
                q.hints += q.score / 4;
                q.prefs.edit().putInt("hints", q.hints).apply();
                q.prefs.edit().putInt("hintsUsed", q.hintsUsed).apply();
                q.prefs.edit().putLong("playTrueFalseTime", q.playTime + (System.currentTimeMillis() - q.startTime)).apply();
                if (q.soundPlayer != null) {
                    q.soundPlayer.release();
                    q.soundPlayer = null;
                }
                if (q.prefs.getInt("trueFalseRecordAnswer", 0) < q.score) {
                    q.prefs.edit().putInt("trueFalseRecordAnswer", q.score).apply();
                }
                q.resultIntent = new Intent(q, Result.class);
                q.resultIntent.putExtra("corect answers", q.score);
                q.resultIntent.putExtra("total answers", q.answers.size());
                q.resultIntent.putExtra("league", q.league);
                q.resultIntent.putExtra("time", System.currentTimeMillis() - q.startTime);
                q.resultIntent.putExtra("hints", q.score / 4);
                // With an interstitial, PlayTrueFalseAdCallback 0 starts Result when it closes.
                if (q.interstitialAd != null) {
                    try {
                        q.interstitialAd.show(q);
                    } catch (Exception e) {
                        e.printStackTrace();
                        q.startActivity(q.resultIntent);
                    }
                } else {
                    q.startActivity(q.resultIntent);
                }
                q.finish();
                return;
            case 1:
                if (quiz.rewardedAd != null) {
                    quiz.rewardedAd.show(quiz, new RewardAndBillingCallback(this, 19));
                } else {
                    Toast.makeText(quiz, quiz.getResources().getString(R.string.ad_not_loaded), Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                PlayTrueFalse.showFreeHintsDialog(quiz);
                return;
        }
    }
}
