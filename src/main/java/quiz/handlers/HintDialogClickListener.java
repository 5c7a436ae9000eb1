/*
 * Carries out the option a player taps in the hints dialog of a PlayLevels screen, reading and
 * changing that screen's state through parent.levels. PlayLevelsClickListener builds the dialog
 * and gives each row a HintDialogClickListener with a fixed action code, so hintsDialog is set
 * before any of these clicks can arrive. Each paid action checks the hints balance and deducts it,
 * adds the same amount to hintsUsed, refreshes the label and saves the balance under the "hints"
 * preference. Only then does it change the answer slots or the choice buttons, or start another
 * activity. Free actions start GetHints, close the dialog or open the free-hints dialog.
 */
package quiz.handlers;

import android.content.Intent;
import android.view.View;

import com.soldemex.world.trivia.loqo.quiz.brand.GetHints;
import com.soldemex.world.trivia.loqo.quiz.brand.OpenWikipedia;
import com.soldemex.world.trivia.loqo.quiz.brand.PlayLevels;
import util.AppUtils;

/**
 * Holds only an action code and the listener that built the dialog, and every effect lands on the
 * PlayLevels activity reached through that listener.
 */
public final class HintDialogClickListener implements android.view.View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 to 6 have their own cases, and any other value, such as the
     * 7 given to the wordsBottom row, falls to the default.
     */
    public final int action;
    /**
     * Used only to reach the PlayLevels activity as parent.levels; its own action code is never
     * read here.
     */
    public final PlayLevelsClickListener parent;

    public HintDialogClickListener(PlayLevelsClickListener parent, int action) {
        this.action = action;
        this.parent = parent;
    }

    @Override
    public final void onClick(View v) {
        // Paid hints check the balance before spending: 1, 3, 4, 5 and 4 hints for actions 2 to 6.
        // When the balance is too low, the not-enough-hints dialog is shown instead and nothing is
        // deducted.
        switch (this.action) {
            case 0:
                // The intent's context is the activity, so GetHints opens on top of PlayLevels in
                // the same task, and hintsDialog is neither dismissed nor charged for.
                Intent coinsIntent = new Intent(this.parent.levels, GetHints.class);
                this.parent.levels.startActivity(coinsIntent);
                return;
            case 1:
                // Closes the dialog and nothing else, so the balance, slots and buttons stay as
                // they were.
                this.parent.levels.hintsDialog.dismiss();
                return;

            case 2:
                PlayLevelsClickListener playLevelsClickListener = this.parent;
                PlayLevels playLevels = playLevelsClickListener.levels;
                // A balance of exactly 1 is enough. With 0 the else branch runs, and this branch
                // makes no dismiss call.
                if (playLevels.hints >= 1) {
                    // Every paid branch here moves hints and hintsUsed by the same amount, so
                    // these clicks leave their sum unchanged; for example 7 and 2 become 6 and 3.
                    playLevels.hints--;
                    playLevels.hintsUsed++;

                    // The new balance goes to AppUtils.updateHintsLabel together with hintsLabel
                    // and a fresh StringBuilder. Each paid branch repeats this same
                    // refresh-then-save pair.
                    AppUtils.updateHintsLabel(new StringBuilder(), playLevelsClickListener.levels.hints, "", playLevelsClickListener.levels.hintsLabel);
                    // SharedPreferences.apply() writes in the background, so the lowered balance
                    // is stored as soon as the hint is bought rather than only when the level
                    // ends.
                    playLevelsClickListener.levels.prefs.edit().putInt("hints", playLevelsClickListener.levels.hints).apply();

                    // The dialog closes before the slot work here, while actions 4 and 5 close it
                    // only after their changes are done.
                    playLevelsClickListener.levels.hintsDialog.dismiss();

                    // The cursor returns to row1Span before the reset, so the first answer
                    // slot is cleared and then refilled with the choice at answerOrder position 0.
                    playLevelsClickListener.levels.slotCursor = playLevelsClickListener.levels.row1Span;
                    PlayLevels.resetSlot(playLevelsClickListener.levels, playLevelsClickListener.levels.slotCursor);

                    // answerOrder must hold at least one entry for get(0); an empty list throws
                    // IndexOutOfBoundsException.
                    PlayLevels.fillSlotFromChoice(playLevelsClickListener.levels, playLevelsClickListener.levels.answerOrder.get(0));
                } else {
                    // When the balance is short, showNotEnoughHints is the only effect: no
                    // deduction, no slot change and no dismiss call here.
                    PlayLevels.showNotEnoughHints(playLevelsClickListener.levels);
                }
                return;

            case 3:
                PlayLevelsClickListener playLevelsClickListener2 = this.parent;
                PlayLevels playLevels2 = playLevelsClickListener2.levels;
                // Costs 3; a balance of 2 goes to the else branch and nothing is deducted.
                if (playLevels2.hints >= 3) {
                    playLevels2.hints -= 3;
                    playLevels2.hintsUsed += 3;

                    AppUtils.updateHintsLabel(new StringBuilder(), playLevelsClickListener2.levels.hints, "", playLevelsClickListener2.levels.hintsLabel);
                    playLevelsClickListener2.levels.prefs.edit().putInt("hints", playLevelsClickListener2.levels.hints).apply();

                    playLevelsClickListener2.levels.hintsDialog.dismiss();

                    // Three slots are cleared one after another, starting at row1Span. Each
                    // advanceSlot(false) moves the cursor on to the next one.
                    playLevelsClickListener2.levels.slotCursor = playLevelsClickListener2.levels.row1Span;
                    PlayLevels.resetSlot(playLevelsClickListener2.levels, playLevelsClickListener2.levels.slotCursor);
                    playLevelsClickListener2.levels.advanceSlot(false);

                    PlayLevels.resetSlot(playLevelsClickListener2.levels, playLevelsClickListener2.levels.slotCursor);
                    playLevelsClickListener2.levels.advanceSlot(false);

                    // No advance follows this third reset because the cursor is set back to
                    // row1Span right after.
                    PlayLevels.resetSlot(playLevelsClickListener2.levels, playLevelsClickListener2.levels.slotCursor);
                    // The fills must begin at the first slot, so the cursor goes back to row1Span
                    // before answerOrder positions 0, 1 and 2 are filled in order.
                    playLevelsClickListener2.levels.slotCursor = playLevelsClickListener2.levels.row1Span;

                    // A two-letter answer ("Hp", "PS", "LG") has no third letter to fill.
                    PlayLevels.fillSlotFromChoice(playLevelsClickListener2.levels, playLevelsClickListener2.levels.answerOrder.get(0));
                    // Position 1 is read without a size check, so answerOrder needs at least two
                    // entries here.
                    PlayLevels.fillSlotFromChoice(playLevelsClickListener2.levels, playLevelsClickListener2.levels.answerOrder.get(1));
                    // With exactly two entries, three slots were reset but only two are filled, so
                    // the third stays empty.
                    if (playLevelsClickListener2.levels.answerOrder.size() > 2)
                        PlayLevels.fillSlotFromChoice(playLevelsClickListener2.levels, playLevelsClickListener2.levels.answerOrder.get(2));
                } else {
                    PlayLevels.showNotEnoughHints(playLevelsClickListener2.levels);
                }
                return;

            case 4:
                PlayLevelsClickListener playLevelsClickListener3 = this.parent;
                PlayLevels playLevels3 = playLevelsClickListener3.levels;
                // Costs 4; a balance of 3 goes to the else branch.
                if (playLevels3.hints >= 4) {
                    playLevels3.hints -= 4;
                    playLevels3.hintsUsed += 4;

                    AppUtils.updateHintsLabel(new StringBuilder(), playLevelsClickListener3.levels.hints, "", playLevelsClickListener3.levels.hintsLabel);
                    playLevelsClickListener3.levels.prefs.edit().putInt("hints", playLevelsClickListener3.levels.hints).apply();

                    // Drop the answer's choices, then hide every remaining choice button.
                    for (int i = 0; i < playLevelsClickListener3.levels.answerOrder.size(); i++) {
                        // For each answerOrder value, the inner loop finds its first equal entry
                        // in slotIndices and removes only that one. A value that appears twice in
                        // answerOrder therefore removes two entries, one per pass.
                        for (int j = 0; j < playLevelsClickListener3.levels.slotIndices.size(); j++) {
                            if (playLevelsClickListener3.levels.answerOrder.get(i) == playLevelsClickListener3.levels.slotIndices.get(j)) {
                                // j is an int, so this calls List.remove(int) and drops the
                                // element at position j. The break is needed because the entries
                                // after j have shifted down.
                                playLevelsClickListener3.levels.slotIndices.remove(j);
                                break;
                            }
                        }
                    }

                    // Only values that are not part of the answer remain in slotIndices. Each
                    // value from 1 to 21 hides the matching choiceButton and any other value hides
                    // nothing. Visibility 4 is View.INVISIBLE, so a hidden button keeps its place
                    // in the layout. The removals stay in slotIndices after this click.
                    for (int i = 0; i < playLevelsClickListener3.levels.slotIndices.size(); i++) {
                        if(playLevelsClickListener3.levels.slotIndices.get(i) == 1) playLevelsClickListener3.levels.choiceButton1.setVisibility(4);
                        else if(playLevelsClickListener3.levels.slotIndices.get(i) == 2) playLevelsClickListener3.levels.choiceButton2.setVisibility(4);
                        else if(playLevelsClickListener3.levels.slotIndices.get(i) == 3) playLevelsClickListener3.levels.choiceButton3.setVisibility(4);
                        else if(playLevelsClickListener3.levels.slotIndices.get(i) == 4) playLevelsClickListener3.levels.choiceButton4.setVisibility(4);
                        else if(playLevelsClickListener3.levels.slotIndices.get(i) == 5) playLevelsClickListener3.levels.choiceButton5.setVisibility(4);
                        else if(playLevelsClickListener3.levels.slotIndices.get(i) == 6) playLevelsClickListener3.levels.choiceButton6.setVisibility(4);
                        else if(playLevelsClickListener3.levels.slotIndices.get(i) == 7) playLevelsClickListener3.levels.choiceButton7.setVisibility(4);
                        else if(playLevelsClickListener3.levels.slotIndices.get(i) == 8) playLevelsClickListener3.levels.choiceButton8.setVisibility(4);
                        else if(playLevelsClickListener3.levels.slotIndices.get(i) == 9) playLevelsClickListener3.levels.choiceButton9.setVisibility(4);
                        else if(playLevelsClickListener3.levels.slotIndices.get(i) == 10) playLevelsClickListener3.levels.choiceButton10.setVisibility(4);
                        else if(playLevelsClickListener3.levels.slotIndices.get(i) == 11) playLevelsClickListener3.levels.choiceButton11.setVisibility(4);
                        else if(playLevelsClickListener3.levels.slotIndices.get(i) == 12) playLevelsClickListener3.levels.choiceButton12.setVisibility(4);
                        else if(playLevelsClickListener3.levels.slotIndices.get(i) == 13) playLevelsClickListener3.levels.choiceButton13.setVisibility(4);
                        else if(playLevelsClickListener3.levels.slotIndices.get(i) == 14) playLevelsClickListener3.levels.choiceButton14.setVisibility(4);
                        else if(playLevelsClickListener3.levels.slotIndices.get(i) == 15) playLevelsClickListener3.levels.choiceButton15.setVisibility(4);
                        else if(playLevelsClickListener3.levels.slotIndices.get(i) == 16) playLevelsClickListener3.levels.choiceButton16.setVisibility(4);
                        else if(playLevelsClickListener3.levels.slotIndices.get(i) == 17) playLevelsClickListener3.levels.choiceButton17.setVisibility(4);
                        else if(playLevelsClickListener3.levels.slotIndices.get(i) == 18) playLevelsClickListener3.levels.choiceButton18.setVisibility(4);
                        else if(playLevelsClickListener3.levels.slotIndices.get(i) == 19) playLevelsClickListener3.levels.choiceButton19.setVisibility(4);
                        else if(playLevelsClickListener3.levels.slotIndices.get(i) == 20) playLevelsClickListener3.levels.choiceButton20.setVisibility(4);
                        else if(playLevelsClickListener3.levels.slotIndices.get(i) == 21) playLevelsClickListener3.levels.choiceButton21.setVisibility(4);
                    }
                    // Dismissed only once the buttons are hidden; in the else branch it stays
                    // open.
                    playLevelsClickListener3.levels.hintsDialog.dismiss();
                } else {
                    PlayLevels.showNotEnoughHints(playLevelsClickListener3.levels);
                }
                return;

            case 5:
                PlayLevelsClickListener playLevelsClickListener4 = this.parent;
                PlayLevels playLevels4 = playLevelsClickListener4.levels;
                // Costs 5, the highest price of any action in this listener.
                if (playLevels4.hints >= 5) {
                    playLevels4.hints -= 5;
                    playLevels4.hintsUsed += 5;

                    AppUtils.updateHintsLabel(new StringBuilder(), playLevelsClickListener4.levels.hints, "", playLevelsClickListener4.levels.hintsLabel);
                    playLevelsClickListener4.levels.prefs.edit().putInt("hints", playLevelsClickListener4.levels.hints).apply();

                    // clearAllSlots runs before the cursor is set. The writes below set slot text
                    // directly rather than going through fillSlotFromChoice.
                    playLevelsClickListener4.levels.clearAllSlots();

                    playLevelsClickListener4.levels.slotCursor = playLevelsClickListener4.levels.row1Span;
                    // The answer comes from levelAnswers at questionIndex, the same entry that
                    // action 6 sends as the title.
                    String answer = playLevelsClickListener4.levels.levelAnswers.get(playLevelsClickListener4.levels.questionIndex);

                    // Write every non-space letter of the answer into the slots.
                    for (int i = 0; i < answer.length(); i++) {
                        // Spaces are skipped and do not advance the cursor. For example, "AB C"
                        // fills three slots in a row starting at row1Span.
                        String letter = answer.substring(i, i + 1);
                        // Comparing a one-character string with " " matches only a plain space, so
                        // a tab or other whitespace is written into a slot like a letter.
                        if (!letter.equalsIgnoreCase(" ")) {
                            // slotCursor selects one of answerSlot1 to answerSlot30. A cursor
                            // outside 1 to 30 writes no text, yet the buttons are still hidden and
                            // the cursor still advances.
                            if (playLevelsClickListener4.levels.slotCursor == 1) playLevelsClickListener4.levels.answerSlot1.setText(letter);
                            else if (playLevelsClickListener4.levels.slotCursor == 2) playLevelsClickListener4.levels.answerSlot2.setText(letter);
                            else if (playLevelsClickListener4.levels.slotCursor == 3) playLevelsClickListener4.levels.answerSlot3.setText(letter);
                            else if (playLevelsClickListener4.levels.slotCursor == 4) playLevelsClickListener4.levels.answerSlot4.setText(letter);
                            else if (playLevelsClickListener4.levels.slotCursor == 5) playLevelsClickListener4.levels.answerSlot5.setText(letter);
                            else if (playLevelsClickListener4.levels.slotCursor == 6) playLevelsClickListener4.levels.answerSlot6.setText(letter);
                            else if (playLevelsClickListener4.levels.slotCursor == 7) playLevelsClickListener4.levels.answerSlot7.setText(letter);
                            else if (playLevelsClickListener4.levels.slotCursor == 8) playLevelsClickListener4.levels.answerSlot8.setText(letter);
                            else if (playLevelsClickListener4.levels.slotCursor == 9) playLevelsClickListener4.levels.answerSlot9.setText(letter);
                            else if (playLevelsClickListener4.levels.slotCursor == 10) playLevelsClickListener4.levels.answerSlot10.setText(letter);
                            else if (playLevelsClickListener4.levels.slotCursor == 11) playLevelsClickListener4.levels.answerSlot11.setText(letter);
                            else if (playLevelsClickListener4.levels.slotCursor == 12) playLevelsClickListener4.levels.answerSlot12.setText(letter);
                            else if (playLevelsClickListener4.levels.slotCursor == 13) playLevelsClickListener4.levels.answerSlot13.setText(letter);
                            else if (playLevelsClickListener4.levels.slotCursor == 14) playLevelsClickListener4.levels.answerSlot14.setText(letter);
                            else if (playLevelsClickListener4.levels.slotCursor == 15) playLevelsClickListener4.levels.answerSlot15.setText(letter);
                            else if (playLevelsClickListener4.levels.slotCursor == 16) playLevelsClickListener4.levels.answerSlot16.setText(letter);
                            else if (playLevelsClickListener4.levels.slotCursor == 17) playLevelsClickListener4.levels.answerSlot17.setText(letter);
                            else if (playLevelsClickListener4.levels.slotCursor == 18) playLevelsClickListener4.levels.answerSlot18.setText(letter);
                            else if (playLevelsClickListener4.levels.slotCursor == 19) playLevelsClickListener4.levels.answerSlot19.setText(letter);
                            else if (playLevelsClickListener4.levels.slotCursor == 20) playLevelsClickListener4.levels.answerSlot20.setText(letter);
                            else if (playLevelsClickListener4.levels.slotCursor == 21) playLevelsClickListener4.levels.answerSlot21.setText(letter);
                            else if (playLevelsClickListener4.levels.slotCursor == 22) playLevelsClickListener4.levels.answerSlot22.setText(letter);
                            else if (playLevelsClickListener4.levels.slotCursor == 23) playLevelsClickListener4.levels.answerSlot23.setText(letter);
                            else if (playLevelsClickListener4.levels.slotCursor == 24) playLevelsClickListener4.levels.answerSlot24.setText(letter);
                            else if (playLevelsClickListener4.levels.slotCursor == 25) playLevelsClickListener4.levels.answerSlot25.setText(letter);
                            else if (playLevelsClickListener4.levels.slotCursor == 26) playLevelsClickListener4.levels.answerSlot26.setText(letter);
                            else if (playLevelsClickListener4.levels.slotCursor == 27) playLevelsClickListener4.levels.answerSlot27.setText(letter);
                            else if (playLevelsClickListener4.levels.slotCursor == 28) playLevelsClickListener4.levels.answerSlot28.setText(letter);
                            else if (playLevelsClickListener4.levels.slotCursor == 29) playLevelsClickListener4.levels.answerSlot29.setText(letter);
                            else if (playLevelsClickListener4.levels.slotCursor == 30) playLevelsClickListener4.levels.answerSlot30.setText(letter);

                            // This loop runs again for every letter. answerOrder values count from
                            // 1, as in action 4, so value n hides button n.
                            for (int j = 0; j < playLevelsClickListener4.levels.answerOrder.size(); j++) {
                                // Repeating this for every letter ends the same as running it
                                // once, because hiding a button that is already invisible changes
                                // nothing.
                                if(playLevelsClickListener4.levels.answerOrder.get(j) == 1) playLevelsClickListener4.levels.choiceButton1.setVisibility(4);
                                else if(playLevelsClickListener4.levels.answerOrder.get(j) == 2) playLevelsClickListener4.levels.choiceButton2.setVisibility(4);
                                else if(playLevelsClickListener4.levels.answerOrder.get(j) == 3) playLevelsClickListener4.levels.choiceButton3.setVisibility(4);
                                else if(playLevelsClickListener4.levels.answerOrder.get(j) == 4) playLevelsClickListener4.levels.choiceButton4.setVisibility(4);
                                else if(playLevelsClickListener4.levels.answerOrder.get(j) == 5) playLevelsClickListener4.levels.choiceButton5.setVisibility(4);
                                else if(playLevelsClickListener4.levels.answerOrder.get(j) == 6) playLevelsClickListener4.levels.choiceButton6.setVisibility(4);
                                else if(playLevelsClickListener4.levels.answerOrder.get(j) == 7) playLevelsClickListener4.levels.choiceButton7.setVisibility(4);
                                else if(playLevelsClickListener4.levels.answerOrder.get(j) == 8) playLevelsClickListener4.levels.choiceButton8.setVisibility(4);
                                else if(playLevelsClickListener4.levels.answerOrder.get(j) == 9) playLevelsClickListener4.levels.choiceButton9.setVisibility(4);
                                else if(playLevelsClickListener4.levels.answerOrder.get(j) == 10) playLevelsClickListener4.levels.choiceButton10.setVisibility(4);
                                else if(playLevelsClickListener4.levels.answerOrder.get(j) == 11) playLevelsClickListener4.levels.choiceButton11.setVisibility(4);
                                else if(playLevelsClickListener4.levels.answerOrder.get(j) == 12) playLevelsClickListener4.levels.choiceButton12.setVisibility(4);
                                else if(playLevelsClickListener4.levels.answerOrder.get(j) == 13) playLevelsClickListener4.levels.choiceButton13.setVisibility(4);
                                else if(playLevelsClickListener4.levels.answerOrder.get(j) == 14) playLevelsClickListener4.levels.choiceButton14.setVisibility(4);
                                else if(playLevelsClickListener4.levels.answerOrder.get(j) == 15) playLevelsClickListener4.levels.choiceButton15.setVisibility(4);
                                else if(playLevelsClickListener4.levels.answerOrder.get(j) == 16) playLevelsClickListener4.levels.choiceButton16.setVisibility(4);
                                else if(playLevelsClickListener4.levels.answerOrder.get(j) == 17) playLevelsClickListener4.levels.choiceButton17.setVisibility(4);
                                else if(playLevelsClickListener4.levels.answerOrder.get(j) == 18) playLevelsClickListener4.levels.choiceButton18.setVisibility(4);
                                else if(playLevelsClickListener4.levels.answerOrder.get(j) == 19) playLevelsClickListener4.levels.choiceButton19.setVisibility(4);
                                else if(playLevelsClickListener4.levels.answerOrder.get(j) == 20) playLevelsClickListener4.levels.choiceButton20.setVisibility(4);
                                else if(playLevelsClickListener4.levels.answerOrder.get(j) == 21) playLevelsClickListener4.levels.choiceButton21.setVisibility(4);
                            }
                            // advanceSlot(true) is reached only after a non-space character, which
                            // is why a space uses no slot. Action 3 passes false instead.
                            playLevelsClickListener4.levels.advanceSlot(true);
                        }
                    }
                    // Closes after every letter is written and every answer button is hidden.
                    playLevelsClickListener4.levels.hintsDialog.dismiss();
                } else {
                    PlayLevels.showNotEnoughHints(playLevelsClickListener4.levels);
                }
                return;

            case 6:
                PlayLevelsClickListener playLevelsClickListener5 = this.parent;
                PlayLevels playLevels5 = playLevelsClickListener5.levels;
                // Costs 4, the same as action 4.
                if (playLevels5.hints >= 4) {
                    playLevels5.hints -= 4;
                    playLevels5.hintsUsed += 4;

                    AppUtils.updateHintsLabel(new StringBuilder(), playLevelsClickListener5.levels.hints, "", playLevelsClickListener5.levels.hintsLabel);
                    playLevelsClickListener5.levels.prefs.edit().putInt("hints", playLevelsClickListener5.levels.hints).apply();

                    // The dialog is closed before the new activity starts.
                    playLevelsClickListener5.levels.hintsDialog.dismiss();

                    // OpenWikipedia receives the URL under "link" and the answer under "title",
                    // both read at questionIndex. wikiUrls and levelAnswers must line up by index
                    // and both be longer than questionIndex.
                    Intent wikiIntent = new Intent(playLevelsClickListener5.levels, OpenWikipedia.class);
                    wikiIntent.putExtra("link", playLevelsClickListener5.levels.wikiUrls.get(playLevelsClickListener5.levels.questionIndex));
                    wikiIntent.putExtra("title", playLevelsClickListener5.levels.levelAnswers.get(playLevelsClickListener5.levels.questionIndex));
                    // The charge is already saved when the new activity starts, so it stands
                    // however that activity ends.
                    playLevelsClickListener5.levels.startActivity(wikiIntent);
                } else {
                    PlayLevels.showNotEnoughHints(playLevelsClickListener5.levels);
                }
                return;

            default:
                // The default case is action 7 from the words row. It opens the free-hints dialog and
                // then dismisses the hints dialog.
                PlayLevelsClickListener playLevelsClickListener6 = this.parent;
                // Opens the free-hints dialog first and then closes the hints dialog, spending
                // nothing.
                PlayLevels.showFreeHintsDialog(playLevelsClickListener6.levels);
                playLevelsClickListener6.levels.hintsDialog.dismiss();
        }
    }
}
