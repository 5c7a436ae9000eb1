/*
 * Routes taps from PlayTime's answer slots and letter buttons to PlayTime.onSlotClick or
 * PlayTime.pickLetter, with the mode fixing which number is passed. Both calls are static and
 * receive the activity explicitly. Together with TimeMenuClick, each slot number from 1 to 30 and
 * each letter number from 1 to 21 has exactly one mode.
 */
package quiz.handlers;

import android.view.View;

import com.soldemex.world.trivia.loqo.quiz.brand.PlayTime;

public final class TimeButtonClick implements View.OnClickListener {
    public final int mode;
    public final PlayTime activity;

    /**
     * mode is fixed at construction, so each view needs its own instance.
     */
    public TimeButtonClick(PlayTime activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                // Modes 0 to 19 pass slot number mode plus 9, so mode 5 selects slot 14 and mode
                // 19 selects slot 28.
                PlayTime.onSlotClick(activity, 9);
                break;
            case 1:
                PlayTime.onSlotClick(activity, 10);
                break;
            case 2:
                PlayTime.onSlotClick(activity, 11);
                break;
            case 3:
                PlayTime.onSlotClick(activity, 12);
                break;
            case 4:
                PlayTime.onSlotClick(activity, 13);
                break;
            case 5:
                PlayTime.onSlotClick(activity, 14);
                break;
            case 6:
                PlayTime.onSlotClick(activity, 15);
                break;
            case 7:
                PlayTime.onSlotClick(activity, 16);
                break;
            case 8:
                PlayTime.onSlotClick(activity, 17);
                break;
            case 9:
                PlayTime.onSlotClick(activity, 18);
                break;
            case 10:
                PlayTime.onSlotClick(activity, 19);
                break;
            case 11:
                PlayTime.onSlotClick(activity, 20);
                break;
            case 12:
                PlayTime.onSlotClick(activity, 21);
                break;
            case 13:
                PlayTime.onSlotClick(activity, 22);
                break;
            case 14:
                PlayTime.onSlotClick(activity, 23);
                break;
            case 15:
                PlayTime.onSlotClick(activity, 24);
                break;
            case 16:
                PlayTime.onSlotClick(activity, 25);
                break;
            case 17:
                PlayTime.onSlotClick(activity, 26);
                break;
            case 18:
                PlayTime.onSlotClick(activity, 27);
                break;
            case 19:
                PlayTime.onSlotClick(activity, 28);
                break;
            case 20:
                // Mode 20 breaks the pattern and selects slot 1; modes 21 and 22 continue with
                // slots 29 and 30.
                PlayTime.onSlotClick(activity, 1);
                break;
            case 21:
                PlayTime.onSlotClick(activity, 29);
                break;
            case 22:
                PlayTime.onSlotClick(activity, 30);
                break;
            case 23:
                // Modes 23 to 28 pick letters 1 to 6, that is mode minus 22; for example, mode 25
                // picks letter 3.
                PlayTime.pickLetter(activity, 1);
                break;
            case 24:
                PlayTime.pickLetter(activity, 2);
                break;
            case 25:
                PlayTime.pickLetter(activity, 3);
                break;
            case 26:
                PlayTime.pickLetter(activity, 4);
                break;
            case 27:
                PlayTime.pickLetter(activity, 5);
                break;
            case 28:
                PlayTime.pickLetter(activity, 6);
                break;
            default:
                // Mode 29, and any mode outside 0 to 28, lands here and picks letter 7.
                PlayTime.pickLetter(activity, 7);
        }
    }
}
