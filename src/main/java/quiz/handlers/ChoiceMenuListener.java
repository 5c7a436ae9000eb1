package quiz.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;

import com.soldemex.world.trivia.loqo.quiz.brand.FreePlay;
import com.soldemex.world.trivia.loqo.quiz.brand.GetHints;
import com.soldemex.world.trivia.loqo.quiz.brand.OpenWikipedia;

import util.AppUtils;

/**
 * FreePlay's hint menu rows, as MenuItemClickListener does for Guess The Brand Country: 0 opens
 * GetHints, 1 closes the menu, 2 to 6 spend 1, 3, 4, 5 and 4 hints (one letter, three letters,
 * remove the tiles not in the answer, solve, Wikipedia page), 7 opens the get-hints dialog. With
 * too few hints nothing is taken and the not-enough-hints dialog opens.
 */
public final class ChoiceMenuListener implements View.OnClickListener {
    public final ChoiceClickListener holder;
    public final int action;

    public ChoiceMenuListener(ChoiceClickListener holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        FreePlay fp = holder.freePlay;
        switch (action) {
            case 0:
                // The menu stays open, as in the other modes.
                fp.startActivity(new Intent(fp, GetHints.class));
                return;
            case 1:
                fp.hintsDialog.dismiss();
                return;
            case 2:
                if (pay(fp, 1)) {
                    fp.hintsDialog.dismiss();
                    // Clear the first slot, then put the answer's first letter there.
                    fp.currentSlot = fp.row1Span;
                    FreePlay.onSlotClick(fp, fp.currentSlot);
                    FreePlay.onChoiceClick(fp, fp.letterPositions.get(0));
                }
                return;
            case 3:
                if (pay(fp, 3)) {
                    fp.hintsDialog.dismiss();
                    // Clear the first three slots, then fill them with the first three letters.
                    fp.currentSlot = fp.row1Span;
                    FreePlay.onSlotClick(fp, fp.currentSlot);
                    fp.advanceSlot(false);
                    FreePlay.onSlotClick(fp, fp.currentSlot);
                    fp.advanceSlot(false);
                    FreePlay.onSlotClick(fp, fp.currentSlot);
                    fp.currentSlot = fp.row1Span;
                    // A two-letter answer ("LG") gets its two letters.
                    for (int k = 0; k < Math.min(3, fp.letterPositions.size()); k++) {
                        FreePlay.onChoiceClick(fp, fp.letterPositions.get(k));
                    }
                }
                return;
            case 4:
                if (pay(fp, 4)) {
                    // Every tile (answerPositions holds 1 to 21) whose number is not an answer
                    // tile is hidden.
                    ArrayList<Integer> extra = new ArrayList<>(fp.answerPositions);
                    extra.removeAll(fp.letterPositions);
                    for (int tile : extra) {
                        tile(fp, tile).setVisibility(View.INVISIBLE);
                    }
                    fp.hintsDialog.dismiss();
                }
                return;
            case 5:
                if (pay(fp, 5)) {
                    solve(fp);
                    fp.hintsDialog.dismiss();
                }
                return;
            case 6:
                if (pay(fp, 4)) {
                    fp.hintsDialog.dismiss();
                    Intent wikiIntent = new Intent(fp, OpenWikipedia.class);
                    wikiIntent.putExtra("link", fp.puzzleUrls.get(fp.puzzleIndex));
                    wikiIntent.putExtra("title", fp.names.get(fp.puzzleIndex));
                    fp.startActivity(wikiIntent);
                }
                return;
            default:
                FreePlay.showFreeHintsDialog(fp);
                fp.hintsDialog.dismiss();
        }
    }

    /**
     * Takes cost hints, shows and saves the new balance. With fewer hints than cost, nothing is
     * taken and the not-enough-hints dialog opens instead.
     */
    private static boolean pay(FreePlay fp, int cost) {
        if (fp.hints < cost) {
            FreePlay.showNotEnoughHints(fp);
            return false;
        }
        fp.hints -= cost;
        fp.hintsUsed += cost;
        AppUtils.appendAndSetText(new StringBuilder(), fp.hints, "", fp.hintsLabel);
        fp.preferences.edit().putInt("hints", fp.hints).apply();
        return true;
    }

    /**
     * Writes the whole answer into the slots from the first one (spaces only move to the next
     * word) and hides the answer's tiles; the last letter makes advanceSlot grade it right.
     */
    private static void solve(FreePlay fp) {
        fp.clearAnswers();
        fp.currentSlot = fp.row1Span;
        for (int tile : fp.letterPositions) {
            // letterPositions holds 1-based tile numbers.
            tile(fp, tile).setVisibility(View.INVISIBLE);
        }
        String answer = fp.names.get(fp.puzzleIndex);
        for (int i = 0; i < answer.length(); i++) {
            String letter = answer.substring(i, i + 1);
            if (!letter.equals(" ")) {
                slot(fp, fp.currentSlot).setText(letter);
                fp.advanceSlot(true);
            }
        }
    }

    /** Letter tile n (1 to 21). */
    private static Button tile(FreePlay fp, int n) {
        Button[] tiles = {fp.choiceButton1, fp.choiceButton2, fp.choiceButton3, fp.choiceButton4,
                fp.choiceButton5, fp.choiceButton6, fp.choiceButton7, fp.choiceButton8, fp.choiceButton9,
                fp.choiceButton10, fp.choiceButton11, fp.choiceButton12, fp.choiceButton13,
                fp.choiceButton14, fp.choiceButton15, fp.choiceButton16, fp.choiceButton17,
                fp.choiceButton18, fp.choiceButton19, fp.choiceButton20, fp.choiceButton21};
        return tiles[n - 1];
    }

    /** Answer slot n (1 to 30). */
    private static Button slot(FreePlay fp, int n) {
        Button[] slots = {fp.answerSlot1, fp.answerSlot2, fp.answerSlot3, fp.answerSlot4, fp.answerSlot5,
                fp.answerSlot6, fp.answerSlot7, fp.answerSlot8, fp.answerSlot9, fp.answerSlot10,
                fp.answerSlot11, fp.answerSlot12, fp.answerSlot13, fp.answerSlot14, fp.answerSlot15,
                fp.answerSlot16, fp.answerSlot17, fp.answerSlot18, fp.answerSlot19, fp.answerSlot20,
                fp.answerSlot21, fp.answerSlot22, fp.answerSlot23, fp.answerSlot24, fp.answerSlot25,
                fp.answerSlot26, fp.answerSlot27, fp.answerSlot28, fp.answerSlot29, fp.answerSlot30};
        return slots[n - 1];
    }
}
