/*
 * Handles taps in the Unlimited quiz hint menu, working through owner.unlimited according to the
 * action code fixed at construction. Each paid action first checks the hint balance against its
 * cost. If the balance is enough, it lowers hints, raises hintsUsed, refreshes hintsText and saves
 * the new balance under the "hints" preference before it touches the board. If not, it only calls
 * Unlimited.showNotEnoughHints. Board changes go through the screen's onSlotClick, onLetterClick
 * and moveToNextSlot, or set views directly, sharing currentSlot, row1Span, answerButtonIndices
 * and choiceButtonIndices. The other actions open GetHints or OpenWikipedia, close the dialog, or
 * open the free hints dialog.
 */
package quiz.handlers;

import android.content.Intent;
import android.view.View;

import com.soldemex.world.trivia.loqo.quiz.brand.GetHints;
import com.soldemex.world.trivia.loqo.quiz.brand.OpenWikipedia;
import com.soldemex.world.trivia.loqo.quiz.brand.Unlimited;

/**
 * Keeps no state besides its two final fields; everything a tap changes lives on owner.unlimited,
 * so several listeners built on the same owner all act on one screen.
 */
public final class HintButtonListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick: 0 opens GetHints, 1 closes the dialog, 2 to 5 cost 1, 3, 4 and
     * 5 hints and change the board, 6 costs 4 and opens OpenWikipedia, and any other value opens
     * the free hints dialog.
     */
    public final int action;

    /**
     * Only its unlimited field is read, and every branch dereferences it, so owner and
     * owner.unlimited must be non-null whenever a tap arrives.
     */
    public final UnlimitedButtonListener owner;

    public HintButtonListener(UnlimitedButtonListener owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // Each case ends in return, so exactly one action runs per tap and no branch falls through
        // into the next.
        switch (this.action) {
            case 0:
                // GetHints opens on top of the quiz and the hints dialog stays open behind it,
                // unlike the paid actions, which all dismiss it.
                Intent intent = new Intent(owner.unlimited, GetHints.class);
                owner.unlimited.startActivity(intent);
                return;
            case 1:
                // Closes the menu and changes nothing else: no hints are charged and no view on
                // the board is touched.
                owner.unlimited.hintsDialog.dismiss();
                return;
            case 2:
                // Cost 1, so a balance of 0 goes to the else branch; with exactly 1 hint the
                // balance becomes 0 and that 0 is saved.
                if (owner.unlimited.hints >= 1) {
                    owner.unlimited.hints--;
                    // hintsUsed is only kept in memory here; UnlimitedDialogListener writes it to
                    // the "hintsUsed" preference when the game ends, so a quit before that loses
                    // the count.
                    owner.unlimited.hintsUsed++;
                    owner.unlimited.hintsText.setText("" + owner.unlimited.hints);
                    // apply() queues the write without blocking the UI thread. The balance is
                    // saved before the board changes, so the charge stands even if a later call in
                    // this branch throws.
                    owner.unlimited.prefs.edit().putInt("hints", owner.unlimited.hints).apply();
                    // The dialog is closed before the slot and letter handlers run, so their
                    // effects show on the board rather than under the menu.
                    owner.unlimited.hintsDialog.dismiss();
                    // The assignment inside the argument stores row1Span in currentSlot and passes
                    // that same value, so the slot handler and the letter click that follows start
                    // from the same first slot.
                    Unlimited.onSlotClick(owner.unlimited, owner.unlimited.currentSlot = owner.unlimited.row1Span);
                    // get(0) needs a non-empty answerButtonIndices; an empty list throws
                    // IndexOutOfBoundsException after the hint has already been charged and saved.
                    Unlimited.onLetterClick(owner.unlimited, owner.unlimited.answerButtonIndices.get(0));
                } else {
                    // Nothing is charged or changed on this path; the dialog is not dismissed
                    // here.
                    Unlimited.showNotEnoughHints(owner.unlimited);
                }
                return;
            case 3:
                // Cost 3: with 7 hints the balance becomes 4 and hintsUsed rises by 3; with 2 the
                // else branch runs.
                if (owner.unlimited.hints >= 3) {
                    owner.unlimited.hints = owner.unlimited.hints - 3;
                    owner.unlimited.hintsUsed = owner.unlimited.hintsUsed + 3;
                    owner.unlimited.hintsText.setText("" + owner.unlimited.hints);
                    owner.unlimited.prefs.edit().putInt("hints", owner.unlimited.hints).apply();
                    owner.unlimited.hintsDialog.dismiss();
                    // Clicks three slots in turn: row1Span first, then whatever currentSlot holds
                    // after each moveToNextSlot(false) call, so the order of these five calls
                    // matters.
                    Unlimited.onSlotClick(owner.unlimited, owner.unlimited.currentSlot = owner.unlimited.row1Span);
                    owner.unlimited.moveToNextSlot(false);
                    Unlimited.onSlotClick(owner.unlimited, owner.unlimited.currentSlot);
                    owner.unlimited.moveToNextSlot(false);
                    Unlimited.onSlotClick(owner.unlimited, owner.unlimited.currentSlot);

                    // currentSlot goes back to row1Span after the slot walk, so the letter clicks
                    // that follow start again from the first slot instead of the third.
                    owner.unlimited.currentSlot = owner.unlimited.row1Span;
                    Unlimited.onLetterClick(owner.unlimited, owner.unlimited.answerButtonIndices.get(0));
                    // get(1) requires at least two entries in answerButtonIndices; a one-entry
                    // list throws IndexOutOfBoundsException here after the charge.
                    Unlimited.onLetterClick(owner.unlimited, owner.unlimited.answerButtonIndices.get(1));
                    // A two-letter answer ("Hp", "PS", "LG") has no third letter to fill.
                    if (owner.unlimited.answerButtonIndices.size() > 2)
                        Unlimited.onLetterClick(owner.unlimited, owner.unlimited.answerButtonIndices.get(2));
                } else {
                    Unlimited.showNotEnoughHints(owner.unlimited);
                }
                return;
            case 4:
                // Cost 4: the balance is checked, charged and saved the same way as in the other
                // paid actions.
                if (owner.unlimited.hints >= 4) {
                    owner.unlimited.hints = owner.unlimited.hints - 4;
                    owner.unlimited.hintsUsed = owner.unlimited.hintsUsed + 4;
                    owner.unlimited.hintsText.setText("" + owner.unlimited.hints);
                    owner.unlimited.prefs.edit().putInt("hints", owner.unlimited.hints).apply();

                    // i is declared once and reused as the index of both loops below; each loop
                    // resets it to 0.
                    int i = 0;

                    // drop the buttons that belong to the answer, the rest get hidden
                    for (i = 0; i < owner.unlimited.answerButtonIndices.size(); i++) {
                        // For each answer index, the inner loop removes only the first equal entry
                        // and then breaks. Breaking also keeps j valid after the remove shifts
                        // later entries down, and an index listed twice in the answer removes two
                        // entries. For example, answer [3, 7, 3] and choices [1, 3, 3, 5, 7] leave
                        // [1, 5]. The list itself is changed, so it stays without those entries
                        // after this hint.
                        for (int j = 0; j < owner.unlimited.choiceButtonIndices.size(); j++) {
                            if (owner.unlimited.answerButtonIndices.get(i) == owner.unlimited.choiceButtonIndices.get(j)) {
                                // j is an int, so remove(j) deletes by position, not by value.
                                owner.unlimited.choiceButtonIndices.remove(j);
                                break;
                            }
                        }
                    }


                    // Values 1 to 21 here map straight to choiceButton1 to choiceButton21, as in
                    // the loop under action 5.
                    for (i = 0; i < owner.unlimited.choiceButtonIndices.size(); i++) {
                        // Each index still left in choiceButtonIndices is made INVISIBLE, and a
                        // value outside 1 to 21 matches no branch and hides nothing. Buttons whose
                        // indices were removed above keep their current visibility.
                        if (owner.unlimited.choiceButtonIndices.get(i) == 1) {
                            owner.unlimited.choiceButton1.setVisibility(View.INVISIBLE);
                        } else if (owner.unlimited.choiceButtonIndices.get(i) == 2) {
                            owner.unlimited.choiceButton2.setVisibility(View.INVISIBLE);
                        } else if (owner.unlimited.choiceButtonIndices.get(i) == 3) {
                            owner.unlimited.choiceButton3.setVisibility(View.INVISIBLE);
                        } else if (owner.unlimited.choiceButtonIndices.get(i) == 4) {
                            owner.unlimited.choiceButton4.setVisibility(View.INVISIBLE);
                        } else if (owner.unlimited.choiceButtonIndices.get(i) == 5) {
                            owner.unlimited.choiceButton5.setVisibility(View.INVISIBLE);
                        } else if (owner.unlimited.choiceButtonIndices.get(i) == 6) {
                            owner.unlimited.choiceButton6.setVisibility(View.INVISIBLE);
                        } else if (owner.unlimited.choiceButtonIndices.get(i) == 7) {
                            owner.unlimited.choiceButton7.setVisibility(View.INVISIBLE);
                        } else if (owner.unlimited.choiceButtonIndices.get(i) == 8) {
                            owner.unlimited.choiceButton8.setVisibility(View.INVISIBLE);
                        } else if (owner.unlimited.choiceButtonIndices.get(i) == 9) {
                            owner.unlimited.choiceButton9.setVisibility(View.INVISIBLE);
                        } else if (owner.unlimited.choiceButtonIndices.get(i) == 10) {
                            owner.unlimited.choiceButton10.setVisibility(View.INVISIBLE);
                        } else if (owner.unlimited.choiceButtonIndices.get(i) == 11) {
                            owner.unlimited.choiceButton11.setVisibility(View.INVISIBLE);
                        } else if (owner.unlimited.choiceButtonIndices.get(i) == 12) {
                            owner.unlimited.choiceButton12.setVisibility(View.INVISIBLE);
                        } else if (owner.unlimited.choiceButtonIndices.get(i) == 13) {
                            owner.unlimited.choiceButton13.setVisibility(View.INVISIBLE);
                        } else if (owner.unlimited.choiceButtonIndices.get(i) == 14) {
                            owner.unlimited.choiceButton14.setVisibility(View.INVISIBLE);
                        } else if (owner.unlimited.choiceButtonIndices.get(i) == 15) {
                            owner.unlimited.choiceButton15.setVisibility(View.INVISIBLE);
                        } else if (owner.unlimited.choiceButtonIndices.get(i) == 16) {
                            owner.unlimited.choiceButton16.setVisibility(View.INVISIBLE);
                        } else if (owner.unlimited.choiceButtonIndices.get(i) == 17) {
                            owner.unlimited.choiceButton17.setVisibility(View.INVISIBLE);
                        } else if (owner.unlimited.choiceButtonIndices.get(i) == 18) {
                            owner.unlimited.choiceButton18.setVisibility(View.INVISIBLE);
                        } else if (owner.unlimited.choiceButtonIndices.get(i) == 19) {
                            owner.unlimited.choiceButton19.setVisibility(View.INVISIBLE);
                        } else if (owner.unlimited.choiceButtonIndices.get(i) == 20) {
                            owner.unlimited.choiceButton20.setVisibility(View.INVISIBLE);
                        } else if (owner.unlimited.choiceButtonIndices.get(i) == 21) {
                            owner.unlimited.choiceButton21.setVisibility(View.INVISIBLE);
                        }
                    }

                    // Here the dialog closes only after the hiding is done, unlike actions 2 and
                    // 3, which close it before changing the board.
                    owner.unlimited.hintsDialog.dismiss();


                } else {
                    Unlimited.showNotEnoughHints(owner.unlimited);
                }
                return;
            case 5:
                // Cost 5, the highest of the paid actions; with 4 hints the else branch runs and
                // nothing changes.
                if (owner.unlimited.hints >= 5) {
                    owner.unlimited.hints = owner.unlimited.hints - 5;
                    owner.unlimited.hintsUsed = owner.unlimited.hintsUsed + 5;
                    owner.unlimited.hintsText.setText("" + owner.unlimited.hints);
                    owner.unlimited.prefs.edit().putInt("hints", owner.unlimited.hints).apply();

                    // The slots are cleared before any letter is written, and currentSlot is set
                    // to row1Span after that, so the fill always starts from the first slot.
                    owner.unlimited.clearAnswerSlots();
                    // The answer text is read from answers at questionIndex, so questionIndex must
                    // be a valid index of that list.
                    String s = owner.unlimited.answers.get(owner.unlimited.questionIndex);
                    owner.unlimited.currentSlot = owner.unlimited.row1Span;
                    int position = 0;
                    // For "AB C" the loop runs four times. A, B and C are each written and
                    // followed by moveToNextSlot(true). The space at position 2 writes nothing and
                    // makes no moveToNextSlot call, so spaces take no slot.
                    while (position < s.length()) {
                        String c = s.substring(position, position + 1);
                        // Only a plain space is skipped; any other character, a tab included, is
                        // written to a slot.
                        if (!c.equalsIgnoreCase(" ")) {
                            // A currentSlot outside 1 to 30 writes nothing, but the loop still
                            // goes on to the next character.
                            if (owner.unlimited.currentSlot == 1) {
                                owner.unlimited.answerSlot1.setText(c);
                            } else if (owner.unlimited.currentSlot == 2) {
                                owner.unlimited.answerSlot2.setText(c);
                            } else if (owner.unlimited.currentSlot == 3) {
                                owner.unlimited.answerSlot3.setText(c);
                            } else if (owner.unlimited.currentSlot == 4) {
                                owner.unlimited.answerSlot4.setText(c);
                            } else if (owner.unlimited.currentSlot == 5) {
                                owner.unlimited.answerSlot5.setText(c);
                            } else if (owner.unlimited.currentSlot == 6) {
                                owner.unlimited.answerSlot6.setText(c);
                            } else if (owner.unlimited.currentSlot == 7) {
                                owner.unlimited.answerSlot7.setText(c);
                            } else if (owner.unlimited.currentSlot == 8) {
                                owner.unlimited.answerSlot8.setText(c);
                            } else if (owner.unlimited.currentSlot == 9) {
                                owner.unlimited.answerSlot9.setText(c);
                            } else if (owner.unlimited.currentSlot == 10) {
                                owner.unlimited.answerSlot10.setText(c);
                            } else if (owner.unlimited.currentSlot == 11) {
                                owner.unlimited.answerSlot11.setText(c);
                            } else if (owner.unlimited.currentSlot == 12) {
                                owner.unlimited.answerSlot12.setText(c);
                            } else if (owner.unlimited.currentSlot == 13) {
                                owner.unlimited.answerSlot13.setText(c);
                            } else if (owner.unlimited.currentSlot == 14) {
                                owner.unlimited.answerSlot14.setText(c);
                            } else if (owner.unlimited.currentSlot == 15) {
                                owner.unlimited.answerSlot15.setText(c);
                            } else if (owner.unlimited.currentSlot == 16) {
                                owner.unlimited.answerSlot16.setText(c);
                            } else if (owner.unlimited.currentSlot == 17) {
                                owner.unlimited.answerSlot17.setText(c);
                            } else if (owner.unlimited.currentSlot == 18) {
                                owner.unlimited.answerSlot18.setText(c);
                            } else if (owner.unlimited.currentSlot == 19) {
                                owner.unlimited.answerSlot19.setText(c);
                            } else if (owner.unlimited.currentSlot == 20) {
                                owner.unlimited.answerSlot20.setText(c);
                            } else if (owner.unlimited.currentSlot == 21) {
                                owner.unlimited.answerSlot21.setText(c);
                            } else if (owner.unlimited.currentSlot == 22) {
                                owner.unlimited.answerSlot22.setText(c);
                            } else if (owner.unlimited.currentSlot == 23) {
                                owner.unlimited.answerSlot23.setText(c);
                            } else if (owner.unlimited.currentSlot == 24) {
                                owner.unlimited.answerSlot24.setText(c);
                            } else if (owner.unlimited.currentSlot == 25) {
                                owner.unlimited.answerSlot25.setText(c);
                            } else if (owner.unlimited.currentSlot == 26) {
                                owner.unlimited.answerSlot26.setText(c);
                            } else if (owner.unlimited.currentSlot == 27) {
                                owner.unlimited.answerSlot27.setText(c);
                            } else if (owner.unlimited.currentSlot == 28) {
                                owner.unlimited.answerSlot28.setText(c);
                            } else if (owner.unlimited.currentSlot == 29) {
                                owner.unlimited.answerSlot29.setText(c);
                            } else if (owner.unlimited.currentSlot == 30) {
                                owner.unlimited.answerSlot30.setText(c);
                            }




                            // Makes every button listed in answerButtonIndices INVISIBLE, so they
                            // no longer take taps. This loop runs again for each non-space
                            // character, hiding the same set each time.
                            for (int y = 0; y < owner.unlimited.answerButtonIndices.size(); y++) {
                                if (owner.unlimited.answerButtonIndices.get(y) == 1) {
                                    owner.unlimited.choiceButton1.setVisibility(View.INVISIBLE);
                                } else if (owner.unlimited.answerButtonIndices.get(y) == 2) {
                                    owner.unlimited.choiceButton2.setVisibility(View.INVISIBLE);
                                } else if (owner.unlimited.answerButtonIndices.get(y) == 3) {
                                    owner.unlimited.choiceButton3.setVisibility(View.INVISIBLE);
                                } else if (owner.unlimited.answerButtonIndices.get(y) == 4) {
                                    owner.unlimited.choiceButton4.setVisibility(View.INVISIBLE);
                                } else if (owner.unlimited.answerButtonIndices.get(y) == 5) {
                                    owner.unlimited.choiceButton5.setVisibility(View.INVISIBLE);
                                } else if (owner.unlimited.answerButtonIndices.get(y) == 6) {
                                    owner.unlimited.choiceButton6.setVisibility(View.INVISIBLE);
                                } else if (owner.unlimited.answerButtonIndices.get(y) == 7) {
                                    owner.unlimited.choiceButton7.setVisibility(View.INVISIBLE);
                                } else if (owner.unlimited.answerButtonIndices.get(y) == 8) {
                                    owner.unlimited.choiceButton8.setVisibility(View.INVISIBLE);
                                } else if (owner.unlimited.answerButtonIndices.get(y) == 9) {
                                    owner.unlimited.choiceButton9.setVisibility(View.INVISIBLE);
                                } else if (owner.unlimited.answerButtonIndices.get(y) == 10) {
                                    owner.unlimited.choiceButton10.setVisibility(View.INVISIBLE);
                                } else if (owner.unlimited.answerButtonIndices.get(y) == 11) {
                                    owner.unlimited.choiceButton11.setVisibility(View.INVISIBLE);
                                } else if (owner.unlimited.answerButtonIndices.get(y) == 12) {
                                    owner.unlimited.choiceButton12.setVisibility(View.INVISIBLE);
                                } else if (owner.unlimited.answerButtonIndices.get(y) == 13) {
                                    owner.unlimited.choiceButton13.setVisibility(View.INVISIBLE);
                                } else if (owner.unlimited.answerButtonIndices.get(y) == 14) {
                                    owner.unlimited.choiceButton14.setVisibility(View.INVISIBLE);
                                } else if (owner.unlimited.answerButtonIndices.get(y) == 15) {
                                    owner.unlimited.choiceButton15.setVisibility(View.INVISIBLE);
                                } else if (owner.unlimited.answerButtonIndices.get(y) == 16) {
                                    owner.unlimited.choiceButton16.setVisibility(View.INVISIBLE);
                                } else if (owner.unlimited.answerButtonIndices.get(y) == 17) {
                                    owner.unlimited.choiceButton17.setVisibility(View.INVISIBLE);
                                } else if (owner.unlimited.answerButtonIndices.get(y) == 18) {
                                    owner.unlimited.choiceButton18.setVisibility(View.INVISIBLE);
                                } else if (owner.unlimited.answerButtonIndices.get(y) == 19) {
                                    owner.unlimited.choiceButton19.setVisibility(View.INVISIBLE);
                                } else if (owner.unlimited.answerButtonIndices.get(y) == 20) {
                                    owner.unlimited.choiceButton20.setVisibility(View.INVISIBLE);
                                } else if (owner.unlimited.answerButtonIndices.get(y) == 21) {
                                    owner.unlimited.choiceButton21.setVisibility(View.INVISIBLE);
                                }
                            }


                            owner.unlimited.moveToNextSlot(true);

                        }
                        // The increment sits outside the space check, so a space still moves to
                        // the next character.
                        position++;
                    }

                    // The dialog closes only after the whole answer has been written.
                    owner.unlimited.hintsDialog.dismiss();

                } else {
                    Unlimited.showNotEnoughHints(owner.unlimited);
                }
                return;
            case 6:
                // Opening the article costs 4 hints, the same as action 4.
                if (owner.unlimited.hints >= 4) {
                    owner.unlimited.hints = owner.unlimited.hints - 4;
                    owner.unlimited.hintsUsed = owner.unlimited.hintsUsed + 4;
                    owner.unlimited.hintsText.setText(owner.unlimited.hints + "");
                    owner.unlimited.prefs.edit().putInt("hints", owner.unlimited.hints).apply();
                    // The dialog is dismissed before OpenWikipedia starts, so it is not left
                    // showing when the player comes back.
                    owner.unlimited.hintsDialog.dismiss();


                    Intent intent2 = new Intent(owner.unlimited, OpenWikipedia.class);
                    // wikiLinks and answers are both read at questionIndex, so the two lists must
                    // stay aligned by question.
                    intent2.putExtra("link", owner.unlimited.wikiLinks.get(owner.unlimited.questionIndex));
                    intent2.putExtra("title", owner.unlimited.answers.get(owner.unlimited.questionIndex));

                    owner.unlimited.startActivity(intent2);

                } else {
                    Unlimited.showNotEnoughHints(owner.unlimited);
                }
                return;
            default:
                // Runs for any action code other than 0 to 6; the free hints dialog is requested
                // before the hints dialog is dismissed.
                Unlimited.showFreeHintsDialog(owner.unlimited);
                owner.unlimited.hintsDialog.dismiss();
                return;
        }
    }
}
