/*
 * Counts down for the PlayTime screen in one of three ways chosen by mode, each acting on that
 * activity's public fields. Mode 0 is the game clock. It moves the on-screen base each second and,
 * when time runs out, saves progress and shows the results. Mode 1 fires once after a second and
 * moves to the next question, resetting letters, slots and choices, or ends the game after the
 * last question. Mode 2 fires once after half a second and only resets the slot backgrounds. Both
 * ending paths follow the save-and-show order of PlayTimeDialogListener but award solvedCount / 16
 * hints instead of / 4.
 */
package quiz.handlers;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.soldemex.world.trivia.loqo.quiz.brand.PlayTime;
import com.soldemex.world.trivia.loqo.quiz.brand.Result;

public final class PlayTimeTimer extends CountDownTimer {

    public final int mode;
    public final PlayTime playTime;

    public PlayTimeTimer(final PlayTime playTime, final int mode ) {
        // Mode 1 lasts 1000 ms with one tick, mode 2 lasts 500 ms, and every other mode runs
        // 1800000 ms (30 minutes) with a tick each second.
        super(  mode == 1 ? 1000L : mode == 2 ? 500L : 1800000L,
                mode == 1 ? 1000L : mode == 2 ? 500L : 1000L);
        this.mode = mode;
        this.playTime = playTime;
    }

    @Override
    public void onFinish() {
        switch (mode) {
            case 0: {
                // The game time is over: save the results and show them
                try {
                    // Wrapped so an exception from cancel does not stop the saving below.
                    playTime.mainTimer.cancel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A game that runs out of time earns one hint per 16 solved answers, rounded down:
                // 35 solved gives 2, and 15 gives none.
                final int hintsGained = playTime.solvedCount / 16;
                playTime.hintCount += hintsGained;
                playTime.prefs.edit().putInt("hints", playTime.hintCount).apply();
                playTime.prefs.edit().putInt("hintsUsed", playTime.hintsUsed).apply();
                final MediaPlayer player = playTime.player;
                if (player != null) {
                    player.release();
                    playTime.player = null;
                }
                // The record is written only when beaten, so a weaker game leaves it alone.
                if (playTime.prefs.getInt("playTimeRecordAnswer", 0) < playTime.solvedCount) {
                    playTime.prefs.edit().putInt("playTimeRecordAnswer", playTime.solvedCount).apply();
                }
                final SharedPreferences.Editor editor = playTime.prefs.edit();
                // Adds this session's milliseconds since startTime to the stored total.
                editor.putLong("playTime", System.currentTimeMillis() - playTime.startTime + playTime.totalPlayTime).apply();
                playTime.resultIntent = new Intent(playTime, Result.class);
                playTime.resultIntent.putExtra("corect answers", playTime.solvedCount);
                // The full question count, not how many were reached before time ran out.
                playTime.resultIntent.putExtra("total answers", playTime.brandNames.size());
                playTime.resultIntent.putExtra("league", playTime.league);
                playTime.resultIntent.putExtra("time", System.currentTimeMillis() - playTime.startTime);
                // Recomputed from solvedCount, so it equals hintsGained.
                playTime.resultIntent.putExtra("hints", playTime.solvedCount / 16);
                // resultIntent is assigned above before the ad shows, because PlayTimeAdCallback
                // in mode 0 starts it when the ad closes or fails.
                if (playTime.interstitialAd != null) {
                    try {
                        playTime.interstitialAd.show(playTime);
                    } catch (Exception e) {
                        e.printStackTrace();
                        playTime.startActivity(playTime.resultIntent);
                    }
                } else {
                    playTime.startActivity(playTime.resultIntent);
                }
                // The game closes at once; the results follow either now or once the ad is gone.
                playTime.finish();
                break;
            }
            case 1: {
                // Advances first, so the check below tests the index of the next question.
                playTime.questionIndex++;
                playTime.typedAnswer = "";
                // Uses the same value that mode 2 applies when it finishes.
                playTime.setSlotBackgrounds(2131231120);
                // With 20 questions, an index of 19 after the step still shows a question, while
                // 20 ends the game.
                if (playTime.questionIndex < playTime.brandNames.size()) {
                    // Show the next question with all letters and slots reset
                    playTime.letterOption1.setVisibility(View.VISIBLE);
                    playTime.letterOption2.setVisibility(View.VISIBLE);
                    playTime.letterOption3.setVisibility(View.VISIBLE);
                    playTime.letterOption4.setVisibility(View.VISIBLE);
                    playTime.letterOption5.setVisibility(View.VISIBLE);
                    playTime.letterOption6.setVisibility(View.VISIBLE);
                    playTime.letterOption7.setVisibility(View.VISIBLE);
                    playTime.letterOption8.setVisibility(View.VISIBLE);
                    playTime.letterOption9.setVisibility(View.VISIBLE);
                    playTime.letterOption10.setVisibility(View.VISIBLE);
                    playTime.letterOption11.setVisibility(View.VISIBLE);
                    playTime.letterOption12.setVisibility(View.VISIBLE);
                    playTime.letterOption13.setVisibility(View.VISIBLE);
                    playTime.letterOption14.setVisibility(View.VISIBLE);
                    playTime.letterOption15.setVisibility(View.VISIBLE);
                    playTime.letterOption16.setVisibility(View.VISIBLE);
                    playTime.letterOption17.setVisibility(View.VISIBLE);
                    playTime.letterOption18.setVisibility(View.VISIBLE);
                    playTime.letterOption19.setVisibility(View.VISIBLE);
                    playTime.letterOption20.setVisibility(View.VISIBLE);
                    playTime.letterOption21.setVisibility(View.VISIBLE);
                    // 25 dp and 2 dp are converted to pixels for the screen density, making every
                    // slot a 25 dp square with a 2 dp margin on each side.
                    final int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25.0F, playTime.getResources().getDisplayMetrics());
                    final int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.0F, playTime.getResources().getDisplayMetrics());
                    // One params object is set on all 30 slots below.
                    final ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(size, size);
                    params.setMargins(margin, margin, margin, margin);
                    playTime.answerSlot1.setLayoutParams(params);
                    playTime.answerSlot2.setLayoutParams(params);
                    playTime.answerSlot3.setLayoutParams(params);
                    playTime.answerSlot4.setLayoutParams(params);
                    playTime.answerSlot5.setLayoutParams(params);
                    playTime.answerSlot6.setLayoutParams(params);
                    playTime.answerSlot7.setLayoutParams(params);
                    playTime.answerSlot8.setLayoutParams(params);
                    playTime.answerSlot9.setLayoutParams(params);
                    playTime.answerSlot10.setLayoutParams(params);
                    playTime.answerSlot11.setLayoutParams(params);
                    playTime.answerSlot12.setLayoutParams(params);
                    playTime.answerSlot13.setLayoutParams(params);
                    playTime.answerSlot14.setLayoutParams(params);
                    playTime.answerSlot15.setLayoutParams(params);
                    playTime.answerSlot16.setLayoutParams(params);
                    playTime.answerSlot17.setLayoutParams(params);
                    playTime.answerSlot18.setLayoutParams(params);
                    playTime.answerSlot19.setLayoutParams(params);
                    playTime.answerSlot20.setLayoutParams(params);
                    playTime.answerSlot21.setLayoutParams(params);
                    playTime.answerSlot22.setLayoutParams(params);
                    playTime.answerSlot23.setLayoutParams(params);
                    playTime.answerSlot24.setLayoutParams(params);
                    playTime.answerSlot25.setLayoutParams(params);
                    playTime.answerSlot26.setLayoutParams(params);
                    playTime.answerSlot27.setLayoutParams(params);
                    playTime.answerSlot28.setLayoutParams(params);
                    playTime.answerSlot29.setLayoutParams(params);
                    playTime.answerSlot30.setLayoutParams(params);
                    playTime.answerSlot30.requestLayout();
                    // Rows 2 and 3 are made visible again around clearAnswerSlots, after every
                    // slot has its size back.
                    playTime.answerRow2.setVisibility(View.VISIBLE);
                    playTime.clearAnswerSlots();
                    playTime.answerRow3.setVisibility(View.VISIBLE);
                    // All thirty slot choices return to 0, so no slot keeps a choice from the
                    // previous question.
                    playTime.slot1Choice = 0;
                    playTime.slot2Choice = 0;
                    playTime.slot3Choice = 0;
                    playTime.slot4Choice = 0;
                    playTime.slot5Choice = 0;
                    playTime.slot6Choice = 0;
                    playTime.slot7Choice = 0;
                    playTime.slot8Choice = 0;
                    playTime.slot9Choice = 0;
                    playTime.slot10Choice = 0;
                    playTime.slot11Choice = 0;
                    playTime.slot12Choice = 0;
                    playTime.slot13Choice = 0;
                    playTime.slot14Choice = 0;
                    playTime.slot15Choice = 0;
                    playTime.slot16Choice = 0;
                    playTime.slot17Choice = 0;
                    playTime.slot18Choice = 0;
                    playTime.slot19Choice = 0;
                    playTime.slot20Choice = 0;
                    playTime.slot21Choice = 0;
                    playTime.slot22Choice = 0;
                    playTime.slot23Choice = 0;
                    playTime.slot24Choice = 0;
                    playTime.slot25Choice = 0;
                    playTime.slot26Choice = 0;
                    playTime.slot27Choice = 0;
                    playTime.slot28Choice = 0;
                    playTime.slot29Choice = 0;
                    playTime.slot30Choice = 0;
                    // The word layout is applied, then the letters are shuffled, only after every
                    // slot and choice has been reset.
                    playTime.applyWordLayout();
                    playTime.shuffleLetters();
                    // questionIndex + 1 is added as numbers before the text is joined, so index 4
                    // of 20 reads "5 / 20".
                    playTime.progressLabel.setText(playTime.questionIndex + 1 + " / " + playTime.brandNames.size());
                } else {
                    // All questions answered: save the results and show them
                    try {
                        playTime.mainTimer.cancel();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Same rate as a timeout, one hint per 16 solved answers.
                    final int hintsGained = playTime.solvedCount / 16;
                    playTime.hintCount += hintsGained;
                    playTime.prefs.edit().putInt("hints", playTime.hintCount).apply();
                    playTime.prefs.edit().putInt("hintsUsed", playTime.hintsUsed).apply();
                    final MediaPlayer player = playTime.player;
                    if (player != null) {
                        player.release();
                        playTime.player = null;
                    }
                    if (playTime.prefs.getInt("playTimeRecordAnswer", 0) < playTime.solvedCount) {
                        playTime.prefs.edit().putInt("playTimeRecordAnswer", playTime.solvedCount).apply();
                    }
                    final SharedPreferences.Editor editor = playTime.prefs.edit();
                    editor.putLong("playTime", System.currentTimeMillis() - playTime.startTime + playTime.totalPlayTime).apply();
                    // Compared with the bestTime field, not the stored value; a best of 90000 ms
                    // and a run of 75000 ms saves 75000. Only this path, where every question was
                    // reached, can set a best time.
                    if (playTime.bestTime > System.currentTimeMillis() - playTime.startTime) {
                        playTime.prefs.edit().putLong("playTimeBestTime", System.currentTimeMillis() - playTime.startTime).apply();
                    }
                    playTime.resultIntent = new Intent(playTime, Result.class);
                    playTime.resultIntent.putExtra("corect answers", playTime.solvedCount);
                    playTime.resultIntent.putExtra("total answers", playTime.brandNames.size());
                    playTime.resultIntent.putExtra("league", playTime.league);
                    playTime.resultIntent.putExtra("time", System.currentTimeMillis() - playTime.startTime);
                    // Recomputed, so it equals hintsGained above.
                    playTime.resultIntent.putExtra("hints", playTime.solvedCount / 16);
                    if (playTime.interstitialAd != null) {
                        try {
                            playTime.interstitialAd.show(playTime);
                        } catch (Exception e) {
                            e.printStackTrace();
                            playTime.startActivity(playTime.resultIntent);
                        }
                    } else {
                        playTime.startActivity(playTime.resultIntent);
                    }
                    // Closes the game right after the ad is shown or the results are started.
                    playTime.finish();
                }
                break;
            }
            // Mode 2 reaches this after 500 ms; any unlisted mode other than 1 reaches it only
            // after the full 30 minutes.
            default: {
                playTime.setSlotBackgrounds(2131231120);
            }
        }
    }

    @Override
    public void onTick(final long millisUntilFinished) {
        switch (mode) {
            case 0:
                // Only mode 0 reacts to ticks. timeLimit falls by 1000 each second and the base is
                // set that many milliseconds before now; with timeLimit at 60000, the tick leaves
                // 59000 and a base 59000 ms in the past.
                playTime.timeLimit -= 1000L;
                playTime.timer.setBase(SystemClock.elapsedRealtime() - playTime.timeLimit);
                break;
        }
    }

}
