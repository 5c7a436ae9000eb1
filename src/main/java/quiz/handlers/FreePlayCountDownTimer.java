/*
 * Acts as a one-shot delay that runs a step of the free-play game when it expires. The constructor
 * picks a 500 ms delay for mode 1 and 1000 ms for any other mode, onTick does nothing, and
 * onFinish acts on the FreePlay activity it holds. In mode 0 it either moves to the next puzzle
 * and rebuilds the board, or, once the list of names runs out, saves hints, record and play time
 * to preferences and moves on to the Result screen. Any other mode only clears the slot
 * backgrounds. All of this reads and writes FreePlay's fields directly rather than going through
 * methods that own that state.
 */
package quiz.handlers;

import android.content.Intent;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.soldemex.world.trivia.loqo.quiz.brand.FreePlay;
import com.soldemex.world.trivia.loqo.quiz.brand.R;
import com.soldemex.world.trivia.loqo.quiz.brand.Result;

public final class FreePlayCountDownTimer extends CountDownTimer {
    /**
     * Selects what onFinish does: 0 advances or ends the session, and any other value only clears
     * slot backgrounds. The value 1 also shortens the delay to 500 ms.
     */
    public final int mode;
    public final FreePlay freePlay;

    public FreePlayCountDownTimer(FreePlay freePlay, int mode) {
        // Total time and tick interval are equal, so the timer expires once after the delay and
        // only onFinish matters. For example, mode 1 fires after 500 ms, and mode 0 or 2 fires
        // after 1000 ms.
        super(mode == 1 ? 500 : 1000, mode == 1 ? 500 : 1000);
        this.mode = mode;
        this.freePlay = freePlay;
    }

    @Override
    public final void onFinish() {
        FreePlay freePlay = this.freePlay;
        switch (this.mode) {
            case 0:
                // The index is incremented before the bounds check. With 20 names, finishing index
                // 19 makes it 20, so the session ends instead of loading a puzzle.
                freePlay.puzzleIndex++;
                // The typed answer and slot backgrounds are cleared before the branch, so both the
                // next puzzle and the end-of-session path start from a cleared board.
                freePlay.currentAnswer = "";
                freePlay.setSlotBackgrounds(R.drawable.clear);
                if(freePlay.puzzleIndex < freePlay.names.size()) {
                    // All 21 letter buttons are made visible for the new puzzle, whatever state
                    // each was left in.
                    freePlay.choiceButton1.setVisibility(View.VISIBLE);
                    freePlay.choiceButton2.setVisibility(View.VISIBLE);
                    freePlay.choiceButton3.setVisibility(View.VISIBLE);
                    freePlay.choiceButton4.setVisibility(View.VISIBLE);
                    freePlay.choiceButton5.setVisibility(View.VISIBLE);
                    freePlay.choiceButton6.setVisibility(View.VISIBLE);
                    freePlay.choiceButton7.setVisibility(View.VISIBLE);
                    freePlay.choiceButton8.setVisibility(View.VISIBLE);
                    freePlay.choiceButton9.setVisibility(View.VISIBLE);
                    freePlay.choiceButton10.setVisibility(View.VISIBLE);
                    freePlay.choiceButton11.setVisibility(View.VISIBLE);
                    freePlay.choiceButton12.setVisibility(View.VISIBLE);
                    freePlay.choiceButton13.setVisibility(View.VISIBLE);
                    freePlay.choiceButton14.setVisibility(View.VISIBLE);
                    freePlay.choiceButton15.setVisibility(View.VISIBLE);
                    freePlay.choiceButton16.setVisibility(View.VISIBLE);
                    freePlay.choiceButton17.setVisibility(View.VISIBLE);
                    freePlay.choiceButton18.setVisibility(View.VISIBLE);
                    freePlay.choiceButton19.setVisibility(View.VISIBLE);
                    freePlay.choiceButton20.setVisibility(View.VISIBLE);
                    freePlay.choiceButton21.setVisibility(View.VISIBLE);
                    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so these lines convert 25 dp and 2 dp
                    // to pixels for the current density. At density 2.0 each slot is 50 px square
                    // with 4 px margins, and the int cast drops any fraction.
                    int slotSize = (int) TypedValue.applyDimension(1, 25.0f, freePlay.getResources().getDisplayMetrics());
                    int slotMargin = (int) TypedValue.applyDimension(1, 2.0f, freePlay.getResources().getDisplayMetrics());
                    // A single LayoutParams object is shared by all 30 answer slots, so each gets
                    // the same size and margins. Changing this object later would affect every
                    // slot that holds it.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(slotSize, slotSize);
                    layoutParams.setMargins(slotMargin, slotMargin, slotMargin, slotMargin);
                    freePlay.answerSlot1.setLayoutParams(layoutParams);
                    freePlay.answerSlot2.setLayoutParams(layoutParams);
                    freePlay.answerSlot3.setLayoutParams(layoutParams);
                    freePlay.answerSlot4.setLayoutParams(layoutParams);
                    freePlay.answerSlot5.setLayoutParams(layoutParams);
                    freePlay.answerSlot6.setLayoutParams(layoutParams);
                    freePlay.answerSlot7.setLayoutParams(layoutParams);
                    freePlay.answerSlot8.setLayoutParams(layoutParams);
                    freePlay.answerSlot9.setLayoutParams(layoutParams);
                    freePlay.answerSlot10.setLayoutParams(layoutParams);
                    freePlay.answerSlot11.setLayoutParams(layoutParams);
                    freePlay.answerSlot12.setLayoutParams(layoutParams);
                    freePlay.answerSlot13.setLayoutParams(layoutParams);
                    freePlay.answerSlot14.setLayoutParams(layoutParams);
                    freePlay.answerSlot15.setLayoutParams(layoutParams);
                    freePlay.answerSlot16.setLayoutParams(layoutParams);
                    freePlay.answerSlot17.setLayoutParams(layoutParams);
                    freePlay.answerSlot18.setLayoutParams(layoutParams);
                    freePlay.answerSlot19.setLayoutParams(layoutParams);
                    freePlay.answerSlot20.setLayoutParams(layoutParams);
                    freePlay.answerSlot21.setLayoutParams(layoutParams);
                    freePlay.answerSlot22.setLayoutParams(layoutParams);
                    freePlay.answerSlot23.setLayoutParams(layoutParams);
                    freePlay.answerSlot24.setLayoutParams(layoutParams);
                    freePlay.answerSlot25.setLayoutParams(layoutParams);
                    freePlay.answerSlot26.setLayoutParams(layoutParams);
                    freePlay.answerSlot27.setLayoutParams(layoutParams);
                    freePlay.answerSlot28.setLayoutParams(layoutParams);
                    freePlay.answerSlot29.setLayoutParams(layoutParams);
                    freePlay.answerSlot30.setLayoutParams(layoutParams);
                    freePlay.answerSlot30.requestLayout();
                    freePlay.answerRow2.setVisibility(View.VISIBLE);
                    freePlay.clearAnswers();
                    freePlay.answerRow3.setVisibility(View.VISIBLE);
                    // Every slot's letter field is reset to 0 before layoutAnswerSlots and
                    // populateLetters are called for the new puzzle.
                    freePlay.slot1Letter = 0;
                    freePlay.slot2Letter = 0;
                    freePlay.slot3Letter = 0;
                    freePlay.slot4Letter = 0;
                    freePlay.slot5Letter = 0;
                    freePlay.slot6Letter = 0;
                    freePlay.slot7Letter = 0;
                    freePlay.slot8Letter = 0;
                    freePlay.slot9Letter = 0;
                    freePlay.slot10Letter = 0;
                    freePlay.slot11Letter = 0;
                    freePlay.slot12Letter = 0;
                    freePlay.slot13Letter = 0;
                    freePlay.slot14Letter = 0;
                    freePlay.slot15Letter = 0;
                    freePlay.slot16Letter = 0;
                    freePlay.slot17Letter = 0;
                    freePlay.slot18Letter = 0;
                    freePlay.slot19Letter = 0;
                    freePlay.slot20Letter = 0;
                    freePlay.slot21Letter = 0;
                    freePlay.slot22Letter = 0;
                    freePlay.slot23Letter = 0;
                    freePlay.slot24Letter = 0;
                    freePlay.slot25Letter = 0;
                    freePlay.slot26Letter = 0;
                    freePlay.slot27Letter = 0;
                    freePlay.slot28Letter = 0;
                    freePlay.slot29Letter = 0;
                    freePlay.slot30Letter = 0;
                    freePlay.layoutAnswerSlots();
                    freePlay.populateLetters();
                    // Shows a one-based position: puzzleIndex 4 with 20 names reads "5 / 20".
                    freePlay.progressLabel.setText((freePlay.puzzleIndex + 1) + " / " + freePlay.names.size());
                    return;
                }
                // End of session: one bonus hint is added per 16 correct answers, by integer
                // division. For example, 35 correct adds 2 and 15 adds none; the same quotient is
                // passed to the result screen below.
                freePlay.hints += freePlay.correctAnswers / 16;
                freePlay.preferences.edit().putInt("hints", freePlay.hints).apply();
                freePlay.preferences.edit().putInt("hintsUsed", freePlay.hintsUsed).apply();
                // The media player is released and set to null before the activity finishes, so it
                // is not held past finish().
                if (freePlay.mediaPlayer != null) {
                    freePlay.mediaPlayer.release();
                    freePlay.mediaPlayer = null;
                }
                // The stored record is only overwritten when this session's correct count is
                // higher; a missing value counts as 0.
                if (freePlay.preferences.getInt("freePlayRecordAnswer", 0) < freePlay.correctAnswers) {
                    freePlay.preferences.edit().putInt("freePlayRecordAnswer", freePlay.correctAnswers).apply();
                }
                // Accumulated play time is the earlier total plus this session's milliseconds
                // since startTime.
                freePlay.preferences.edit().putLong("playFreePlay", freePlay.totalPlayTime + (System.currentTimeMillis() - freePlay.startTime)).apply();
                // The best time is written only when this session's elapsed time is below
                // bestTime, so a slower session leaves it unchanged.
                if (freePlay.bestTime > System.currentTimeMillis() - freePlay.startTime) {
                    freePlay.preferences.edit().putLong("freePlayBestTime", (System.currentTimeMillis() - freePlay.startTime)).apply();
                }
                // Any reader of this Intent must use these exact extra key strings, spelling
                // included.
                freePlay.resultIntent = new Intent(freePlay, Result.class);
                freePlay.resultIntent.putExtra("corect answers", freePlay.correctAnswers);
                freePlay.resultIntent.putExtra("total answers", freePlay.names.size());
                freePlay.resultIntent.putExtra("league", freePlay.leagueName);
                freePlay.resultIntent.putExtra("time", System.currentTimeMillis() - freePlay.startTime);
                freePlay.resultIntent.putExtra("hints", freePlay.correctAnswers / 16);
                // If an interstitial is loaded, only the ad is shown here and the Intent stays in
                // resultIntent. If showing throws, or no ad is loaded, the result screen is
                // started directly.
                if (freePlay.interstitialAd != null) {
                    try {
                        freePlay.interstitialAd.show(freePlay);
                    } catch (Exception e) {
                        e.printStackTrace();
                        freePlay.startActivity(freePlay.resultIntent);
                    }
                } else {
                    freePlay.startActivity(freePlay.resultIntent);
                }
                // finish() runs on every end-of-session path, so this activity closes whether or
                // not the result screen was started here.
                freePlay.finish();
                return;
            default:
                // Any mode other than 0, such as the 500 ms mode 1, only resets the slot
                // backgrounds and leaves the puzzle index untouched.
                freePlay.setSlotBackgrounds(R.drawable.clear);
                return;
        }
    }

    /**
     * Left empty because there is no countdown to display: with equal total and interval, only the
     * final callback carries the work.
     */
    @Override
    public final void onTick(long l) {
    }
}
