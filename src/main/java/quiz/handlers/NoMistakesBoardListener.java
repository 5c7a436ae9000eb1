/*
 * Forwards taps on the PlayNoMistakes board to the screen's static onSlotClick or selectLetter,
 * taking the number from a code stored at construction; the clicked view itself is never read.
 * Both fields are final, so a listener's behavior cannot change after it is attached.
 */
package quiz.handlers;

import android.view.View;

import com.soldemex.world.trivia.loqo.quiz.brand.PlayNoMistakes;

/**
 * Click handler for PlayNoMistakes: action picks the argument passed to onSlotClick or
 * selectLetter.
 */
public final class NoMistakesBoardListener implements View.OnClickListener
{
    /**
     * Actions 0–19 pass 9–28 to onSlotClick, 20 passes 1, and 21–22 pass 29–30. Actions 23–28
     * pass 1–6 to selectLetter, and any other value passes 7.
     */
    public final int action;
    /**
     * Screen whose static handlers receive each forwarded number.
     */
    public final PlayNoMistakes screen;

    @Override
    public final void onClick(final View view) {
        // For codes 0 to 19 the slot number is the code plus 9, so code 5 gives slot 14 and code
        // 19 gives 28; code 20 breaks the pattern with slot 1, and codes 21 and 22 resume at 29
        // and 30.
        switch (action) {
            case 0:
                PlayNoMistakes.onSlotClick(screen, 9);
                return;
            case 1:
                PlayNoMistakes.onSlotClick(screen, 10);
                return;
            case 2:
                PlayNoMistakes.onSlotClick(screen, 11);
                return;
            case 3:
                PlayNoMistakes.onSlotClick(screen, 12);
                return;
            case 4:
                PlayNoMistakes.onSlotClick(screen, 13);
                return;
            case 5:
                PlayNoMistakes.onSlotClick(screen, 14);
                return;
            case 6:
                PlayNoMistakes.onSlotClick(screen, 15);
                return;
            case 7:
                PlayNoMistakes.onSlotClick(screen, 16);
                return;
            case 8:
                PlayNoMistakes.onSlotClick(screen, 17);
                return;
            case 9:
                PlayNoMistakes.onSlotClick(screen, 18);
                return;
            case 10:
                PlayNoMistakes.onSlotClick(screen, 19);
                return;
            case 11:
                PlayNoMistakes.onSlotClick(screen, 20);
                return;
            case 12:
                PlayNoMistakes.onSlotClick(screen, 21);
                return;
            case 13:
                PlayNoMistakes.onSlotClick(screen, 22);
                return;
            case 14:
                PlayNoMistakes.onSlotClick(screen, 23);
                return;
            case 15:
                PlayNoMistakes.onSlotClick(screen, 24);
                return;
            case 16:
                PlayNoMistakes.onSlotClick(screen, 25);
                return;
            case 17:
                PlayNoMistakes.onSlotClick(screen, 26);
                return;
            case 18:
                PlayNoMistakes.onSlotClick(screen, 27);
                return;
            case 19:
                PlayNoMistakes.onSlotClick(screen, 28);
                return;
            case 20:
                PlayNoMistakes.onSlotClick(screen, 1);
                return;
            case 21:
                PlayNoMistakes.onSlotClick(screen, 29);
                return;
            case 22:
                PlayNoMistakes.onSlotClick(screen, 30);
                return;
            // From code 23 on, the letter number is the code minus 22, so code 25 selects letter 3
            // and code 28 selects letter 6.
            case 23:
                PlayNoMistakes.selectLetter(screen, 1);
                return;
            case 24:
                PlayNoMistakes.selectLetter(screen, 2);
                return;
            case 25:
                PlayNoMistakes.selectLetter(screen, 3);
                return;
            case 26:
                PlayNoMistakes.selectLetter(screen, 4);
                return;
            case 27:
                PlayNoMistakes.selectLetter(screen, 5);
                return;
            case 28:
                PlayNoMistakes.selectLetter(screen, 6);
                return;
            // Any code below 0 or above 28 selects letter 7, the same result code 29 would give by
            // the pattern above.
            default:
                PlayNoMistakes.selectLetter(screen, 7);
                return;
        }
    }

    /**
     * Takes the screen and the code; nothing checks the code's range, because the default case
     * handles any value.
     */
    public NoMistakesBoardListener(PlayNoMistakes screen, int action) {
        this.action = action;
        this.screen = screen;
    }
}
