/*
 * Handles a tap on one item of the hints menu on the brand quiz screen, and the action is fixed at
 * construction. Most actions spend stored hints: revealing one or three answer letters, hiding the
 * letter choices that are not in the answer, filling the whole answer, or opening a reference
 * page. The others open the hints shop, close the menu or open the free-hints dialog. Every paid
 * action checks the balance first. It then lowers hintCount, raises hintsUsed by the same cost,
 * redraws the counter and saves "hints" to prefs before changing the board. When the balance is
 * too low, the not-enough-hints message is shown instead. All state lives on the activity reached
 * through holder.country.
 */
package quiz.handlers;

import android.content.Intent;
import android.view.View;

import util.AppUtils;
import com.soldemex.world.trivia.loqo.quiz.brand.GetHints;
import com.soldemex.world.trivia.loqo.quiz.brand.GuessTheBrandCountry;
import com.soldemex.world.trivia.loqo.quiz.brand.OpenWikipedia;

public final class MenuItemClickListener implements View.OnClickListener {
    /**
     * Gives access to the quiz activity through its country field, and every branch of onClick
     * goes through it.
     */
    public final CountryMenuClickListener holder;
    /**
     * Chooses the onClick branch: 0 to 6 are handled explicitly and any other value opens the
     * free-hints dialog.
     */
    public final int action;

    public MenuItemClickListener(CountryMenuClickListener countryMenuClickListener, int action) {
        this.action = action;
        this.holder = countryMenuClickListener;
    }

    @Override
    public final void onClick(View view) {
        int selectedAction = this.action;
        CountryMenuClickListener countryMenuClickListener = this.holder;
        switch (selectedAction) {
            case 0:
                // Action 0 opens the GetHints screen without touching the hints dialog or the
                // balance.
                Intent intent = new Intent(countryMenuClickListener.country, GetHints.class);
                countryMenuClickListener.country.startActivity(intent);
                return;
            case 1:
                GuessTheBrandCountry pl = countryMenuClickListener.country;
                pl.hintsDialog.dismiss();
                return;
            case 2:
                // Action 2 costs 1 hint and places the first answer letter. With a balance of 0,
                // only the not-enough-hints message is shown and nothing is spent.
                if (countryMenuClickListener.country.hintCount >= 1) {
                    countryMenuClickListener.country.hintCount--;
                    countryMenuClickListener.country.hintsUsed++;
                    GuessTheBrandCountry ptl = countryMenuClickListener.country;
                    // Redraws the counter from the new balance, so a balance of 3 shows "2" after
                    // this hint.
                    AppUtils.appendAndSetText(new StringBuilder(), ptl.hintCount, "", ptl.hintCountView);
                    ptl.prefs.edit().putInt("hints", ptl.hintCount).apply();
                    ptl.hintsDialog.dismiss();
                    // Resets the slot at row1Span and then places the choice at letterPositions
                    // index 0 there. This gives the first letter of the answer, because index 0 of
                    // letterPositions is that letter's choice position.
                    ptl.currentSlot = ptl.row1Span;
                    GuessTheBrandCountry.resetSlot(ptl, ptl.currentSlot);
                    GuessTheBrandCountry.placeLetter(ptl, ptl.letterPositions.get(0));
                } else {
                    GuessTheBrandCountry.showNotEnoughHints(countryMenuClickListener.country);
                }
                return;
            case 3:
                // Action 3 costs 3 hints and places the first three answer letters. A balance of 2
                // is refused.
                if (countryMenuClickListener.country.hintCount >= 3) {
                    countryMenuClickListener.country.hintCount -= 3;
                    countryMenuClickListener.country.hintsUsed += 3;
                    GuessTheBrandCountry ptl = countryMenuClickListener.country;
                    AppUtils.appendAndSetText(new StringBuilder(), ptl.hintCount, "", ptl.hintCountView);
                    ptl.prefs.edit().putInt("hints", ptl.hintCount).apply();
                    ptl.hintsDialog.dismiss();
                    // Three slots are cleared first, with advanceSlot(false) moving between them.
                    // currentSlot is then set back to row1Span so the three placements start from
                    // the first slot again. If the rewind were dropped, the letters would go after
                    // the cleared slots.
                    ptl.currentSlot = ptl.row1Span;
                    GuessTheBrandCountry.resetSlot(ptl, ptl.currentSlot);
                    ptl.advanceSlot(false);
                    GuessTheBrandCountry.resetSlot(ptl, ptl.currentSlot);
                    ptl.advanceSlot(false);
                    GuessTheBrandCountry.resetSlot(ptl, ptl.currentSlot);
                    ptl.currentSlot = ptl.row1Span;
                    // Places the choices for answer letters 0, 1 and 2. An answer with fewer than
                    // three letter positions makes get throw.
                    GuessTheBrandCountry.placeLetter(ptl, ptl.letterPositions.get(0));
                    GuessTheBrandCountry.placeLetter(ptl, ptl.letterPositions.get(1));
                    GuessTheBrandCountry.placeLetter(ptl, ptl.letterPositions.get(2));
                } else {
                    GuessTheBrandCountry.showNotEnoughHints(countryMenuClickListener.country);
                }
                return;
            case 4:
                // Action 4 costs 4 hints and hides every letter choice that is not part of the
                // answer.
                if (countryMenuClickListener.country.hintCount >= 4) {
                    GuessTheBrandCountry ptl = countryMenuClickListener.country;
                    ptl.hintCount -= 4;
                    ptl.hintsUsed += 4;
                    AppUtils.appendAndSetText(new StringBuilder(), ptl.hintCount, "", ptl.hintCountView);
                    ptl.prefs.edit().putInt("hints", ptl.hintCount).apply();
                    // drop the positions that belong to the answer, the rest get hidden
                    for (int letterIndex = 0; letterIndex < ptl.letterPositions.size(); letterIndex++) {
                        for (int positionIndex = 0; positionIndex < ptl.positionIndexes.size(); positionIndex++) {
                            if (ptl.letterPositions.get(letterIndex) == ptl.positionIndexes.get(positionIndex)) {
                                ptl.positionIndexes.remove(positionIndex);
                                break;
                            }
                        }
                    }
                    // Each position left, from 1 to 21, hides the matching letterChoice view. Any
                    // other value is ignored. Hidden choices stay invisible until RoundTimer mode
                    // 0 shows all 21 again for the next question.
                    for (int index = 0; index < ptl.positionIndexes.size(); index++) {
                        if (ptl.positionIndexes.get(index) == 1) {
                            ptl.letterChoice1.setVisibility(View.INVISIBLE);
                        } else if (ptl.positionIndexes.get(index) == 2) {
                            ptl.letterChoice2.setVisibility(View.INVISIBLE);
                        } else if (ptl.positionIndexes.get(index) == 3) {
                            ptl.letterChoice3.setVisibility(View.INVISIBLE);
                        } else if (ptl.positionIndexes.get(index) == 4) {
                            ptl.letterChoice4.setVisibility(View.INVISIBLE);
                        } else if (ptl.positionIndexes.get(index) == 5) {
                            ptl.letterChoice5.setVisibility(View.INVISIBLE);
                        } else if (ptl.positionIndexes.get(index) == 6) {
                            ptl.letterChoice6.setVisibility(View.INVISIBLE);
                        } else if (ptl.positionIndexes.get(index) == 7) {
                            ptl.letterChoice7.setVisibility(View.INVISIBLE);
                        } else if (ptl.positionIndexes.get(index) == 8) {
                            ptl.letterChoice8.setVisibility(View.INVISIBLE);
                        } else if (ptl.positionIndexes.get(index) == 9) {
                            ptl.letterChoice9.setVisibility(View.INVISIBLE);
                        } else if (ptl.positionIndexes.get(index) == 10) {
                            ptl.letterChoice10.setVisibility(View.INVISIBLE);
                        } else if (ptl.positionIndexes.get(index) == 11) {
                            ptl.letterChoice11.setVisibility(View.INVISIBLE);
                        } else if (ptl.positionIndexes.get(index) == 12) {
                            ptl.letterChoice12.setVisibility(View.INVISIBLE);
                        } else if (ptl.positionIndexes.get(index) == 13) {
                            ptl.letterChoice13.setVisibility(View.INVISIBLE);
                        } else if (ptl.positionIndexes.get(index) == 14) {
                            ptl.letterChoice14.setVisibility(View.INVISIBLE);
                        } else if (ptl.positionIndexes.get(index) == 15) {
                            ptl.letterChoice15.setVisibility(View.INVISIBLE);
                        } else if (ptl.positionIndexes.get(index) == 16) {
                            ptl.letterChoice16.setVisibility(View.INVISIBLE);
                        } else if (ptl.positionIndexes.get(index) == 17) {
                            ptl.letterChoice17.setVisibility(View.INVISIBLE);
                        } else if (ptl.positionIndexes.get(index) == 18) {
                            ptl.letterChoice18.setVisibility(View.INVISIBLE);
                        } else if (ptl.positionIndexes.get(index) == 19) {
                            ptl.letterChoice19.setVisibility(View.INVISIBLE);
                        } else if (ptl.positionIndexes.get(index) == 20) {
                            ptl.letterChoice20.setVisibility(View.INVISIBLE);
                        } else if (ptl.positionIndexes.get(index) == 21) {
                            ptl.letterChoice21.setVisibility(View.INVISIBLE);
                        }
                    }
                    // Unlike the letter hints, this branch closes the hints dialog only after the
                    // choices are hidden.
                    ptl.hintsDialog.dismiss();
                } else {
                    GuessTheBrandCountry.showNotEnoughHints(countryMenuClickListener.country);
                }
                return;
            case 5:
                // Action 5 costs 5 hints and writes the whole answer into the slots. A balance of
                // 4 is refused.
                if (countryMenuClickListener.country.hintCount >= 5) {
                    countryMenuClickListener.country.hintCount -= 5;
                    countryMenuClickListener.country.hintsUsed += 5;
                    GuessTheBrandCountry ptl = countryMenuClickListener.country;
                    AppUtils.appendAndSetText(new StringBuilder(), ptl.hintCount, "", ptl.hintCountView);
                    ptl.prefs.edit().putInt("hints", ptl.hintCount).apply();
                    // The typed answer is cleared and currentSlot is set back to row1Span so the
                    // answer is written from the first slot over an empty board.
                    ptl.clearAnswer();
                    ptl.currentSlot = ptl.row1Span;
                    // The answer is the entry in countryNames at currentIndex, the same list and
                    // index used for the progress text and the reference page.
                    String answer1 = ptl.countryNames.get(ptl.currentIndex);
                    // fill every slot with the answer's letters, skipping spaces
                    for (int charIndex = 0; charIndex < answer1.length(); charIndex++) {
                        // Each character is taken as a one-character string. Spaces are skipped
                        // without advancing the slot, so an answer of the form "AB C" fills three
                        // consecutive slot steps.
                        String char1 = answer1.substring(charIndex, charIndex + 1);
                        if (!char1.equalsIgnoreCase(" ")) {
                            // Only slots 1 to 30 exist. If currentSlot is outside that range, the
                            // letter is not shown, but the slot still advances below.
                            if (ptl.currentSlot == 1) {
                                ptl.answerSlot1.setText(char1);
                            } else if (ptl.currentSlot == 2) {
                                ptl.answerSlot2.setText(char1);
                            } else if (ptl.currentSlot == 3) {
                                ptl.answerSlot3.setText(char1);
                            } else if (ptl.currentSlot == 4) {
                                ptl.answerSlot4.setText(char1);
                            } else if (ptl.currentSlot == 5) {
                                ptl.answerSlot5.setText(char1);
                            } else if (ptl.currentSlot == 6) {
                                ptl.answerSlot6.setText(char1);
                            } else if (ptl.currentSlot == 7) {
                                ptl.answerSlot7.setText(char1);
                            } else if (ptl.currentSlot == 8) {
                                ptl.answerSlot8.setText(char1);
                            } else if (ptl.currentSlot == 9) {
                                ptl.answerSlot9.setText(char1);
                            } else if (ptl.currentSlot == 10) {
                                ptl.answerSlot10.setText(char1);
                            } else if (ptl.currentSlot == 11) {
                                ptl.answerSlot11.setText(char1);
                            } else if (ptl.currentSlot == 12) {
                                ptl.answerSlot12.setText(char1);
                            } else if (ptl.currentSlot == 13) {
                                ptl.answerSlot13.setText(char1);
                            } else if (ptl.currentSlot == 14) {
                                ptl.answerSlot14.setText(char1);
                            } else if (ptl.currentSlot == 15) {
                                ptl.answerSlot15.setText(char1);
                            } else if (ptl.currentSlot == 16) {
                                ptl.answerSlot16.setText(char1);
                            } else if (ptl.currentSlot == 17) {
                                ptl.answerSlot17.setText(char1);
                            } else if (ptl.currentSlot == 18) {
                                ptl.answerSlot18.setText(char1);
                            } else if (ptl.currentSlot == 19) {
                                ptl.answerSlot19.setText(char1);
                            } else if (ptl.currentSlot == 20) {
                                ptl.answerSlot20.setText(char1);
                            } else if (ptl.currentSlot == 21) {
                                ptl.answerSlot21.setText(char1);
                            } else if (ptl.currentSlot == 22) {
                                ptl.answerSlot22.setText(char1);
                            } else if (ptl.currentSlot == 23) {
                                ptl.answerSlot23.setText(char1);
                            } else if (ptl.currentSlot == 24) {
                                ptl.answerSlot24.setText(char1);
                            } else if (ptl.currentSlot == 25) {
                                ptl.answerSlot25.setText(char1);
                            } else if (ptl.currentSlot == 26) {
                                ptl.answerSlot26.setText(char1);
                            } else if (ptl.currentSlot == 27) {
                                ptl.answerSlot27.setText(char1);
                            } else if (ptl.currentSlot == 28) {
                                ptl.answerSlot28.setText(char1);
                            } else if (ptl.currentSlot == 29) {
                                ptl.answerSlot29.setText(char1);
                            } else if (ptl.currentSlot == 30) {
                                ptl.answerSlot30.setText(char1);
                            }
                            // This hides the choices for every answer position and runs again for
                            // each letter. Repeating it gives the same result as running it once.
                            // Here positions 1 to 21 map to letterChoice1 to letterChoice21.
                            for (int letterIndex = 0; letterIndex < ptl.letterPositions.size(); letterIndex++) {
                                if (ptl.letterPositions.get(letterIndex) == 1) {
                                    ptl.letterChoice1.setVisibility(View.INVISIBLE);
                                } else if (ptl.letterPositions.get(letterIndex) == 2) {
                                    ptl.letterChoice2.setVisibility(View.INVISIBLE);
                                } else if (ptl.letterPositions.get(letterIndex) == 3) {
                                    ptl.letterChoice3.setVisibility(View.INVISIBLE);
                                } else if (ptl.letterPositions.get(letterIndex) == 4) {
                                    ptl.letterChoice4.setVisibility(View.INVISIBLE);
                                } else if (ptl.letterPositions.get(letterIndex) == 5) {
                                    ptl.letterChoice5.setVisibility(View.INVISIBLE);
                                } else if (ptl.letterPositions.get(letterIndex) == 6) {
                                    ptl.letterChoice6.setVisibility(View.INVISIBLE);
                                } else if (ptl.letterPositions.get(letterIndex) == 7) {
                                    ptl.letterChoice7.setVisibility(View.INVISIBLE);
                                } else if (ptl.letterPositions.get(letterIndex) == 8) {
                                    ptl.letterChoice8.setVisibility(View.INVISIBLE);
                                } else if (ptl.letterPositions.get(letterIndex) == 9) {
                                    ptl.letterChoice9.setVisibility(View.INVISIBLE);
                                } else if (ptl.letterPositions.get(letterIndex) == 10) {
                                    ptl.letterChoice10.setVisibility(View.INVISIBLE);
                                } else if (ptl.letterPositions.get(letterIndex) == 11) {
                                    ptl.letterChoice11.setVisibility(View.INVISIBLE);
                                } else if (ptl.letterPositions.get(letterIndex) == 12) {
                                    ptl.letterChoice12.setVisibility(View.INVISIBLE);
                                } else if (ptl.letterPositions.get(letterIndex) == 13) {
                                    ptl.letterChoice13.setVisibility(View.INVISIBLE);
                                } else if (ptl.letterPositions.get(letterIndex) == 14) {
                                    ptl.letterChoice14.setVisibility(View.INVISIBLE);
                                } else if (ptl.letterPositions.get(letterIndex) == 15) {
                                    ptl.letterChoice15.setVisibility(View.INVISIBLE);
                                } else if (ptl.letterPositions.get(letterIndex) == 16) {
                                    ptl.letterChoice16.setVisibility(View.INVISIBLE);
                                } else if (ptl.letterPositions.get(letterIndex) == 17) {
                                    ptl.letterChoice17.setVisibility(View.INVISIBLE);
                                } else if (ptl.letterPositions.get(letterIndex) == 18) {
                                    ptl.letterChoice18.setVisibility(View.INVISIBLE);
                                } else if (ptl.letterPositions.get(letterIndex) == 19) {
                                    ptl.letterChoice19.setVisibility(View.INVISIBLE);
                                } else if (ptl.letterPositions.get(letterIndex) == 20) {
                                    ptl.letterChoice20.setVisibility(View.INVISIBLE);
                                } else if (ptl.letterPositions.get(letterIndex) == 21) {
                                    ptl.letterChoice21.setVisibility(View.INVISIBLE);
                                }
                            }
                            // Moves to the next slot after each written letter. The true argument
                            // is the one used when filling the answer, while the letter hints use
                            // false.
                            ptl.advanceSlot(true);
                        }
                    }
                    ptl.hintsDialog.dismiss();
                } else {
                    GuessTheBrandCountry.showNotEnoughHints(countryMenuClickListener.country);
                }
                return;
            case 6:
                // Action 6 costs 4 hints, the same as action 4, and opens a reference page for the
                // current answer.
                if (countryMenuClickListener.country.hintCount >= 4) {
                    countryMenuClickListener.country.hintCount -= 4;
                    countryMenuClickListener.country.hintsUsed += 4;
                    GuessTheBrandCountry liz = countryMenuClickListener.country;
                    AppUtils.appendAndSetText(new StringBuilder(), liz.hintCount, "", liz.hintCountView);
                    liz.prefs.edit().putInt("hints", liz.hintCount).apply();
                    liz.hintsDialog.dismiss();
                    // wikiUrls and countryNames are read at the same currentIndex, so the two
                    // lists must stay aligned entry for entry.
                    Intent wikiIntent = new Intent(liz, OpenWikipedia.class);
                    wikiIntent.putExtra("link", liz.wikiUrls.get(liz.currentIndex));
                    wikiIntent.putExtra("title", liz.countryNames.get(liz.currentIndex));
                    liz.startActivity(wikiIntent);
                } else {
                    GuessTheBrandCountry.showNotEnoughHints(countryMenuClickListener.country);
                }
                return;
            default:
                // Any other action opens the free-hints dialog and then dismisses the hints menu
                // behind it.
                GuessTheBrandCountry.showFreeHintsDialog(countryMenuClickListener.country);
                GuessTheBrandCountry fg = countryMenuClickListener.country;
                fg.hintsDialog.dismiss();
        }
    }
}
