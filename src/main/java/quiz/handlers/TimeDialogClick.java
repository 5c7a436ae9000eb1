package quiz.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;

import com.soldemex.world.trivia.loqo.quiz.brand.GetHints;
import com.soldemex.world.trivia.loqo.quiz.brand.OpenWikipedia;
import com.soldemex.world.trivia.loqo.quiz.brand.PlayTime;

import util.AppUtils;

/**
 * PlayTime's hint menu rows (built by TimeMenuClick 19), as MenuItemClickListener does for Guess
 * The Brand Country: 0 opens GetHints, 1 closes the menu, 2 to 6 spend 1, 3, 4, 5 and 4 hints (one
 * letter, three letters, remove the tiles not in the answer, solve, Wikipedia page), 7 opens the
 * get-hints dialog (PlayTime.showFreeHintsDialog). With too few hints nothing is taken and the
 * not-enough-hints dialog (PlayTime.showExitDialog) opens.
 */
public final class TimeDialogClick implements View.OnClickListener {
    public final int row;
    public final TimeMenuClick menu;

    public TimeDialogClick(TimeMenuClick menu, int row) {
        this.row = row;
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        PlayTime pt = menu.activity;
        switch (row) {
            case 0:
                // The menu stays open, as in the other modes.
                pt.startActivity(new Intent(pt, GetHints.class));
                return;
            case 1:
                pt.hintsDialog.dismiss();
                return;
            case 2:
                if (pay(pt, 1)) {
                    pt.hintsDialog.dismiss();
                    // Clear the first slot, then put the answer's first letter there.
                    pt.cursor = pt.row1Span;
                    PlayTime.onSlotClick(pt, pt.cursor);
                    PlayTime.pickLetter(pt, (int) pt.hintPositions.get(0));
                }
                return;
            case 3:
                if (pay(pt, 3)) {
                    pt.hintsDialog.dismiss();
                    // Clear the first three slots, then fill them with the first three letters.
                    pt.cursor = pt.row1Span;
                    PlayTime.onSlotClick(pt, pt.cursor);
                    pt.advanceCursor(false);
                    PlayTime.onSlotClick(pt, pt.cursor);
                    pt.advanceCursor(false);
                    PlayTime.onSlotClick(pt, pt.cursor);
                    pt.cursor = pt.row1Span;
                    // A two-letter answer ("LG") gets its two letters.
                    for (int k = 0; k < Math.min(3, pt.hintPositions.size()); k++) {
                        PlayTime.pickLetter(pt, (int) pt.hintPositions.get(k));
                    }
                }
                return;
            case 4:
                if (pay(pt, 4)) {
                    // Every tile (indexList holds 1 to 21) whose number is not an answer tile is
                    // hidden.
                    ArrayList<Object> extra = new ArrayList<Object>(pt.indexList);
                    extra.removeAll(pt.hintPositions);
                    for (Object tile : extra) {
                        tile(pt, (int) tile).setVisibility(View.INVISIBLE);
                    }
                    pt.hintsDialog.dismiss();
                }
                return;
            case 5:
                if (pay(pt, 5)) {
                    solve(pt);
                    pt.hintsDialog.dismiss();
                }
                return;
            case 6:
                if (pay(pt, 4)) {
                    pt.hintsDialog.dismiss();
                    Intent wikiIntent = new Intent(pt, OpenWikipedia.class);
                    wikiIntent.putExtra("link", (String) pt.wikiUrls.get(pt.questionIndex));
                    wikiIntent.putExtra("title", (String) pt.brandNames.get(pt.questionIndex));
                    pt.startActivity(wikiIntent);
                }
                return;
            default:
                PlayTime.showFreeHintsDialog(pt);
                pt.hintsDialog.dismiss();
        }
    }

    /**
     * Takes cost hints, shows and saves the new balance. With fewer hints than cost, nothing is
     * taken and the not-enough-hints dialog opens instead.
     */
    private static boolean pay(PlayTime pt, int cost) {
        if (pt.hintCount < cost) {
            PlayTime.showNotEnoughHints(pt);
            return false;
        }
        pt.hintCount -= cost;
        pt.hintsUsed += cost;
        AppUtils.appendAndSetText(new StringBuilder(), pt.hintCount, "", pt.hintsText);
        pt.prefs.edit().putInt("hints", pt.hintCount).apply();
        return true;
    }

    /**
     * Writes the whole answer into the slots from the first one (spaces only move to the next
     * word) and hides the answer's tiles; the last letter makes advanceCursor grade it right.
     */
    private static void solve(PlayTime pt) {
        pt.clearAnswerSlots();
        pt.cursor = pt.row1Span;
        for (Object tile : pt.hintPositions) {
            // hintPositions holds 1-based tile numbers.
            tile(pt, (int) tile).setVisibility(View.INVISIBLE);
        }
        String answer = (String) pt.brandNames.get(pt.questionIndex);
        for (int i = 0; i < answer.length(); i++) {
            String letter = answer.substring(i, i + 1);
            if (!letter.equals(" ")) {
                slot(pt, pt.cursor).setText(letter);
                pt.advanceCursor(true);
            }
        }
    }

    /** Letter tile n (1 to 21). */
    private static Button tile(PlayTime pt, int n) {
        Button[] tiles = {pt.letterOption1, pt.letterOption2, pt.letterOption3, pt.letterOption4,
                pt.letterOption5, pt.letterOption6, pt.letterOption7, pt.letterOption8, pt.letterOption9,
                pt.letterOption10, pt.letterOption11, pt.letterOption12, pt.letterOption13,
                pt.letterOption14, pt.letterOption15, pt.letterOption16, pt.letterOption17,
                pt.letterOption18, pt.letterOption19, pt.letterOption20, pt.letterOption21};
        return tiles[n - 1];
    }

    /** Answer slot n (1 to 30). */
    private static Button slot(PlayTime pt, int n) {
        Button[] slots = {pt.answerSlot1, pt.answerSlot2, pt.answerSlot3, pt.answerSlot4, pt.answerSlot5,
                pt.answerSlot6, pt.answerSlot7, pt.answerSlot8, pt.answerSlot9, pt.answerSlot10,
                pt.answerSlot11, pt.answerSlot12, pt.answerSlot13, pt.answerSlot14, pt.answerSlot15,
                pt.answerSlot16, pt.answerSlot17, pt.answerSlot18, pt.answerSlot19, pt.answerSlot20,
                pt.answerSlot21, pt.answerSlot22, pt.answerSlot23, pt.answerSlot24, pt.answerSlot25,
                pt.answerSlot26, pt.answerSlot27, pt.answerSlot28, pt.answerSlot29, pt.answerSlot30};
        return slots[n - 1];
    }
}
