/*
 * Runs a single one-second delay in the no-mistakes game and then either moves PlayNoMistakes to
 * its next question or ends the round. Mode 0 advances currentIndex. While questions remain, it
 * restores the letter buttons, answer slots and per-slot choices, then lays out and shuffles the
 * next word. Once the list is used up, and for any other mode straight away, it credits bonus
 * hints, saves stats to prefs, releases the media player and launches Result, possibly behind an
 * interstitial. All work happens in onFinish and writes directly into the activity's public
 * fields, so those fields must be set up before start() is called.
 */
package quiz.handlers;

import android.content.Intent;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.soldemex.world.trivia.loqo.quiz.brand.PlayNoMistakes;
import com.soldemex.world.trivia.loqo.quiz.brand.Result;

public final class NoMistakesTimer extends CountDownTimer {
    public final int mode;
    public final PlayNoMistakes activity;

    public NoMistakesTimer(PlayNoMistakes activity, int mode) {
        // Total and interval are both 1000 ms, so onFinish runs about one second after start(),
        // and the empty onTick does nothing in between.
        super(1000L, 1000L);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        switch (mode) {
            case 0:
                PlayNoMistakes activity2 = activity;
                // The index is advanced before the bounds check. With 10 questions and
                // currentIndex 8, it becomes 9 and the next word loads; from 9 it becomes 10 and
                // the round ends.
                activity2.currentIndex++;
                activity2.typedAnswer = "";
                activity2.setSlotBackgrounds(2131231120);
                if (activity2.currentIndex < activity2.questions.size()) {
                    // 0 is View.VISIBLE, so all 21 letter buttons are shown again for the new
                    // question.
                    activity2.choiceButton1.setVisibility(0);
                    activity2.choiceButton2.setVisibility(0);
                    activity2.choiceButton3.setVisibility(0);
                    activity2.choiceButton4.setVisibility(0);
                    activity2.choiceButton5.setVisibility(0);
                    activity2.choiceButton6.setVisibility(0);
                    activity2.choiceButton7.setVisibility(0);
                    activity2.choiceButton8.setVisibility(0);
                    activity2.choiceButton9.setVisibility(0);
                    activity2.choiceButton10.setVisibility(0);
                    activity2.choiceButton11.setVisibility(0);
                    activity2.choiceButton12.setVisibility(0);
                    activity2.choiceButton13.setVisibility(0);
                    activity2.choiceButton14.setVisibility(0);
                    activity2.choiceButton15.setVisibility(0);
                    activity2.choiceButton16.setVisibility(0);
                    activity2.choiceButton17.setVisibility(0);
                    activity2.choiceButton18.setVisibility(0);
                    activity2.choiceButton19.setVisibility(0);
                    activity2.choiceButton20.setVisibility(0);
                    activity2.choiceButton21.setVisibility(0);
                    int sizeInDP = 25;
                    int marginInDp = 2;
                    // The 25 dp slot size and 2 dp margin are converted to pixels for the current
                    // screen; at density 2.0 that gives 50 px squares with 4 px margins.
                    int sizeInPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sizeInDP, activity2.getResources().getDisplayMetrics());
                    int marginInPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginInDp, activity2.getResources().getDisplayMetrics());
                    // One LayoutParams object is shared by all 30 slots, so every slot is reset to
                    // the same square size and margins.
                    ViewGroup.MarginLayoutParams lp = new LinearLayout.LayoutParams(
                            sizeInPixels,
                            sizeInPixels);
                    lp.setMargins(marginInPixels, marginInPixels, marginInPixels, marginInPixels);
                    activity2.answerSlot1.setLayoutParams(lp);
                    activity2.answerSlot2.setLayoutParams(lp);
                    activity2.answerSlot3.setLayoutParams(lp);
                    activity2.answerSlot4.setLayoutParams(lp);
                    activity2.answerSlot5.setLayoutParams(lp);
                    activity2.answerSlot6.setLayoutParams(lp);
                    activity2.answerSlot7.setLayoutParams(lp);
                    activity2.answerSlot8.setLayoutParams(lp);
                    activity2.answerSlot9.setLayoutParams(lp);
                    activity2.answerSlot10.setLayoutParams(lp);
                    activity2.answerSlot11.setLayoutParams(lp);
                    activity2.answerSlot12.setLayoutParams(lp);
                    activity2.answerSlot13.setLayoutParams(lp);
                    activity2.answerSlot14.setLayoutParams(lp);
                    activity2.answerSlot15.setLayoutParams(lp);
                    activity2.answerSlot16.setLayoutParams(lp);
                    activity2.answerSlot17.setLayoutParams(lp);
                    activity2.answerSlot18.setLayoutParams(lp);
                    activity2.answerSlot19.setLayoutParams(lp);
                    activity2.answerSlot20.setLayoutParams(lp);
                    activity2.answerSlot21.setLayoutParams(lp);
                    activity2.answerSlot22.setLayoutParams(lp);
                    activity2.answerSlot23.setLayoutParams(lp);
                    activity2.answerSlot24.setLayoutParams(lp);
                    activity2.answerSlot25.setLayoutParams(lp);
                    activity2.answerSlot26.setLayoutParams(lp);
                    activity2.answerSlot27.setLayoutParams(lp);
                    activity2.answerSlot28.setLayoutParams(lp);
                    activity2.answerSlot29.setLayoutParams(lp);
                    activity2.answerSlot30.setLayoutParams(lp);
                    activity2.answerSlot30.requestLayout();
                    activity2.answerRow2.setVisibility(0);
                    activity2.clearAnswerSlots();
                    activity2.answerRow3.setVisibility(0);
                    // Every slot's recorded choice goes back to 0, so nothing from the previous
                    // word carries into the new one.
                    activity2.slot1Choice = 0;
                    activity2.slot2Choice = 0;
                    activity2.slot3Choice = 0;
                    activity2.slot4Choice = 0;
                    activity2.slot5Choice = 0;
                    activity2.slot6Choice = 0;
                    activity2.slot7Choice = 0;
                    activity2.slot8Choice = 0;
                    activity2.slot9Choice = 0;
                    activity2.slot10Choice = 0;
                    activity2.slot11Choice = 0;
                    activity2.slot12Choice = 0;
                    activity2.slot13Choice = 0;
                    activity2.slot14Choice = 0;
                    activity2.slot15Choice = 0;
                    activity2.slot16Choice = 0;
                    activity2.slot17Choice = 0;
                    activity2.slot18Choice = 0;
                    activity2.slot19Choice = 0;
                    activity2.slot20Choice = 0;
                    activity2.slot21Choice = 0;
                    activity2.slot22Choice = 0;
                    activity2.slot23Choice = 0;
                    activity2.slot24Choice = 0;
                    activity2.slot25Choice = 0;
                    activity2.slot26Choice = 0;
                    activity2.slot27Choice = 0;
                    activity2.slot28Choice = 0;
                    activity2.slot29Choice = 0;
                    activity2.slot30Choice = 0;
                    // applyWordLayout and shuffleLetters run last, after slots, rows and choices
                    // have been reset, so they work on the cleared state.
                    activity2.applyWordLayout();
                    activity2.shuffleLetters();
                    // Progress is shown 1-based: currentIndex 2 of 10 questions reads 3 / 10.
                    activity2.progressView.setText((activity2.currentIndex + 1) + " / " + activity2.questions.size());
                    // Both branches return, so mode 0 never falls through into the default
                    // end-of-round code.
                    return;
                } else {
                    // One bonus hint per full 16 points, by integer division: a score of 35 gives
                    // 2 and a score of 15 gives 0.
                    int bonusHintCount = activity2.score / 16;
                    activity2.hints += bonusHintCount;
                    // hints and hintsUsed are written in separate edits, and each apply() commits
                    // its own key.
                    activity2.prefs.edit().putInt("hints", activity2.hints).apply();
                    activity2.prefs.edit().putInt("hintsUsed", activity2.hintsUsed).apply();
                    // Releasing and then nulling the player means the null check skips any second
                    // release.
                    if (activity2.player != null) {
                        activity2.player.release();
                        activity2.player = null;
                    }
                    // The stored record is replaced only by a strictly higher score; when nothing
                    // is stored yet, 0 is used as the record.
                    int bestScore = activity2.prefs.getInt("noMistakesRecordAnswer", 0);
                    if (bestScore < activity2.score) {
                        activity2.prefs.edit().putInt("noMistakesRecordAnswer", activity2.score).apply();
                    }
                    // Adds this round's elapsed milliseconds to the running total carried in
                    // playTime.
                    activity2.prefs.edit()
                            .putLong("playNoMistakes", activity2.playTime + (System.currentTimeMillis() - activity2.startTime))
                            .apply();
                    // A new best time is saved only when bestTime is larger than this round's
                    // elapsed time. The clock is read again at each use, so the stored times and
                    // the Result extra can differ by a few milliseconds.
                    if (activity2.bestTime > System.currentTimeMillis() - activity2.startTime) {
                        activity2.prefs.edit().putLong("noMistakesBestTime", System.currentTimeMillis() - activity2.startTime).apply();
                    }
                    activity2.resultIntent = new Intent(activity2, Result.class);
                    // Result reads these extras by key, including the spelling "corect answers";
                    // the hints extra repeats the score / 16 bonus that was just credited.
                    activity2.resultIntent.putExtra("corect answers", activity2.score);
                    activity2.resultIntent.putExtra("total answers", activity2.questions.size());
                    activity2.resultIntent.putExtra("league", activity2.league);
                    activity2.resultIntent.putExtra("time", System.currentTimeMillis() - activity2.startTime);
                    activity2.resultIntent.putExtra("hints", activity2.score / 16);
                    // When an interstitial is loaded it is shown and Result is not started here;
                    // Result is started directly only if show() throws. With no ad loaded, Result
                    // starts at once.
                    if (activity2.interstitialAd != null) {
                        try {
                            activity2.interstitialAd.show(activity2);
                        } catch (Exception e) {
                            e.printStackTrace();
                            activity2.startActivity(activity2.resultIntent);
                        }
                    } else {
                        activity2.startActivity(activity2.resultIntent);
                    }
                    // finish() runs on every path, so the game screen closes whether Result or the
                    // ad comes up next.
                    activity2.finish();
                    return;
                }
            default:
                // Any mode other than 0 ends the round immediately, using the same steps as the
                // used-up-list branch above.
                PlayNoMistakes activity3 = activity;
                int bonusHintCount2 = activity3.score / 16;
                activity3.hints += bonusHintCount2;
                activity3.prefs.edit().putInt("hints", activity3.hints).apply();
                activity3.prefs.edit().putInt("hintsUsed", activity3.hintsUsed).apply();
                if (activity3.player != null) {
                    activity3.player.release();
                    activity3.player = null;
                }
                int bestScore2 = activity3.prefs.getInt("noMistakesRecordAnswer", 0);
                if (bestScore2 < activity3.score) {
                    activity3.prefs.edit().putInt("noMistakesRecordAnswer", activity3.score).apply();
                }
                activity3.prefs.edit()
                        .putLong("playNoMistakes", activity3.playTime + (System.currentTimeMillis() - activity3.startTime))
                        .apply();
                if (activity3.bestTime > System.currentTimeMillis() - activity3.startTime) {
                    activity3.prefs.edit().putLong("noMistakesBestTime", System.currentTimeMillis() - activity3.startTime).apply();
                }
                activity3.resultIntent = new Intent(activity3, Result.class);
                activity3.resultIntent.putExtra("corect answers", activity3.score);
                activity3.resultIntent.putExtra("total answers", activity3.questions.size());
                activity3.resultIntent.putExtra("league", activity3.league);
                activity3.resultIntent.putExtra("time", System.currentTimeMillis() - activity3.startTime);
                activity3.resultIntent.putExtra("hints", activity3.score / 16);
                if (activity3.interstitialAd != null) {
                    try {
                        activity3.interstitialAd.show(activity3);
                    } catch (Exception e) {
                        e.printStackTrace();
                        activity3.startActivity(activity3.resultIntent);
                    }
                } else {
                    activity3.startActivity(activity3.resultIntent);
                }
                activity3.finish();
                return;
        }
    }
}
