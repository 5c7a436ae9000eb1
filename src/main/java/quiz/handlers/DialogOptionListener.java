package quiz.handlers;

import android.content.Intent;
import android.view.View;

import com.soldemex.world.trivia.loqo.quiz.brand.GetHints;
import com.soldemex.world.trivia.loqo.quiz.brand.OpenWikipedia;
import com.soldemex.world.trivia.loqo.quiz.brand.PlayNoMistakes;

/**
 * The rows of PlayNoMistakes' hint menu (built in MenuClickListener case 19): 0 opens GetHints,
 * 1 closes the menu, 2-6 are paid hints (1 first letter, 3 first three letters, 4 remove the
 * other tiles, 5 solve, 4 Wikipedia), 7 opens the free-hints dialog.
 */
public final class DialogOptionListener implements View.OnClickListener {
    public final int row;
    public final MenuClickListener menu;

    /** Hints each row 0..7 costs. */
    private static final int[] COSTS = {0, 0, 1, 3, 4, 5, 4, 0};

    public DialogOptionListener(MenuClickListener menu, int row) {
        this.row = row;
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        PlayNoMistakes p = menu.screen;
        if (row == 0) {
            // The menu stays open.
            p.startActivity(new Intent(p, GetHints.class));
            return;
        }
        if (row == 1) {
            p.hintsDialog.dismiss();
            return;
        }
        if (row == 7) {
            PlayNoMistakes.showFreeHintsDialog(p);
            p.hintsDialog.dismiss();
            return;
        }
        int cost = COSTS[row];
        if (p.hints < cost) {
            PlayNoMistakes.showNotEnoughHints(p);
            return;
        }
        // Paid, counted and saved before the board changes.
        p.hints -= cost;
        p.hintsUsed += cost;
        p.hintsText.setText("" + p.hints);
        p.prefs.edit().putInt("hints", p.hints).apply();
        p.hintsDialog.dismiss();
        switch (row) {
            case 2:
            case 3:
                // The first one or three slots are emptied, then refilled with the answer's tiles.
                int letters = row == 2 ? 1 : 3;
                p.currentSlot = p.row1Span;
                PlayNoMistakes.onSlotClick(p, p.currentSlot);
                for (int k = 1; k < letters; k++) {
                    p.advanceSlot(false);
                    PlayNoMistakes.onSlotClick(p, p.currentSlot);
                }
                p.currentSlot = p.row1Span;
                // A two-letter name has only two answer tiles.
                for (int k = 0; k < letters && k < p.answerTiles.size(); k++) {
                    PlayNoMistakes.selectLetter(p, p.answerTiles.get(k));
                }
                return;
            case 4:
                for (int tile = 1; tile <= 21; tile++) {
                    if (!p.answerTiles.contains(tile)) {
                        p.tiles[tile - 1].setVisibility(View.INVISIBLE);
                    }
                }
                return;
            case 5:
                // Every letter of the name goes into the slots; its tiles (1-based) are hidden.
                p.clearAnswerSlots();
                p.currentSlot = p.row1Span;
                for (int tile : p.answerTiles) {
                    p.tiles[tile - 1].setVisibility(View.INVISIBLE);
                }
                String answer = p.questions.get(p.currentIndex);
                for (int i = 0; i < answer.length(); i++) {
                    if (answer.charAt(i) != ' ') {
                        p.slots[p.currentSlot - 1].setText(answer.substring(i, i + 1).toUpperCase());
                        p.advanceSlot(true);
                    }
                }
                return;
            default:
                Intent wiki = new Intent(p, OpenWikipedia.class);
                wiki.putExtra("link", p.wikiUrls.get(p.currentIndex));
                wiki.putExtra("title", p.questions.get(p.currentIndex));
                p.startActivity(wiki);
                return;
        }
    }
}
