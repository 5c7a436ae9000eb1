/*
 * Handles buttons of PlayQuestions dialogs by mode: mode 0 ends the round, mode 1 plays a rewarded
 * ad, and any other mode reopens the free-hints dialog. The end-of-round path credits bonus hints
 * and saves stats and the record to prefs. It then releases the player, fills resultIntent, and
 * hands over to either the interstitial or Result before finishing the activity.
 */
package quiz.handlers;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import app.billing.RewardAndBillingCallback;
import com.soldemex.world.trivia.loqo.quiz.brand.PlayQuestions;
import com.soldemex.world.trivia.loqo.quiz.brand.Result;

public final class QuestionsDialogClick implements DialogInterface.OnClickListener {
    public final int mode;
    public final PlayQuestions activity;

    public QuestionsDialogClick(PlayQuestions activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                PlayQuestions activity2 = activity;
                // One bonus hint per full 4 points: a score of 9 gives 2 and a score of 3 gives 0;
                // the same score / 4 is sent as the hints extra.
                int temp = activity2.score / 4;
                activity2.hints += temp;
                activity2.prefs.edit().putInt("hints", activity2.hints).apply();
                activity2.prefs.edit().putInt("hintsUsed", activity2.hintsUsed).apply();
                // Total play time grows by this round's elapsed milliseconds.
                activity2.prefs.edit()
                        .putLong("playQuestionsTime", activity2.playTime + (System.currentTimeMillis() - activity2.startTime))
                        .apply();
                if (activity2.player != null) {
                    activity2.player.release();
                    activity2.player = null;
                }
                // timeToBeat holds the stored best score, not a time. It is replaced only by a
                // strictly higher score, and 0 is used when nothing is stored.
                int timeToBeat = activity2.prefs.getInt("questionsRecordAnswer", 0);
                if (timeToBeat < activity2.score) {
                    activity2.prefs.edit().putInt("questionsRecordAnswer", activity2.score).apply();
                }
                activity2.resultIntent = new Intent(activity2, Result.class);
                activity2.resultIntent.putExtra("corect answers", activity2.score);
                activity2.resultIntent.putExtra("total answers", activity2.allQuestions.size());
                activity2.resultIntent.putExtra("league", activity2.league);
                activity2.resultIntent.putExtra("time", System.currentTimeMillis() - activity2.startTime);
                activity2.resultIntent.putExtra("hints", activity2.score / 4);
                if (activity2.interstitialAd != null) {
                    try {
                        // If showing the interstitial throws, Result is started directly; otherwise
                        // the ad callback starts it when the ad is dismissed.
                        activity2.interstitialAd.show(activity2);
                    } catch (Exception e) {
                        e.printStackTrace();
                        activity2.startActivity(activity2.resultIntent);
                    }
                } else {
                    activity2.startActivity(activity2.resultIntent);
                }
                // finish() runs right after the ad is shown or Result is started, so the activity
                // closes on every path.
                activity2.finish();
                return;
            case 1:
                PlayQuestions activity3 = activity;
                // With a rewarded ad loaded, the reward is handled by RewardAndBillingCallback
                // mode 17; without one, only a short toast is shown and no hints are granted here.
                if (activity3.rewardedAd != null) {
                    activity3.rewardedAd.show(activity3, new RewardAndBillingCallback(this, 17));
                    return;
                } else {
                    Toast.makeText(activity3, activity3.getResources().getString(2131951694), Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                PlayQuestions.showFreeHintsDialog(activity);
                return;
        }
    }
}
