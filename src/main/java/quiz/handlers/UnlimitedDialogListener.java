/*
 * Handles dialog buttons on the Unlimited quiz screen according to an action code. Action 0 ends
 * the game: it saves hints, hintsUsed, the best score and total play time, and builds the Result
 * intent. It then shows the interstitial, whose UnlimitedAdCallback opens that intent, or opens
 * the intent directly, and finishes the quiz. Action 1 shows a rewarded ad, and any other code
 * opens the free hints dialog.
 */
package quiz.handlers;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import app.billing.RewardAndBillingCallback;

import com.soldemex.world.trivia.loqo.quiz.brand.Result;
import com.soldemex.world.trivia.loqo.quiz.brand.Unlimited;

public final class UnlimitedDialogListener implements DialogInterface.OnClickListener {

    public final int action;
    public final Unlimited quiz;

    public UnlimitedDialogListener(Unlimited quiz, int action) {
        this.action = action;
        this.quiz = quiz;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.action) {
            case 0:
                // Integer division gives one hint per full 16 correct answers: 35 gives 2 and 15
                // gives 0. The "hints" extra below repeats the same division.
                int earnedHints = quiz.correctAnswers / 16;
                quiz.hints = quiz.hints + earnedHints;
                quiz.prefs.edit().putInt("hints", quiz.hints).apply();
                quiz.prefs.edit().putInt("hintsUsed", quiz.hintsUsed).apply();

                if (quiz.mediaPlayer != null) {
                    quiz.mediaPlayer.release();
                    quiz.mediaPlayer = null;
                }


                // The record is replaced only when it is strictly greater; a missing key reads as
                // 0.
                if (quiz.prefs.getInt("unlimitedRecordAnswer", 0) < quiz.correctAnswers) {
                    quiz.prefs.edit().putInt("unlimitedRecordAnswer", quiz.correctAnswers).apply();
                }

                // Adds this game's milliseconds since startTime to totalPlayTime.
                quiz.prefs.edit().putLong("playUnlimited", quiz.totalPlayTime + (System.currentTimeMillis() - quiz.startTime)).apply();

                quiz.resultIntent = new Intent(quiz, Result.class);
                quiz.resultIntent.putExtra("corect answers", quiz.correctAnswers);
                quiz.resultIntent.putExtra("total answers", quiz.answers.size());
                quiz.resultIntent.putExtra("league", quiz.league);
                quiz.resultIntent.putExtra("time", System.currentTimeMillis() - quiz.startTime);
                quiz.resultIntent.putExtra("hints", quiz.correctAnswers / 16);

                if (quiz.interstitialAd != null) {
                    try {
                        quiz.interstitialAd.show(quiz);
                    } catch (Exception e) {
                        e.printStackTrace();
                        quiz.startActivity(quiz.resultIntent);
                    }
                } else {
                    quiz.startActivity(quiz.resultIntent);
                }

                // finish() runs on every path, even while the interstitial is showing.
                quiz.finish();
                return;
            case 1:
                if (quiz.rewardedAd != null) {
                    // The rewarded ad is shown with a RewardAndBillingCallback in mode 23 that
                    // holds this listener.
                    quiz.rewardedAd.show(quiz, new RewardAndBillingCallback(this, 23));
                } else {
                    Toast.makeText(quiz, quiz.getResources().getString(2131951694), Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                Unlimited.showFreeHintsDialog(quiz);
        }
    }

}
