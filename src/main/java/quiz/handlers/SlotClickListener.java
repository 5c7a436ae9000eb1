/*
 * Forwards a tap on one FreePlay view to FreePlay's static handlers, turning the view's index into
 * the number those handlers take. Indices 0 to 22 go to onSlotClick, and 23 upward, along with any
 * unlisted value, go to onChoiceClick, each with the FreePlay activity passed in. The listener
 * keeps no state beyond the pair given to its constructor.
 */
package quiz.handlers;

import android.view.View;

import com.soldemex.world.trivia.loqo.quiz.brand.FreePlay;

public final class SlotClickListener implements View.OnClickListener {

    /**
     * Fixed when the listener is built and the only thing that differs between instances.
     */
    public final int index;
    /**
     * Passed through to each static handler, which works on it.
     */
    public final FreePlay freePlay;

    public SlotClickListener(final FreePlay freePlay, final int index) {
        this.index = index;
        this.freePlay = freePlay;
    }

    @Override
    public void onClick(final View v) {
        // For slots the number is index + 9 for indices 0 to 19 (index 5 gives 14), index 20 gives
        // 1, and 21 and 22 give 29 and 30; no index here passes 2 to 8 to onSlotClick.
        switch (index) {
            case 0:
                FreePlay.onSlotClick(freePlay, 9);
                break;
            case 1:
                FreePlay.onSlotClick(freePlay, 10);
                break;
            case 2:
                FreePlay.onSlotClick(freePlay, 11);
                break;
            case 3:
                FreePlay.onSlotClick(freePlay, 12);
                break;
            case 4:
                FreePlay.onSlotClick(freePlay, 13);
                break;
            case 5:
                FreePlay.onSlotClick(freePlay, 14);
                break;
            case 6:
                FreePlay.onSlotClick(freePlay, 15);
                break;
            case 7:
                FreePlay.onSlotClick(freePlay, 16);
                break;
            case 8:
                FreePlay.onSlotClick(freePlay, 17);
                break;
            case 9:
                FreePlay.onSlotClick(freePlay, 18);
                break;
            case 10:
                FreePlay.onSlotClick(freePlay, 19);
                break;
            case 11:
                FreePlay.onSlotClick(freePlay, 20);
                break;
            case 12:
                FreePlay.onSlotClick(freePlay, 21);
                break;
            case 13:
                FreePlay.onSlotClick(freePlay, 22);
                break;
            case 14:
                FreePlay.onSlotClick(freePlay, 23);
                break;
            case 15:
                FreePlay.onSlotClick(freePlay, 24);
                break;
            case 16:
                FreePlay.onSlotClick(freePlay, 25);
                break;
            case 17:
                FreePlay.onSlotClick(freePlay, 26);
                break;
            case 18:
                FreePlay.onSlotClick(freePlay, 27);
                break;
            case 19:
                FreePlay.onSlotClick(freePlay, 28);
                break;
            // Breaks the index + 9 pattern: this tile sends slot 1.
            case 20:
                FreePlay.onSlotClick(freePlay, 1);
                break;
            // The pattern resumes after index 20: 21 gives 29 and 22 gives 30.
            case 21:
                FreePlay.onSlotClick(freePlay, 29);
                break;
            case 22:
                FreePlay.onSlotClick(freePlay, 30);
                break;
            // Indices 23 to 28 become choices 1 to 6, that is index - 22.
            case 23:
                FreePlay.onChoiceClick(freePlay, 1);
                break;
            case 24:
                FreePlay.onChoiceClick(freePlay, 2);
                break;
            case 25:
                FreePlay.onChoiceClick(freePlay, 3);
                break;
            case 26:
                FreePlay.onChoiceClick(freePlay, 4);
                break;
            case 27:
                FreePlay.onChoiceClick(freePlay, 5);
                break;
            case 28:
                FreePlay.onChoiceClick(freePlay, 6);
                break;
            // Any other index, 29 and above or negative, becomes choice 7, so an unlisted value
            // still triggers a choice click.
            default:
                FreePlay.onChoiceClick(freePlay, 7);
                break;
        }
    }


}
