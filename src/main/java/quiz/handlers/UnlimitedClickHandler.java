/*
 * Routes clicks on the Unlimited screen by an actionId fixed at construction, forwarding each to
 * Unlimited.onSlotClick or Unlimited.onLetterClick. It covers slots 1 and 9–30 and letters 1–7.
 * Together with UnlimitedButtonListener, which covers slots 2–8 and letters 8–21, every slot 1–30
 * and every letter 1–21 has a route.
 */
package quiz.handlers;

import android.view.View;

import com.soldemex.world.trivia.loqo.quiz.brand.Unlimited;

public final class UnlimitedClickHandler implements View.OnClickListener {
    /**
     * Values outside 0–28, including negatives, fall to the default branch and click letter 7.
     */
    public final int actionId;
    public final Unlimited unlimited;

    public UnlimitedClickHandler(Unlimited unlimited, int actionId) {
        this.actionId = actionId;
        this.unlimited = unlimited;
    }

    @Override
    public final void onClick(View view) {
        // The View argument is ignored; only the stored id decides the target.
        switch (this.actionId) {
            case 0:
                // Ids 0–19 map to slots 9–28 as slot = id + 9; for example, id 5 is slot 14.
                Unlimited.onSlotClick(this.unlimited, 9);
                return;
            case 1:
                Unlimited.onSlotClick(this.unlimited, 10);
                return;
            case 2:
                Unlimited.onSlotClick(this.unlimited, 11);
                return;
            case 3:
                Unlimited.onSlotClick(this.unlimited, 12);
                return;
            case 4:
                Unlimited.onSlotClick(this.unlimited, 13);
                return;
            case 5:
                Unlimited.onSlotClick(this.unlimited, 14);
                return;
            case 6:
                Unlimited.onSlotClick(this.unlimited, 15);
                return;
            case 7:
                Unlimited.onSlotClick(this.unlimited, 16);
                return;
            case 8:
                Unlimited.onSlotClick(this.unlimited, 17);
                return;
            case 9:
                Unlimited.onSlotClick(this.unlimited, 18);
                return;
            case 10:
                Unlimited.onSlotClick(this.unlimited, 19);
                return;
            case 11:
                Unlimited.onSlotClick(this.unlimited, 20);
                return;
            case 12:
                Unlimited.onSlotClick(this.unlimited, 21);
                return;
            case 13:
                Unlimited.onSlotClick(this.unlimited, 22);
                return;
            case 14:
                Unlimited.onSlotClick(this.unlimited, 23);
                return;
            case 15:
                Unlimited.onSlotClick(this.unlimited, 24);
                return;
            case 16:
                Unlimited.onSlotClick(this.unlimited, 25);
                return;
            case 17:
                Unlimited.onSlotClick(this.unlimited, 26);
                return;
            case 18:
                Unlimited.onSlotClick(this.unlimited, 27);
                return;
            case 19:
                Unlimited.onSlotClick(this.unlimited, 28);
                return;
            case 20:
                // Id 20 breaks the sequence and clicks slot 1, then ids 21 and 22 continue with
                // slots 29 and 30.
                Unlimited.onSlotClick(this.unlimited, 1);
                return;
            case 21:
                Unlimited.onSlotClick(this.unlimited, 29);
                return;
            case 22:
                Unlimited.onSlotClick(this.unlimited, 30);
                return;
            case 23:
                // Ids 23–28 map to letters 1–6 as letter = id − 22, so id 25 is letter 3. The
                // default branch covers letter 7.
                Unlimited.onLetterClick(this.unlimited, 1);
                return;
            case 24:
                Unlimited.onLetterClick(this.unlimited, 2);
                return;
            case 25:
                Unlimited.onLetterClick(this.unlimited, 3);
                return;
            case 26:
                Unlimited.onLetterClick(this.unlimited, 4);
                return;
            case 27:
                Unlimited.onLetterClick(this.unlimited, 5);
                return;
            case 28:
                Unlimited.onLetterClick(this.unlimited, 6);
                return;
            default:
                Unlimited.onLetterClick(this.unlimited, 7);
                return;
        }
    }
}
