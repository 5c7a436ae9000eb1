/*
 * Click handler that turns a fixed code into one call on the PlayLevels screen it holds. Most
 * codes reset a slot, and the rest fill a slot from a choice. The code is set at construction, so
 * each button needs its own listener instance.
 */
package quiz.handlers;

import android.view.View;

import com.soldemex.world.trivia.loqo.quiz.brand.PlayLevels;

public final class LevelClickListener implements View.OnClickListener {
    /**
     * Fixed per instance; it picks both the call and its argument. It is not range checked, so any
     * value outside 0 to 28 falls to the default case.
     */
    public final int levelCode;
    public final PlayLevels levels;

    public LevelClickListener(PlayLevels levels, int levelCode) {
        this.levelCode = levelCode;
        this.levels = levels;
    }

    @Override
    public final void onClick(View view) {
        switch (this.levelCode) {
            // Codes 0 to 19 reset slot code plus 9, so code 0 resets slot 9 and code 19 resets
            // slot 28.
            case 0:
                PlayLevels.resetSlot(this.levels, 9);
                return;
            case 1:
                PlayLevels.resetSlot(levels, 10);
                return;
            case 2:
                PlayLevels.resetSlot(levels, 11);
                return;
            case 3:
                PlayLevels.resetSlot(levels, 12);
                return;
            case 4:
                PlayLevels.resetSlot(levels, 13);
                return;
            case 5:
                PlayLevels.resetSlot(levels, 14);
                return;
            case 6:
                PlayLevels.resetSlot(levels, 15);
                return;
            case 7:
                PlayLevels.resetSlot(levels, 16);
                return;
            case 8:
                PlayLevels.resetSlot(levels, 17);
                return;
            case 9:
                PlayLevels.resetSlot(levels, 18);
                return;
            case 10:
                PlayLevels.resetSlot(levels, 19);
                return;
            case 11:
                PlayLevels.resetSlot(levels, 20);
                return;
            case 12:
                PlayLevels.resetSlot(levels, 21);
                return;
            case 13:
                PlayLevels.resetSlot(levels, 22);
                return;
            case 14:
                PlayLevels.resetSlot(levels, 23);
                return;
            case 15:
                PlayLevels.resetSlot(levels, 24);
                return;
            case 16:
                PlayLevels.resetSlot(levels, 25);
                return;
            case 17:
                PlayLevels.resetSlot(levels, 26);
                return;
            case 18:
                PlayLevels.resetSlot(levels, 27);
                return;
            case 19:
                PlayLevels.resetSlot(levels, 28);
                return;
            // Code 20 breaks the plus-9 pattern and resets slot 1; codes 21 and 22 carry on with
            // slots 29 and 30.
            case 20:
                PlayLevels.resetSlot(levels, 1);
                return;
            case 21:
                PlayLevels.resetSlot(levels, 29);
                return;
            case 22:
                PlayLevels.resetSlot(levels, 30);
                return;
            // Codes 23 to 28 fill from choice code minus 22, so code 23 gives 1 and code 28 gives
            // 6.
            case 23:
                PlayLevels.fillSlotFromChoice(levels, 1);
                return;
            case 24:
                PlayLevels.fillSlotFromChoice(levels, 2);
                return;
            case 25:
                PlayLevels.fillSlotFromChoice(levels, 3);
                return;
            case 26:
                PlayLevels.fillSlotFromChoice(levels, 4);
                return;
            case 27:
                PlayLevels.fillSlotFromChoice(levels, 5);
                return;
            case 28:
                PlayLevels.fillSlotFromChoice(levels, 6);
                return;
            // Every other code, including 29, negatives and larger values, fills from choice 7, so
            // an unexpected code still makes a call instead of doing nothing.
            default:
                PlayLevels.fillSlotFromChoice(levels, 7);
                return;
        }
    }
}
