/*
 * Drives PlayNoMistakes from ChooseMode's button through to Result and Records. A run counts up to
 * 300 logos and ends about a second after the first complete wrong answer, or on a confirmed
 * back-key quit; either way it lands on Result with the number answered right. Tests reach into
 * the activity's fields (questions, logos, wikiUrls, answerTiles, tiles, slots, cursor, score and
 * hints) to type answers, reorder coming brands and check the board. Delayed steps run by
 * advancing the main looper with TestSupport.idleFor.
 */
package com.soldemex.world.trivia.loqo.quiz.brand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlayNoMistakesTest {

    @Before
    public void setUp() {
        TestSupport.setUpHost();
    }

    /** Opens the mode as the player does: ChooseMode's "Play No Mistakes" button. */
    private static PlayNoMistakes start() {
        ChooseMode menu = Robolectric.buildActivity(ChooseMode.class).setup().get();
        menu.findViewById(R.id.freePlay).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(PlayNoMistakes.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(PlayNoMistakes.class, intent).setup().get();
    }

    /** Taps the tiles of the current name in order. */
    private static void solve(PlayNoMistakes p) {
        // answerTiles holds 1-based tile numbers in spelling order, hence tile - 1 into tiles; the
        // loop runs over a copy, not the live field.
        for (int tile : new ArrayList<>(p.answerTiles)) {
            p.tiles[tile - 1].performClick();
        }
    }

    /** Fills every slot, the first with a filler tile of another letter. */
    private static void answerWrong(PlayNoMistakes p) {
        // The filler must show a different letter from the name's first one, so the filled answer
        // is really wrong.
        CharSequence first = p.tiles[p.answerTiles.get(0) - 1].getText();
        // The first tile outside the answer that qualifies goes into slot one. The answer's other
        // tiles then fill the remaining slots, so the answer is complete but wrong.
        for (int tile = 1; tile <= 21; tile++) {
            if (!p.answerTiles.contains(tile) && !p.tiles[tile - 1].getText().toString().equals(first.toString())) {
                p.tiles[tile - 1].performClick();
                break;
            }
        }
        for (int k = 1; k < p.answerTiles.size(); k++) {
            p.tiles[p.answerTiles.get(k) - 1].performClick();
        }
    }

    /** Puts the brand called name right after the current one, in all three lists. */
    private static void comesNext(PlayNoMistakes p, String name) {
        // List.set returns the old value, so each line swaps two entries in one statement.
        // Example: questions [A, B, C] with current 0 and name C gives from 2 and to 1, and the
        // list becomes [A, C, B]. All three lists are swapped alike, keeping each name with its
        // logo and link.
        int from = p.questions.indexOf(name);
        int to = p.currentIndex + 1;
        p.questions.set(from, p.questions.set(to, p.questions.get(from)));
        p.logos.set(from, p.logos.set(to, p.logos.get(from)));
        p.wikiUrls.set(from, p.wikiUrls.set(to, p.wikiUrls.get(from)));
    }

    /** Solves the current logo; the brand called name is on the board a second later. */
    private static void moveOnTo(PlayNoMistakes p, String name) {
        // Reordering after the solve still works because the next brand is shown only when the
        // delayed move runs, which the assertion confirms.
        solve(p);
        comesNext(p, name);
        TestSupport.idleFor(1100);
        assertEquals(name, p.questions.get(p.currentIndex));
    }

    private static void clickHintRow(PlayNoMistakes p, int rowId) {
        p.findViewById(R.id.hintIcon).performClick();
        // Asserting the menu is open makes a failed open fail here rather than at the row lookup.
        assertTrue(p.hintsDialog.isShowing());
        p.hintsDialog.findViewById(rowId).performClick();
    }

    /** The positive button of the latest dialog; its listener runs from the main looper. */
    private static void yes() {
        TestSupport.latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idleFor(0);
    }

    private static String letters(String name) {
        // Matches how tiles show letters: capitals, with no tile for a space.
        return name.replace(" ", "").toUpperCase();
    }

    @Test
    public void startsFromChooseModeWithALogoAndTiles() {
        PlayNoMistakes p = start();
        assertEquals("Play No Mistakes", p.league);
        assertNotNull(p.answerImage.getBackground());
        // A fresh run starts on logo 1 of 300 with 20 hints.
        assertEquals("1 / 300", p.progressView.getText().toString());
        assertEquals("20", p.hintsText.getText().toString());
        StringBuilder answer = new StringBuilder();
        for (int tile : p.answerTiles) {
            answer.append(p.tiles[tile - 1].getText());
        }
        // The answer's tiles spell the name; every tile shows one letter.
        assertEquals(letters(p.questions.get(0)), answer.toString());
        // All 21 tiles start visible with one letter each, fillers included.
        for (int tile = 1; tile <= 21; tile++) {
            assertEquals(View.VISIBLE, p.tiles[tile - 1].getVisibility());
            assertEquals(1, p.tiles[tile - 1].getText().length());
        }
    }

    @Test
    public void twoRightAnswersThenAWrongOneEndOnResultWithTwo() {
        PlayNoMistakes p = start();
        solve(p);
        // 1.1 seconds of looper time covers the delay before the next logo.
        TestSupport.idleFor(1100);
        assertEquals("2 / 300", p.progressView.getText().toString());
        solve(p);
        TestSupport.idleFor(1100);
        answerWrong(p);
        // The wrong answer does not end the run at once; Result is started only after the delay,
        // carrying the two earlier right answers.
        assertNull(shadowOf(p).getNextStartedActivity());
        TestSupport.idleFor(1100);
        Intent result = shadowOf(p).getNextStartedActivity();
        assertEquals(Result.class.getName(), result.getComponent().getClassName());
        assertEquals(2, result.getIntExtra("corect answers", -1));
        assertTrue(p.isFinishing());
        Result screen = Robolectric.buildActivity(Result.class, result).setup().get();
        assertEquals("2 / 300", ((TextView) screen.findViewById(R.id.quiz_result_answers)).getText().toString());
    }

    @Test
    public void theRecordShowsOnRecords() {
        PlayNoMistakes p = start();
        solve(p);
        TestSupport.idleFor(1100);
        answerWrong(p);
        TestSupport.idleFor(1100);
        // Records reads the count and time that the ended run saved to prefs.
        Records records = Robolectric.buildActivity(Records.class).setup().get();
        assertEquals("1", ((TextView) records.findViewById(R.id.noMistakesCorrect)).getText().toString());
        assertTrue(TestSupport.prefs().getLong("noMistakesBestTime", 0) > 0);
    }

    @Test
    public void aHintTakesItsHints() {
        PlayNoMistakes p = start();
        // The one-hint row costs a single hint, places the first letter, and closes the menu.
        clickHintRow(p, R.id.relGetHintRateApp);
        assertEquals(19, p.hints);
        assertEquals("19", p.hintsText.getText().toString());
        assertEquals(19, TestSupport.prefs().getInt("hints", 0));
        assertFalse(p.hintsDialog.isShowing());
        // Slot numbers are 1-based and the name starts at slot row1Span, so slots[row1Span - 1]
        // holds the first letter.
        assertEquals(letters(p.questions.get(0)).substring(0, 1), p.slots[p.row1Span - 1].getText().toString());
    }

    @Test
    public void backThenQuitEndsOnResult() {
        PlayNoMistakes p = start();
        for (int i = 0; i < 4; i++) {
            solve(p);
            TestSupport.idleFor(1100);
        }
        // Back opens the quit dialog, and yes() confirms it.
        p.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        yes();
        Intent result = shadowOf(p).getNextStartedActivity();
        assertEquals(Result.class.getName(), result.getComponent().getClassName());
        assertEquals(4, result.getIntExtra("corect answers", -1));
        assertEquals("Play No Mistakes", result.getStringExtra("league"));
        assertTrue(p.isFinishing());
        // One hint per 4 logos solved; the record is kept.
        assertEquals(21, TestSupport.prefs().getInt("hints", 0));
        // The run's 4 right answers are kept as the record, and "playNoMistakes" is written too.
        assertEquals(4, TestSupport.prefs().getInt("noMistakesRecordAnswer", 0));
        assertTrue(TestSupport.prefs().contains("playNoMistakes"));
    }

    @Test
    public void lettersFillTheRowsOfEachWordAndATappedSlotGivesItsTileBack() {
        PlayNoMistakes p = start();
        // A three-word name also uses answer rows 2 and 3.
        moveOnTo(p, "Bank of America");
        assertEquals(View.VISIBLE, p.answerRow2.getVisibility());
        assertEquals(View.VISIBLE, p.answerRow3.getVisibility());
        ArrayList<Integer> answer = new ArrayList<>(p.answerTiles);
        for (int k = 0; k < 4; k++) {
            p.tiles[answer.get(k) - 1].performClick();
        }
        // "BANK" done: the cursor jumps to the first slot of "OF".
        assertEquals(10 + p.row2Span, p.currentSlot);
        // A tap on the first slot empties it, shows its tile and puts the cursor there.
        int first = p.row1Span;
        // currentSlot is 1-based, hence first - 1 as the array index.
        p.slots[first - 1].performClick();
        assertEquals("", p.slots[first - 1].getText().toString());
        assertEquals(View.VISIBLE, p.tiles[answer.get(0) - 1].getVisibility());
        assertEquals(first, p.currentSlot);
        // Refilling slot one with the same tile sends the cursor past the rest of the filled first
        // word, back to the start of the second word.
        p.tiles[answer.get(0) - 1].performClick();
        assertEquals(10 + p.row2Span, p.currentSlot);
        for (int k = 4; k < answer.size(); k++) {
            p.tiles[answer.get(k) - 1].performClick();
        }
        // typedAnswer keeps the spaces between words even though no tile has one. The score of 2
        // counts the brand before plus this one.
        assertEquals("BANK OF AMERICA", p.typedAnswer);
        assertEquals(2, p.score);
        TestSupport.idleFor(1100);
        assertEquals("3 / 300", p.progressView.getText().toString());
    }

    @Test
    public void aCompleteWrongAnswerTakesNoMoreLettersAndEndsTheRunASecondLater() {
        PlayNoMistakes p = start();
        // A two-word name of nine letters.
        moveOnTo(p, "Coca cola");
        ArrayList<Integer> answer = new ArrayList<>(p.answerTiles);
        answerWrong(p);
        String typed = p.typedAnswer;
        // The nine letters fill every slot; the space between the words is not counted.
        assertEquals(9, typed.length());
        // No more letters once the answer is complete.
        p.tiles[answer.get(0) - 1].performClick();
        // Taps on a complete answer are ignored, and the score stays at the 1 earned before.
        assertEquals(typed, p.typedAnswer);
        assertEquals(1, p.score);
        // The run ends between 600 and 1200 ms after the wrong answer: nothing has started at 600,
        // and Result has started by 1200.
        TestSupport.idleFor(600);
        assertNull(shadowOf(p).getNextStartedActivity());
        TestSupport.idleFor(600);
        assertEquals(1, shadowOf(p).getNextStartedActivity().getIntExtra("corect answers", -1));
    }

    @Test
    public void paidHintsChangeTheBoardAndCostTheirPrice() {
        // 19 hints pays exactly for the rows used below, 4 + 3 + 4 + 5 + 3 = 19, ending at 0 with
        // hintsUsed at 19.
        TestSupport.prefs().edit().putInt("hints", 19).apply();
        PlayNoMistakes p = start();
        moveOnTo(p, "Coca cola");
        // 4: only the name's tiles are left.
        clickHintRow(p, R.id.relGetHintUnlockAllBrands);
        for (int tile = 1; tile <= 21; tile++) {
            // A tile is visible exactly when it belongs to the answer.
            assertEquals(p.answerTiles.contains(tile), p.tiles[tile - 1].getVisibility() == View.VISIBLE);
        }
        // 3: the first three letters.
        clickHintRow(p, R.id.relGetHintInstallDailyQuiz);
        // Spaces are stripped because typedAnswer keeps the gap between words, as the three-word
        // case shows.
        assertEquals("COC", p.typedAnswer.replace(" ", ""));
        // 4: the brand's Wikipedia page.
        clickHintRow(p, R.id.relGetHintInstallTicTacToe);
        Intent wiki = shadowOf(p).getNextStartedActivity();
        assertEquals(OpenWikipedia.class.getName(), wiki.getComponent().getClassName());
        assertEquals("Coca cola", wiki.getStringExtra("title"));
        assertEquals(p.wikiUrls.get(p.currentIndex), wiki.getStringExtra("link"));
        // 5: the whole name, a right answer.
        clickHintRow(p, R.id.relGetHintInstallPuzzle);
        // The whole-name row counts as a right answer and puts every answer tile on the board,
        // raising the score to 2.
        assertEquals(2, p.score);
        for (int tile : p.answerTiles) {
            assertEquals(View.INVISIBLE, p.tiles[tile - 1].getVisibility());
        }
        // Reordered before the delay runs, so the two-letter name is the next logo shown.
        comesNext(p, "Hp");
        TestSupport.idleFor(1100);
        // 3 on a two-letter name: both letters, a right answer.
        clickHintRow(p, R.id.relGetHintInstallDailyQuiz);
        assertEquals("HP", p.typedAnswer);
        assertEquals(3, p.score);
        assertEquals(0, p.hints);
        assertEquals(19, p.hintsUsed);
        assertEquals(0, TestSupport.prefs().getInt("hints", -1));
    }

    @Test
    public void withoutHintsTheVideoGivesTen() {
        // With zero hints even the one-hint row fails and places nothing.
        TestSupport.prefs().edit().putInt("hints", 0).apply();
        PlayNoMistakes p = start();
        clickHintRow(p, R.id.relGetHintRateApp);
        assertEquals("", p.slots[p.row1Span - 1].getText().toString());
        // Not enough hints -> Yes -> the video dialog -> Watch: +10 and a new video is loaded.
        yes();
        yes();
        assertEquals(10, p.hints);
        assertEquals("10", p.hintsText.getText().toString());
        // A non-null rewardedAd after watching shows a new video was loaded.
        assertNotNull(p.rewardedAd);
        // The menu's video row closes the menu; with no video loaded a toast says so.
        p.rewardedAd = null;
        clickHintRow(p, R.id.linFreeHintsWatchVideo);
        assertFalse(p.hintsDialog.isShowing());
        // yes() answers the dialog the video row opened; with rewardedAd null, the count stays at
        // 10.
        yes();
        assertEquals(p.getString(R.string.ad_not_loaded), ShadowToast.getTextOfLatestToast());
        assertEquals(10, p.hints);
    }
}
