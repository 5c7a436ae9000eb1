/*
 * Runs one of four jobs when a dialog button is pressed, picked by the action code and applied to
 * the object held in target. Code 0 shows a loaded rewarded ad on the hints screen or requests
 * one. Codes 1 and 2 spend hints on the current PlayQuestions question, and code 3 resets settings
 * and stored progress in the owner's SharedPreferences. The which argument is never read, so the
 * same work runs whichever button the handler is attached to.
 */
package quiz.handlers;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.billing.RewardAndBillingCallback;
import util.AppUtils;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.soldemex.world.trivia.loqo.quiz.brand.GetHints;
import com.soldemex.world.trivia.loqo.quiz.brand.PlayQuestions;

/**
 * Dialog button handler; the action selects which behaviour runs on the target.
 */
public final class DialogClickHandler implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick and fixes how target is cast: 0 expects GetHints, 1 and 2
     * HintsDialogClick, 3 SettingsClickListener. A mismatched pair throws ClassCastException on the
     * first click.
     */
    public final int action;
    /**
     * Held as Object for all branches; the hint branches reach the PlayQuestions activity through
     * the target's parent field and then that parent's activity.
     */
    public final Object target;

    public DialogClickHandler(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Action codes other than 0 to 3 match no case, and the click does nothing.
        switch (action) {
            case 0: {
                GetHints m = (GetHints) target;
                if (m.rewardedAd != null) {
                    // The loaded ad is shown with a RewardAndBillingCallback built on this handler
                    // with code 4.
                    m.rewardedAd.show(m, new RewardAndBillingCallback(this, 4));
                } else {
                    // Request a new ad at most once every three seconds.
                    if (System.currentTimeMillis() - m.lastAdRequestTime > 3000L) {
                        // Worked case: with the last request at 10000 ms, a tap at 12500 gives
                        // 2500, not over 3000, so no load runs. A tap at 13001 loads and moves the
                        // mark to 13001, and a gap of exactly 3000 still skips.
                        m.lastAdRequestTime = System.currentTimeMillis();
                        RewardedAd.load(m, m.adUnitId, m.adRequest, m.rewardedLoadListener);
                    }
                    // The toast shows whenever no ad is ready, whether or not a load was just
                    // started.
                    Toast.makeText(m, m.getResources().getString(2131951694),
                            Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 1: {
                HintsDialogClick m = (HintsDialogClick) target;
                PlayQuestions game = m.parent.activity;
                // Two hints are taken and counted as used before the state check, so even the
                // third use, which answers the question, costs 2. The new count is written into
                // hintsView and saved under the key hints.
                game.hints = game.hints - 2;
                game.hintsUsed = game.hintsUsed + 2;
                TextView view = game.hintsView;
                QuestionsClickHandler parent = m.parent;
                AppUtils.appendAndSetText(new StringBuilder(), parent.activity.hints, "", view);
                parent.activity.prefs.edit().putInt("hints", parent.activity.hints).apply();

                PlayQuestions quiz = parent.activity;
                // answerState counts uses on this question. Starting from 0, the first use hides
                // the option at secondIndex, the second hides the one at thirdIndex, and any later
                // use answers with correctIndex. Indexes 0 to 3 mean options A to D, so
                // secondIndex 2 hides optionC; any other index hides nothing.
                int state = ++quiz.answerState;
                if (state == 1) {
                    int slot = quiz.secondIndex;
                    if (slot == 0) quiz.optionA.setVisibility(View.INVISIBLE);
                    else if (slot == 1) quiz.optionB.setVisibility(View.INVISIBLE);
                    else if (slot == 2) quiz.optionC.setVisibility(View.INVISIBLE);
                    else if (slot == 3) quiz.optionD.setVisibility(View.INVISIBLE);
                } else if (state == 2) {
                    int slot = quiz.thirdIndex;
                    if (slot == 0) quiz.optionA.setVisibility(View.INVISIBLE);
                    else if (slot == 1) quiz.optionB.setVisibility(View.INVISIBLE);
                    else if (slot == 2) quiz.optionC.setVisibility(View.INVISIBLE);
                    else if (slot == 3) quiz.optionD.setVisibility(View.INVISIBLE);
                } else {
                    quiz.checkAnswer(quiz.correctIndex);
                }
                break;
            }
            case 2: {
                HintsDialogClick m = (HintsDialogClick) target;
                PlayQuestions game = m.parent.activity;
                // The five-hint choice leaves answerState untouched and answers at once with
                // correctIndex.
                game.hints = game.hints - 5;
                game.hintsUsed = game.hintsUsed + 5;
                TextView view = game.hintsView;
                QuestionsClickHandler parent = m.parent;
                AppUtils.appendAndSetText(new StringBuilder(), parent.activity.hints, "", view);
                parent.activity.prefs.edit().putInt("hints", parent.activity.hints).apply();

                PlayQuestions quiz = parent.activity;
                quiz.checkAnswer(quiz.correctIndex);
                break;
            }
            case 3: {
                SettingsClickListener m = (SettingsClickListener) target;
                // Sound and vibration are turned on in the owner's fields before refreshToggles
                // runs, and both are then saved as true under their keys.
                m.owner.vibrationOn = true;
                m.owner.soundOn = true;
                m.owner.refreshToggles();
                m.owner.prefs.edit().putBoolean("isVibrationOn", true).apply();
                m.owner.prefs.edit().putBoolean("isSoundOn", true).apply();
                AppUtils.putInt(m.owner.prefs, "numberOfSolvedLevels", 0);
                // Only the keys Level1 to Level15 are removed; a key for a higher level would
                // survive the reset.
                for (int level = 1; level <= 15; level++) m.owner.prefs.edit().remove("Level" + level).apply();
                AppUtils.putInt(m.owner.prefs, "hints", 0);
                AppUtils.putInt(m.owner.prefs, "hintsUsed", 0);
                // Each edit is applied on its own, and apply updates the in-memory preferences at
                // once while writing to disk in the background. These counters are stored as long,
                // so reading them with getInt would throw ClassCastException.
                m.owner.prefs.edit().putLong("playCountryBrandTime", 0).apply();
                m.owner.prefs.edit().putLong("playLevelsTime", 0).apply();
                m.owner.prefs.edit().putLong("playNoMistakes", 0).apply();
                m.owner.prefs.edit().putLong("playFreePlay", 0).apply();
                m.owner.prefs.edit().putLong("playTime", 0).apply();
                m.owner.prefs.edit().putLong("playUnlimited", 0).apply();
                // Best times are removed rather than zeroed, so a later read finds no key and
                // falls back to its own default.
                m.owner.prefs.edit().remove("countryBrandBestTime").apply();
                m.owner.prefs.edit().remove("freePlayBestTime").apply();
                m.owner.prefs.edit().remove("playTimeBestTime").apply();
                m.owner.prefs.edit().remove("noMistakesBestTime").apply();
                AppUtils.putInt(m.owner.prefs, "countryBrandRecordAnswer", 0);
                AppUtils.putInt(m.owner.prefs, "playTimeRecordAnswer", 0);
                AppUtils.putInt(m.owner.prefs, "noMistakesRecordAnswer", 0);
                AppUtils.putInt(m.owner.prefs, "freePlayRecordAnswer", 0);
                AppUtils.putInt(m.owner.prefs, "unlimitedRecordAnswer", 0);
                m.owner.prefs.edit().putLong("playTrueFalseTime", 0).apply();
                m.owner.prefs.edit().remove("trueFalseBestTime").apply();
                AppUtils.putInt(m.owner.prefs, "trueFalseRecordAnswer", 0);
                m.owner.prefs.edit().putLong("playQuestionsTime", 0).apply();
                m.owner.prefs.edit().remove("questionsBestTime").apply();
                AppUtils.putInt(m.owner.prefs, "questionsRecordAnswer", 0);
                // The confirmation toast appears only after every key has been written.
                Toast.makeText(m.owner, m.owner.getResources().getString(2131951734), Toast.LENGTH_LONG).show();
                break;
            }
        }
    }
}
