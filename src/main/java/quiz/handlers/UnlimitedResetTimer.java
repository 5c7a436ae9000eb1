/*
 * Waits out a short one-shot delay, then resets the board of an Unlimited game screen. Kind 0
 * advances to the next question. It restores the slot backgrounds, shows all 21 choice buttons,
 * resizes and clears the 30 answer slots, zeroes their stored letters, and then loads and displays
 * the next question and its counter. Any other kind only restores the slot backgrounds. The timer
 * holds nothing but kind and the game; every change it makes lands on that Unlimited instance.
 */
package quiz.handlers;

import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.soldemex.world.trivia.loqo.quiz.brand.Unlimited;

public final class UnlimitedResetTimer extends CountDownTimer {

    // selects which action onFinish performs on the game
    public final int kind;
    public final Unlimited game;

    public UnlimitedResetTimer(Unlimited game, int kind) {
        // Kind 1 gets a 500 ms countdown and every other kind 1000 ms. The interval equals the
        // duration and onTick is empty, so only onFinish matters.
        super(kind == 1 ? 500 : 1000, kind == 1 ? 500 : 1000);
        this.kind = kind;
        this.game = game;
    }

    @Override
    public final void onFinish() {
        int ival = this.kind;
        Unlimited obj = this.game;
        switch (ival) {
            case 0:
                // questionIndex is advanced first, so loadNextQuestion, updateQuestionText and the
                // counter all run after the new index is set.
                obj.questionIndex++;
                obj.currentAnswer = "";
                // The default branch applies the same drawable id, so both kinds leave the slots
                // with the same background.
                obj.setSlotBackgrounds(2131231120);
                obj.choiceButton1.setVisibility(View.VISIBLE);
                obj.choiceButton2.setVisibility(View.VISIBLE);
                obj.choiceButton3.setVisibility(View.VISIBLE);
                obj.choiceButton4.setVisibility(View.VISIBLE);
                obj.choiceButton5.setVisibility(View.VISIBLE);
                obj.choiceButton6.setVisibility(View.VISIBLE);
                obj.choiceButton7.setVisibility(View.VISIBLE);
                obj.choiceButton8.setVisibility(View.VISIBLE);
                obj.choiceButton9.setVisibility(View.VISIBLE);
                obj.choiceButton10.setVisibility(View.VISIBLE);
                obj.choiceButton11.setVisibility(View.VISIBLE);
                obj.choiceButton12.setVisibility(View.VISIBLE);
                obj.choiceButton13.setVisibility(View.VISIBLE);
                obj.choiceButton14.setVisibility(View.VISIBLE);
                obj.choiceButton15.setVisibility(View.VISIBLE);
                obj.choiceButton16.setVisibility(View.VISIBLE);
                obj.choiceButton17.setVisibility(View.VISIBLE);
                obj.choiceButton18.setVisibility(View.VISIBLE);
                obj.choiceButton19.setVisibility(View.VISIBLE);
                obj.choiceButton20.setVisibility(View.VISIBLE);
                obj.choiceButton21.setVisibility(View.VISIBLE);
                // applyDimension returns a float and the cast truncates. At a density of 2.625, 25
                // dp gives 65.625 and becomes 65 px, and 2 dp gives 5.25 and becomes 5 px.
                int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, obj.getResources().getDisplayMetrics());
                int mar = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, obj.getResources().getDisplayMetrics());
                // All 30 slots share this one LayoutParams instance, so a later change to p would
                // reach every slot at once.
                LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(px, px);
                p.setMargins(mar, mar, mar, mar);
                obj.answerSlot1.setLayoutParams(p);
                obj.answerSlot2.setLayoutParams(p);
                obj.answerSlot3.setLayoutParams(p);
                obj.answerSlot4.setLayoutParams(p);
                obj.answerSlot5.setLayoutParams(p);
                obj.answerSlot6.setLayoutParams(p);
                obj.answerSlot7.setLayoutParams(p);
                obj.answerSlot8.setLayoutParams(p);
                obj.answerSlot9.setLayoutParams(p);
                obj.answerSlot10.setLayoutParams(p);
                obj.answerSlot11.setLayoutParams(p);
                obj.answerSlot12.setLayoutParams(p);
                obj.answerSlot13.setLayoutParams(p);
                obj.answerSlot14.setLayoutParams(p);
                obj.answerSlot15.setLayoutParams(p);
                obj.answerSlot16.setLayoutParams(p);
                obj.answerSlot17.setLayoutParams(p);
                obj.answerSlot18.setLayoutParams(p);
                obj.answerSlot19.setLayoutParams(p);
                obj.answerSlot20.setLayoutParams(p);
                obj.answerSlot21.setLayoutParams(p);
                obj.answerSlot22.setLayoutParams(p);
                obj.answerSlot23.setLayoutParams(p);
                obj.answerSlot24.setLayoutParams(p);
                obj.answerSlot25.setLayoutParams(p);
                obj.answerSlot26.setLayoutParams(p);
                obj.answerSlot27.setLayoutParams(p);
                obj.answerSlot28.setLayoutParams(p);
                obj.answerSlot29.setLayoutParams(p);
                obj.answerSlot30.setLayoutParams(p);
                // setLayoutParams already requests layout on each slot; this call repeats that
                // only for the last one.
                obj.answerSlot30.requestLayout();
                obj.answerRow2.setVisibility(View.VISIBLE);
                // clearAnswerSlots runs after the new sizes are set and before the letter fields
                // are zeroed.
                obj.clearAnswerSlots();
                obj.answerRow3.setVisibility(View.VISIBLE);
                // The thirty letter fields are zeroed before loadNextQuestion, so the next
                // question starts with no letter recorded in any slot.
                obj.slot1Letter = 0;
                obj.slot2Letter = 0;
                obj.slot3Letter = 0;
                obj.slot4Letter = 0;
                obj.slot5Letter = 0;
                obj.slot6Letter = 0;
                obj.slot7Letter = 0;
                obj.slot8Letter = 0;
                obj.slot9Letter = 0;
                obj.slot10Letter = 0;
                obj.slot11Letter = 0;
                obj.slot12Letter = 0;
                obj.slot13Letter = 0;
                obj.slot14Letter = 0;
                obj.slot15Letter = 0;
                obj.slot16Letter = 0;
                obj.slot17Letter = 0;
                obj.slot18Letter = 0;
                obj.slot19Letter = 0;
                obj.slot20Letter = 0;
                obj.slot21Letter = 0;
                obj.slot22Letter = 0;
                obj.slot23Letter = 0;
                obj.slot24Letter = 0;
                obj.slot25Letter = 0;
                obj.slot26Letter = 0;
                obj.slot27Letter = 0;
                obj.slot28Letter = 0;
                obj.slot29Letter = 0;
                obj.slot30Letter = 0;
                obj.loadNextQuestion();
                obj.updateQuestionText();
                // The counter is 1-based over fillChoice.size(): questionIndex 2 with 10 entries
                // shows "3 / 10".
                obj.questionCounter.setText((obj.questionIndex + 1) + " / " + obj.fillChoice.size());
                break;
            default:
                // Kind 1 and every value other than 0 only restore the slot backgrounds, leaving
                // the index, buttons, slot sizes and letters unchanged.
                obj.setSlotBackgrounds(2131231120);
                return;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
