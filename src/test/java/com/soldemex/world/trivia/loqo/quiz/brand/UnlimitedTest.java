/*
 * Plays the Unlimited quiz mode under Robolectric. Letter tiles with ids choiceButton1..21 are
 * tapped into answer slots answerSlot1..30, and the tests read and edit the activity's own lists
 * and counters: answers, logoIds, wikiLinks, answerButtonIndices, questionIndex, hints, hintsUsed
 * and correctAnswers. Helpers solve a question by tapping its tile numbers in order, cut the brand
 * list to two so wrap-around comes quickly, and drive the hint menu, the back-key quit dialog and
 * the video offer. Steps such as moving to the next logo after a right answer run only once
 * idleFor advances the main looper clock.
 */
package com.soldemex.world.trivia.loqo.quiz.brand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UnlimitedTest {

    @Before
    public void setUp() {
        TestSupport.setUpHost();
    }

    private static Unlimited start() {
        // The "league" extra carries the same value ChooseMode's intent yields, as the first test
        // checks through u.league.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Unlimited.class).putExtra("league", "Unlimited");
        return Robolectric.buildActivity(Unlimited.class, intent).setup().get();
    }

    private static Button view(Unlimited u, String name) {
        try {
            // Resolves the id by field name on R.id through reflection, so a wrong name fails the
            // test as an AssertionError at run time.
            return u.findViewById(R.id.class.getField(name).getInt(null));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Button tile(Unlimited u, int n) {
        return view(u, "choiceButton" + n);
    }

    private static Button slot(Unlimited u, int n) {
        return view(u, "answerSlot" + n);
    }

    private static String text(Unlimited u, int id) {
        return ((TextView) u.findViewById(id)).getText().toString();
    }

    /** Taps the answer's tiles in order. */
    private static void solve(Unlimited u) {
        // Iterates a copy so that changes the taps make to answerButtonIndices cannot throw
        // ConcurrentModificationException.
        for (int t : new ArrayList<>(u.answerButtonIndices)) {
            tile(u, t).performClick();
        }
    }

    /** Keeps two brands: the one on screen and the named one after it. */
    private static void keepTwo(Unlimited u, String second) {
        // The three lists are parallel and must stay in step index by index; if the name is
        // missing, indexOf gives -1 and get throws.
        int j = u.answers.indexOf(second);
        u.answers.set(1, u.answers.get(j));
        u.logoIds.set(1, u.logoIds.get(j));
        u.wikiLinks.set(1, u.wikiLinks.get(j));
        // Clearing the subList removes index 2 onward in place, leaving e.g. [the first brand,
        // "Bank of America"].
        u.answers.subList(2, u.answers.size()).clear();
        u.logoIds.subList(2, u.logoIds.size()).clear();
        u.wikiLinks.subList(2, u.wikiLinks.size()).clear();
    }

    private static AlertDialog openHintMenu(Unlimited u) {
        u.findViewById(R.id.hintIcon).performClick();
        return TestSupport.latestDialog();
    }

    /** Taps a dialog button; the dialog hands the click on through the main looper. */
    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // 10 ms lets the posted click handler run.
        TestSupport.idleFor(10);
    }

    private static void pressBack(Unlimited u) {
        // Only the key-down event is sent.
        u.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void modeStartsWithALogoAndTiles() {
        ChooseMode menu = Robolectric.buildActivity(ChooseMode.class).setup().get();
        menu.findViewById(R.id.countryBrand).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        Unlimited u = Robolectric.buildActivity(Unlimited.class, intent).setup().get();

        assertEquals("Unlimited", u.league);
        assertNotNull(u.findViewById(R.id.answerImage).getBackground());
        // The progress label's second number is the size of the brand list, 300 here.
        assertEquals("1 / 300", text(u, R.id.progressLabel));
        assertEquals("20", text(u, R.id.hintsLabel));
        StringBuilder answerTiles = new StringBuilder();
        for (int t : u.answerButtonIndices) {
            answerTiles.append(tile(u, t).getText());
        }
        // The answer tiles, read in order, spell the answer uppercased with its spaces removed.
        assertEquals(u.answers.get(0).replace(" ", "").toUpperCase(), answerTiles.toString());
        // Every one of the 21 tiles holds one letter and is visible.
        for (int t = 1; t <= 21; t++) {
            assertEquals(1, tile(u, t).getText().length());
            assertEquals(View.VISIBLE, tile(u, t).getVisibility());
        }
    }

    @Test
    public void rightAnswersGoOnPastTheEndOfTheList() {
        Unlimited u = start();
        keepTwo(u, "Bank of America");

        solve(u);
        // 1100 ms lets the delayed move to the next question run.
        TestSupport.idleFor(1100);
        assertEquals("2 / 2", text(u, R.id.progressLabel));
        // three words on three rows
        assertEquals(View.VISIBLE, u.answerRow3.getVisibility());
        solve(u);
        // Here the first word's letters begin at slot 4.
        assertEquals("BANK", "" + slot(u, 4).getText() + slot(u, 5).getText() + slot(u, 6).getText() + slot(u, 7).getText());
        TestSupport.idleFor(1100);

        // After the last of the two brands the index wraps to 0, the label reads "1 / 2" and every
        // tile is shown again; a third solve brings correctAnswers to 3.
        assertEquals(0, u.questionIndex);
        assertEquals("1 / 2", text(u, R.id.progressLabel));
        for (int t = 1; t <= 21; t++) {
            assertEquals(View.VISIBLE, tile(u, t).getVisibility());
        }
        solve(u);
        assertEquals(3, u.correctAnswers);
    }

    @Test
    public void aHintTakesItsHints() {
        Unlimited u = start();
        AlertDialog menu = openHintMenu(u);
        // This row is expected to cost one hint: 20 becomes 19, saved and shown. It should also
        // place the first letter in slot row1Span, hide that letter's tile and close the menu.
        menu.findViewById(R.id.relGetHintRateApp).performClick();

        assertEquals(19, u.hints);
        assertEquals(19, TestSupport.prefs().getInt("hints", -1));
        assertEquals("19", text(u, R.id.hintsLabel));
        assertEquals(u.answers.get(0).substring(0, 1).toUpperCase(), slot(u, u.row1Span).getText().toString());
        assertEquals(View.INVISIBLE, tile(u, u.answerButtonIndices.get(0)).getVisibility());
        assertFalse(menu.isShowing());
    }

    @Test
    public void backQuitOpensResultWithTheCountAndRecordsShowsIt() {
        Unlimited u = start();
        solve(u);
        TestSupport.idleFor(1100);
        solve(u);
        TestSupport.idleFor(1100);

        pressBack(u);
        // The positive button of the quit dialog ends the game.
        press(TestSupport.latestDialog(), AlertDialog.BUTTON_POSITIVE);

        Intent result = shadowOf(u).getNextStartedActivity();
        assertEquals(Result.class.getName(), result.getComponent().getClassName());
        assertTrue(u.isFinishing());
        // The two right answers become the stored record.
        assertEquals(2, TestSupport.prefs().getInt("unlimitedRecordAnswer", -1));
        Result screen = Robolectric.buildActivity(Result.class, result).setup().get();
        // Result shows the count over the string for the unlimited mode.
        assertEquals("2 / " + screen.getString(R.string.unlimited),
                ((TextView) screen.findViewById(R.id.quiz_result_answers)).getText().toString());
        Records records = Robolectric.buildActivity(Records.class).setup().get();
        // Records reads the same unlimitedRecordAnswer key.
        assertEquals("2", ((TextView) records.findViewById(R.id.placeCorrect)).getText().toString());
    }

    @Test
    public void everySlotAndTileViewReachesItsOwnNumber() {
        Unlimited u = start();
        // Each tile lands in slot row1Span because the previous letter is taken back before the
        // next tap.
        int first = u.row1Span;
        for (int t = 1; t <= 21; t++) {
            tile(u, t).performClick();
            assertEquals(tile(u, t).getText().toString(), slot(u, first).getText().toString());
            assertEquals(View.INVISIBLE, tile(u, t).getVisibility());
            slot(u, first).performClick();
            assertEquals(View.VISIBLE, tile(u, t).getVisibility());
        }
        for (int s = 1; s <= 30; s++) {
            // Setting "X" by hand makes each slot's click visible as a clear, and currentSlot must
            // equal the slot's number, so all 30 ids are wired to their own numbers.
            slot(u, s).setText("X");
            slot(u, s).performClick();
            assertEquals(s, u.currentSlot);
            assertEquals("", slot(u, s).getText().toString());
        }
    }

    @Test
    public void aWrongAnswerCostsNothingAndCanBeMended() {
        Unlimited u = start();
        ArrayList<Integer> letters = new ArrayList<>(u.answerButtonIndices);
        // the letters shifted by one: never the answer
        for (int i = 1; i <= letters.size(); i++) {
            // i % size gives the order letters[1], letters[2], ..., letters[0]; with three tiles
            // that is indices 1, 2, 0.
            tile(u, letters.get(i % letters.size())).performClick();
        }
        assertEquals(u.getString(R.string.try_again_msg), ShadowToast.getTextOfLatestToast());
        // a complete answer takes no more letters
        int spare = 1;
        // Finds the lowest tile number that holds none of the answer's letters.
        while (letters.contains(spare)) {
            spare++;
        }
        tile(u, spare).performClick();
        assertEquals(View.VISIBLE, tile(u, spare).getVisibility());

        // Waits 600 ms, then checks that the wrong answer left correctAnswers, hints and progress
        // unchanged.
        TestSupport.idleFor(600);
        assertEquals(0, u.correctAnswers);
        assertEquals(20, u.hints);
        assertEquals("1 / 300", text(u, R.id.progressLabel));
        // Clears the filled slots from 30 down; each click returns its letter to its tile.
        for (int s = 30; s >= 1; s--) {
            if (slot(u, s).getText().length() > 0) {
                slot(u, s).performClick();
            }
        }
        for (int t : letters) {
            assertEquals(View.VISIBLE, tile(u, t).getVisibility());
        }
        solve(u);
        assertEquals(1, u.correctAnswers);
    }

    @Test
    public void paidHintsRevealRemoveAndSolve() {
        Unlimited u = start();
        // After this the next question is "Coca cola".
        keepTwo(u, "Coca cola");
        solve(u);
        TestSupport.idleFor(1100);

        // Expected to cost 3 hints (20 to 17), fill "COC" into slots 4 to 6 and move currentSlot
        // to 7.
        openHintMenu(u).findViewById(R.id.relGetHintInstallDailyQuiz).performClick();
        assertEquals(17, u.hints);
        assertEquals("COC", "" + slot(u, 4).getText() + slot(u, 5).getText() + slot(u, 6).getText());
        assertEquals(7, u.currentSlot);

        // Expected to cost 4 hints (17 to 13) and hide every tile outside the answer.
        openHintMenu(u).findViewById(R.id.relGetHintUnlockAllBrands).performClick();
        assertEquals(13, u.hints);
        int visible = 0;
        for (int t = 1; t <= 21; t++) {
            if (tile(u, t).getVisibility() == View.VISIBLE) {
                visible++;
            }
        }
        // the eight letters of "Cocacola" less the three already placed
        assertEquals(5, visible);

        // Expected to cost 5 hints (13 to 8) and solve the question, making two right answers;
        // hintsUsed is 3 + 4 + 5 = 12.
        openHintMenu(u).findViewById(R.id.relGetHintInstallPuzzle).performClick();
        assertEquals(8, u.hints);
        assertEquals(2, u.correctAnswers);
        assertEquals(12, u.hintsUsed);

        // On a whole board the five-hint row hides the answer's tiles and no other.
        TestSupport.idleFor(1100);
        openHintMenu(u).findViewById(R.id.relGetHintInstallPuzzle).performClick();
        FreePlayTest.assertOnlyAnswerTilesHidden(u, "choiceButton", u.answerButtonIndices, u.answers.get(u.questionIndex));
    }

    @Test
    public void notEnoughHintsLeadsToTheVideo() {
        // With zero hints the one-hint row places nothing and opens a not-enough dialog; accepting
        // it opens a separate video offer, and accepting that adds 10 hints.
        TestSupport.prefs().edit().putInt("hints", 0).apply();
        Unlimited u = start();
        openHintMenu(u).findViewById(R.id.relGetHintRateApp).performClick();
        assertEquals("", slot(u, u.row1Span).getText().toString());
        AlertDialog notEnough = TestSupport.latestDialog();
        press(notEnough, AlertDialog.BUTTON_POSITIVE);
        AlertDialog video = TestSupport.latestDialog();
        assertNotSame(notEnough, video);
        press(video, AlertDialog.BUTTON_POSITIVE);
        assertEquals(10, u.hints);
        assertEquals("10", text(u, R.id.hintsLabel));
        assertNotNull(u.rewardedAd);

        // no video loaded: a notice and no hints
        u.rewardedAd = null;
        // skipIcon leads to the same video offer; with rewardedAd null, accepting only toasts and
        // hints stay at 10.
        u.findViewById(R.id.skipIcon).performClick();
        press(TestSupport.latestDialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals(u.getString(R.string.ad_not_loaded), ShadowToast.getTextOfLatestToast());
        assertEquals(10, u.hints);
    }

    @Test
    public void quitKeepsAHigherRecordAndAddsToThePlayTime() {
        // Seeds a record of 5 and 60000 ms of play time.
        TestSupport.prefs().edit().putInt("unlimitedRecordAnswer", 5).putLong("playUnlimited", 60000).apply();
        Unlimited u = start();
        solve(u);
        TestSupport.idleFor(1100);

        pressBack(u);
        // The negative button keeps the game running.
        press(TestSupport.latestDialog(), AlertDialog.BUTTON_NEGATIVE);
        assertFalse(u.isFinishing());
        pressBack(u);
        press(TestSupport.latestDialog(), AlertDialog.BUTTON_POSITIVE);

        assertTrue(u.isFinishing());
        // One right answer is below 5, so the stored record stays 5.
        assertEquals(5, TestSupport.prefs().getInt("unlimitedRecordAnswer", -1));
        // added to the stored total, not in its place
        assertTrue(TestSupport.prefs().getLong("playUnlimited", 0) >= 60000);
        Intent result = shadowOf(u).getNextStartedActivity();
        // The extra key must match, letter for letter, the string the activity writes.
        assertEquals(1, result.getIntExtra("corect answers", -1));
        assertEquals("Unlimited", result.getStringExtra("league"));
    }
}
