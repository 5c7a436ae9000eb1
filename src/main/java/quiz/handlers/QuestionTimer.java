/*
 * Counts down once for a PlayLevels screen and then acts on it. In mode 0, onFinish moves to the
 * next question or, after the last one, saves hints and play time and leaves for the Result
 * screen. onTick does nothing, so only the finish matters. The timer reads and writes many public
 * fields and calls methods of the screen directly, so it must be kept in step with PlayLevels
 * whenever those members change.
 */
package quiz.handlers;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.soldemex.world.trivia.loqo.quiz.brand.PlayLevels;
import com.soldemex.world.trivia.loqo.quiz.brand.Result;

// Timer for PlayLevels: mode 0 moves on to the next question or to the result screen,
// any other mode only resets the answer background.
public final class QuestionTimer extends CountDownTimer
{
    /**
     * Selects the onFinish branch and, through the constructor, the timer's length: mode 1 gives
     * 500 ms and every other value gives 1000 ms.
     */
    public final int mode;
    public final PlayLevels levels;

    private void pause(long pause1)
    {
    }

    private void pulse(long activeTime)
    {
    }

    @Override
    public final void onFinish() {
        PlayLevels levels = this.levels;
        switch (mode) {
            case 0:
                // The index is advanced before the bounds check. With 10 questions, a timer
                // finishing on index 9 moves it to 10, fails the check and goes to the result
                // branch.
                levels.questionIndex++;
                levels.typedAnswer = "";
                levels.setAnswerBackground(2131231120);
                if (levels.questionIndex < levels.questions.size()) {
                    // 0 is View.VISIBLE, so letter buttons hidden earlier are shown again for the
                    // new question.
                    levels.letterButton1.setVisibility(0);
                    levels.letterButton2.setVisibility(0);
                    levels.letterButton3.setVisibility(0);
                    levels.letterButton4.setVisibility(0);
                    levels.letterButton5.setVisibility(0);
                    levels.letterButton6.setVisibility(0);
                    levels.letterButton7.setVisibility(0);
                    levels.letterButton8.setVisibility(0);
                    levels.letterButton9.setVisibility(0);
                    levels.letterButton10.setVisibility(0);
                    levels.letterButton11.setVisibility(0);
                    levels.letterButton12.setVisibility(0);
                    levels.letterButton13.setVisibility(0);
                    levels.letterButton14.setVisibility(0);
                    levels.letterButton15.setVisibility(0);
                    levels.letterButton16.setVisibility(0);
                    levels.letterButton17.setVisibility(0);
                    levels.letterButton18.setVisibility(0);
                    levels.letterButton19.setVisibility(0);
                    levels.letterButton20.setVisibility(0);
                    levels.letterButton21.setVisibility(0);
                    // answer slots: 25dp squares with a 2dp margin
                    int size = (int) TypedValue.applyDimension(1, 25.0F, levels.getResources().getDisplayMetrics());
                    int margin = (int) TypedValue.applyDimension(1, 2.0F, levels.getResources().getDisplayMetrics());
                    // One params object is shared by all thirty slots, so every slot gets the same
                    // size and margins.
                    ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(size, size);
                    params.setMargins(margin, margin, margin, margin);
                    levels.answerSlot1.setLayoutParams(params);
                    levels.answerSlot2.setLayoutParams(params);
                    levels.answerSlot3.setLayoutParams(params);
                    levels.answerSlot4.setLayoutParams(params);
                    levels.answerSlot5.setLayoutParams(params);
                    levels.answerSlot6.setLayoutParams(params);
                    levels.answerSlot7.setLayoutParams(params);
                    levels.answerSlot8.setLayoutParams(params);
                    levels.answerSlot9.setLayoutParams(params);
                    levels.answerSlot10.setLayoutParams(params);
                    levels.answerSlot11.setLayoutParams(params);
                    levels.answerSlot12.setLayoutParams(params);
                    levels.answerSlot13.setLayoutParams(params);
                    levels.answerSlot14.setLayoutParams(params);
                    levels.answerSlot15.setLayoutParams(params);
                    levels.answerSlot16.setLayoutParams(params);
                    levels.answerSlot17.setLayoutParams(params);
                    levels.answerSlot18.setLayoutParams(params);
                    levels.answerSlot19.setLayoutParams(params);
                    levels.answerSlot20.setLayoutParams(params);
                    levels.answerSlot21.setLayoutParams(params);
                    levels.answerSlot22.setLayoutParams(params);
                    levels.answerSlot23.setLayoutParams(params);
                    levels.answerSlot24.setLayoutParams(params);
                    levels.answerSlot25.setLayoutParams(params);
                    levels.answerSlot26.setLayoutParams(params);
                    levels.answerSlot27.setLayoutParams(params);
                    levels.answerSlot28.setLayoutParams(params);
                    levels.answerSlot29.setLayoutParams(params);
                    levels.answerSlot30.setLayoutParams(params);
                    levels.answerSlot30.requestLayout();
                    // The slot rows are made visible around showQuestion. setupAnswerSlots and
                    // setupLetters run only after all thirty slotLetter fields are reset, so they
                    // see every slot at 0.
                    levels.answerRow2.setVisibility(0);
                    levels.showQuestion();
                    levels.answerRow3.setVisibility(0);
                    levels.slotLetter1 = 0;
                    levels.slotLetter2 = 0;
                    levels.slotLetter3 = 0;
                    levels.slotLetter4 = 0;
                    levels.slotLetter5 = 0;
                    levels.slotLetter6 = 0;
                    levels.slotLetter7 = 0;
                    levels.slotLetter8 = 0;
                    levels.slotLetter9 = 0;
                    levels.slotLetter10 = 0;
                    levels.slotLetter11 = 0;
                    levels.slotLetter12 = 0;
                    levels.slotLetter13 = 0;
                    levels.slotLetter14 = 0;
                    levels.slotLetter15 = 0;
                    levels.slotLetter16 = 0;
                    levels.slotLetter17 = 0;
                    levels.slotLetter18 = 0;
                    levels.slotLetter19 = 0;
                    levels.slotLetter20 = 0;
                    levels.slotLetter21 = 0;
                    levels.slotLetter22 = 0;
                    levels.slotLetter23 = 0;
                    levels.slotLetter24 = 0;
                    levels.slotLetter25 = 0;
                    levels.slotLetter26 = 0;
                    levels.slotLetter27 = 0;
                    levels.slotLetter28 = 0;
                    levels.slotLetter29 = 0;
                    levels.slotLetter30 = 0;
                    levels.setupAnswerSlots();
                    levels.setupLetters();
                    // Integer addition happens before string concatenation here, so index 2 with
                    // 10 questions shows "3 / 10", not "21 / 10".
                    levels.progressText.setText(levels.questionIndex + 1 + " / " + levels.questions.size());
                } else {
                    // every fourth correct answer earns a hint
                    int earnedHints = levels.solvedCount / 4;
                    levels.hints += earnedHints;
                    // Hints and hints used are saved under separate keys through separate editors,
                    // and each is applied asynchronously.
                    levels.preferences.edit().putInt("hints", levels.hints).apply();
                    levels.preferences.edit().putInt("hintsUsed", levels.hintsUsed).apply();
                    SharedPreferences.Editor editor = levels.preferences.edit();
                    long savedTime = levels.savedPlayTime;
                    // The stored play time accumulates: this session's elapsed milliseconds plus
                    // savedPlayTime. The time extra below carries only this session's elapsed
                    // time.
                    editor.putLong("playLevelsTime", System.currentTimeMillis() - levels.startTime + savedTime).apply();
                    MediaPlayer player = levels.mediaPlayer;
                    // The player is released and the field set to null, so a later null check on
                    // the screen sees no player instead of a released one.
                    if (player != null) {
                        player.release();
                        levels.mediaPlayer = null;
                    }
                    (levels.resultIntent = new Intent(levels, Result.class)).putExtra("corect answers", levels.solvedCount);
                    levels.resultIntent.putExtra("total answers", levels.questions.size());
                    levels.resultIntent.putExtra("league", levels.league);
                    levels.resultIntent.putExtra("time", System.currentTimeMillis() - levels.startTime);
                    levels.resultIntent.putExtra("hints", levels.solvedCount / 4);
                    InterstitialAd ad = levels.interstitialAd;
                    // With an ad loaded, the ad is shown, and Result is started here only if show
                    // throws; without an ad, Result starts at once. In every case the screen
                    // finishes right after.
                    if (ad != null) {
                        try {
                            ad.show(levels);
                        } catch (Exception e) {
                            e.printStackTrace();
                            levels.startActivity(levels.resultIntent);
                        }
                    } else {
                        levels.startActivity(levels.resultIntent);
                    }
                    levels.finish();
                }
                return;
            default:
                {
                    // Modes other than 0, including 1, only set the answer background back to the
                    // same drawable that the advance branch uses.
                    levels.setAnswerBackground(2131231120);
                    return;
                }
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    public QuestionTimer(PlayLevels playLevels, int mode) {
        // Both the duration and the tick interval are 500 ms for mode 1 and 1000 ms otherwise;
        // since onTick is empty, only the duration has an effect.
        super((mode == 1) ? 500L : 1000L, (mode == 1) ? 500L : 1000L);
        this.mode = mode;
        levels = playLevels;
    }
}
