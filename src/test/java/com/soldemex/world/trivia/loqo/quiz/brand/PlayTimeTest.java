/*
 * Plays PlayTime, the spelling mode, through its views. Each logo gets one row of answer slots per
 * word and 21 letter tiles. Tapping a tile fills the first empty slot, and tapping a filled slot
 * frees its letter. Most helpers and drawable constants are shared with FreePlayTest.
 * TestSupport.idleFor moves time past the 1100 ms step to the next logo, the 600 ms wrong-answer
 * reset and the thirty-minute clock. Hints, records and play time are read back from shared
 * preferences, and each tested ending path starts Result with 300 as the total.
 */
package com.soldemex.world.trivia.loqo.quiz.brand;

import static com.soldemex.world.trivia.loqo.quiz.brand.FreePlayTest.CORRECT;
import static com.soldemex.world.trivia.loqo.quiz.brand.FreePlayTest.NORMAL;
import static com.soldemex.world.trivia.loqo.quiz.brand.FreePlayTest.WRONG;
import static com.soldemex.world.trivia.loqo.quiz.brand.FreePlayTest.background;
import static com.soldemex.world.trivia.loqo.quiz.brand.FreePlayTest.click;
import static com.soldemex.world.trivia.loqo.quiz.brand.FreePlayTest.clickRow;
import static com.soldemex.world.trivia.loqo.quiz.brand.FreePlayTest.firstFilledSlot;
import static com.soldemex.world.trivia.loqo.quiz.brand.FreePlayTest.letters;
import static com.soldemex.world.trivia.loqo.quiz.brand.FreePlayTest.message;
import static com.soldemex.world.trivia.loqo.quiz.brand.FreePlayTest.shownSlots;
import static com.soldemex.world.trivia.loqo.quiz.brand.FreePlayTest.shownTiles;
import static com.soldemex.world.trivia.loqo.quiz.brand.FreePlayTest.slotText;
import static com.soldemex.world.trivia.loqo.quiz.brand.FreePlayTest.tilesHold;
import static com.soldemex.world.trivia.loqo.quiz.brand.FreePlayTest.type;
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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** PlayTime (the 30-minute mode) played through its views. */
@RunWith(RobolectricTestRunner.class)
public class PlayTimeTest {

    /**
     * Passed to the FreePlayTest tile helpers to pick out this screen's letter tiles.
     */
    private static final String TILE = "letterOption";

    @Before
    public void setUp() {
        TestSupport.setUpHost();
    }

    private static PlayTime start() {
        Intent intent = new Intent().putExtra("league", "Play Time");
        return Robolectric.buildActivity(PlayTime.class, intent).setup().get();
    }

    private static String answer(PlayTime pt) {
        // The answer for the logo on screen is the brand name at questionIndex.
        return (String) pt.brandNames.get(pt.questionIndex);
    }

    private static void openHintMenu(PlayTime pt) {
        // On this screen the view with id closeBtn is what opens the hint menu.
        pt.findViewById(R.id.closeBtn).performClick();
    }

    private static Intent result(PlayTime pt) {
        // Checks every Result start the same way: 300 total answers, the league passed through, a
        // non-negative elapsed time and a finishing activity; callers then read the right-answer
        // count.
        Intent result = shadowOf(pt).getNextStartedActivity();
        assertEquals(Result.class.getName(), result.getComponent().getClassName());
        assertEquals(300, result.getIntExtra("total answers", -1));
        assertEquals("Play Time", result.getStringExtra("league"));
        assertTrue(result.getLongExtra("time", -1) >= 0);
        assertTrue(pt.isFinishing());
        return result;
    }

    @Test
    public void boardShowsLogoSlotsAndTilesAndTapsFillOrFreeSlots() {
        PlayTime pt = start();
        String answer = answer(pt);
        assertEquals("1 / 300", pt.progressLabel.getText().toString());
        assertEquals((int) pt.logoIds.get(0), shadowOf(pt.answerImage.getBackground()).getCreatedFromResId());
        String[] words = answer.split(" ");
        // Each word of the answer gets its own slot row sized to its letters; a one-word answer
        // hides the second row.
        for (int row = 1; row <= words.length; row++) {
            assertEquals(words[row - 1].length(), shownSlots(pt, row));
        }
        assertEquals(words.length < 2 ? View.INVISIBLE : View.VISIBLE, pt.answerRow2.getVisibility());
        // The tiles must hold every letter of the answer.
        assertTrue(tilesHold(pt, TILE, answer));

        // Typing the first two letters and then freeing the first slot leaves only the second
        // letter placed; one of the 21 tiles is still used, so 20 show.
        String all = letters(answer);
        type(pt, TILE, all.substring(0, 2));
        assertEquals(all.substring(0, 2), slotText(pt));
        firstFilledSlot(pt).performClick();
        assertEquals(all.substring(1, 2), slotText(pt));
        assertEquals(20, shownTiles(pt, TILE));
        // Retyping the first letter refills the freed first slot, restoring the original two
        // letters.
        type(pt, TILE, all.substring(0, 1));
        assertEquals(all.substring(0, 2), slotText(pt));
    }

    @Test
    public void rightAnswerShowsTheNextLogoAndWrongOneResets() {
        PlayTime pt = start();
        // Typing the whole answer marks the slots correct; 1100 ms later the next logo shows with
        // empty slots and all 21 tiles back.
        type(pt, TILE, answer(pt));
        assertEquals(CORRECT, background(pt.answerSlot1));
        TestSupport.idleFor(1100);
        assertEquals("2 / 300", pt.progressLabel.getText().toString());
        assertEquals((int) pt.logoIds.get(1), shadowOf(pt.answerImage.getBackground()).getCreatedFromResId());
        assertEquals("", slotText(pt));
        assertEquals(21, shownTiles(pt, TILE));

        // A misspelt answer fills the slots but is wrong: the slots turn wrong, a try-again toast
        // shows, solvedCount stays at the one solved logo, and 600 ms later the slots are normal
        // again.
        type(pt, TILE, FreePlayTest.misspelt(answer(pt)));
        assertEquals(WRONG, background(pt.answerSlot1));
        assertEquals(pt.getString(R.string.try_again_msg), ShadowToast.getTextOfLatestToast());
        assertEquals(1, pt.solvedCount);
        TestSupport.idleFor(600);
        assertEquals(NORMAL, background(pt.answerSlot1));
    }

    @Test
    public void hintMenuRowsTakeTheirHintsAndChangeTheBoard() {
        PlayTime pt = start();
        String all = letters(answer(pt));

        // The rate-app row costs one hint, 20 to 19, closes the menu and places the first letter.
        openHintMenu(pt);
        clickRow(pt.hintsDialog, "relGetHintRateApp");
        assertFalse(pt.hintsDialog.isShowing());
        assertEquals("19", pt.hintsText.getText().toString());
        assertEquals(19, TestSupport.prefs().getInt("hints", 0));
        assertEquals(all.substring(0, 1), slotText(pt));

        // The daily-quiz row costs three, 19 to 16, and fills up to three letters, which already
        // completes an answer of three letters or fewer.
        openHintMenu(pt);
        clickRow(pt.hintsDialog, "relGetHintInstallDailyQuiz");
        assertEquals(16, TestSupport.prefs().getInt("hints", 0));
        assertEquals(all.substring(0, Math.min(3, all.length())), slotText(pt));

        // Only a longer answer leaves letters for the remaining rows, so they are tried only then;
        // either way the logo ends answered.
        if (all.length() > 3) {
            openHintMenu(pt);
            // Unlock-all-brands costs four, 16 to 12, and removes every tile not needed, leaving
            // one per missing letter: all.length() - 3.
            clickRow(pt.hintsDialog, "relGetHintUnlockAllBrands");
            assertEquals(12, TestSupport.prefs().getInt("hints", 0));
            assertEquals(all.length() - 3, shownTiles(pt, TILE));

            openHintMenu(pt);
            // This row costs four more, 12 to 8, and opens OpenWikipedia with the logo's link and
            // its brand name as title.
            clickRow(pt.hintsDialog, "relGetHintInstallTicTacToe");
            assertEquals(8, TestSupport.prefs().getInt("hints", 0));
            Intent wiki = shadowOf(pt).getNextStartedActivity();
            assertEquals(OpenWikipedia.class.getName(), wiki.getComponent().getClassName());
            assertEquals(pt.wikiUrls.get(pt.questionIndex), wiki.getStringExtra("link"));
            assertEquals(answer(pt), wiki.getStringExtra("title"));

            openHintMenu(pt);
            // The puzzle row costs five, 8 to 3, and fills the whole answer using every tile;
            // hintsUsed adds up 1 + 3 + 4 + 4 + 5 = 17.
            clickRow(pt.hintsDialog, "relGetHintInstallPuzzle");
            assertEquals(3, TestSupport.prefs().getInt("hints", 0));
            assertEquals("3", pt.hintsText.getText().toString());
            // The slot text is upper-cased before it is compared with letters().
            assertEquals(all, slotText(pt).toUpperCase());
            assertEquals(0, shownTiles(pt, TILE));
            assertEquals(17, pt.hintsUsed);
        }
        // An answer completed by hints counts as correct and moves on like a typed one.
        assertEquals(CORRECT, background(pt.answerSlot1));
        TestSupport.idleFor(1100);
        assertEquals("2 / 300", pt.progressLabel.getText().toString());
    }

    @Test
    public void tooFewHintsShowTheNotEnoughDialogAndItsVideoAddsTen() {
        // With zero hints every priced row refuses: each shows the not-enough dialog, charges
        // nothing and leaves the board untouched.
        TestSupport.prefs().edit().putInt("hints", 0).apply();
        PlayTime pt = start();
        for (String row : new String[] {"relGetHintRateApp", "relGetHintInstallDailyQuiz", "relGetHintUnlockAllBrands",
                "relGetHintInstallPuzzle", "relGetHintInstallTicTacToe"}) {
            openHintMenu(pt);
            clickRow(pt.hintsDialog, row);
            assertEquals(pt.getString(R.string.exit_msg), message(TestSupport.latestDialog()));
            assertEquals(0, pt.hintCount);
            assertEquals("", slotText(pt));
            assertEquals(21, shownTiles(pt, TILE));
        }
        // None of the refused rows started an activity, not even the Wikipedia one.
        assertNull(shadowOf(pt).getNextStartedActivity());
        // Yes on the last not-enough dialog opens the video dialog, and Yes there adds ten hints,
        // 0 to 10.
        click(TestSupport.latestDialog(), AlertDialog.BUTTON_POSITIVE);
        AlertDialog video = TestSupport.latestDialog();
        assertEquals(pt.getString(R.string.reset_msg), message(video));
        click(video, AlertDialog.BUTTON_POSITIVE);
        assertEquals(10, pt.hintCount);
        assertEquals("10", pt.hintsText.getText().toString());
    }

    @Test
    public void getHintsRowAndIconOpenGetHints() {
        PlayTime pt = start();
        // The rButton_ad view opens GetHints directly.
        pt.findViewById(R.id.rButton_ad).performClick();
        assertEquals(GetHints.class.getName(), shadowOf(pt).getNextStartedActivity().getComponent().getClassName());
        openHintMenu(pt);
        // The get-hints row opens GetHints but leaves the menu open, unlike the video row below.
        clickRow(pt.hintsDialog, "relGetHints1");
        assertEquals(GetHints.class.getName(), shadowOf(pt).getNextStartedActivity().getComponent().getClassName());
        assertTrue(pt.hintsDialog.isShowing());
        // The last row opens the get-hints (video) dialog and closes the menu.
        clickRow(pt.hintsDialog, "linFreeHintsWatchVideo");
        assertFalse(pt.hintsDialog.isShowing());
        assertEquals(pt.getString(R.string.reset_msg), message(TestSupport.latestDialog()));
    }

    @Test
    public void backAsksToQuitAndYesEndsOnResult() {
        PlayTime pt = start();
        // Four right answers and then one rate-app hint set up known counts before quitting.
        for (int round = 0; round < 4; round++) {
            type(pt, TILE, answer(pt));
            TestSupport.idleFor(1100);
        }
        openHintMenu(pt);
        clickRow(pt.hintsDialog, "relGetHintRateApp");
        // The interstitial is loaded before the quit and is null once it is over.
        assertNotNull(pt.interstitialAd);

        pt.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = TestSupport.latestDialog();
        assertEquals(pt.getString(R.string.confirm_exiting), message(dialog));
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals(4, result(pt).getIntExtra("corect answers", -1));
        assertNull(pt.interstitialAd);
        // Hints are 20 - 1 for the rate-app row, plus 4 / 4 = 1 bonus hint, which gives 20;
        // hintsUsed and the record of 4 are saved too.
        assertEquals(19 + 4 / 4, TestSupport.prefs().getInt("hints", 0));
        assertEquals(1, TestSupport.prefs().getInt("hintsUsed", 0));
        assertTrue(TestSupport.prefs().contains("playTime"));
        assertEquals(4, TestSupport.prefs().getInt("playTimeRecordAnswer", 0));
    }

    @Test
    public void theThirtyMinuteClockShowsAndEndsTheGameOnResult() {
        PlayTime pt = start();
        // The clock counts down from thirty minutes; after one minute of looper time it reads
        // 28:59.
        assertEquals("29:59", pt.timer.getText().toString());
        TestSupport.idleFor(60000);
        assertEquals("28:59", pt.timer.getText().toString());
        type(pt, TILE, answer(pt));
        // The remaining idling brings the total to 1,800,000 ms, thirty minutes, and the game ends
        // by itself with one right answer, too few for a bonus, so hints stay at 20.
        TestSupport.idleFor(1800000 - 60000);
        assertEquals(1, result(pt).getIntExtra("corect answers", -1));
        assertEquals(20, TestSupport.prefs().getInt("hints", 0));
        assertEquals(1, TestSupport.prefs().getInt("playTimeRecordAnswer", 0));
        assertTrue(TestSupport.prefs().contains("playTime"));
    }

    @Test
    public void anAdThatCannotShowStillEndsOnResult() {
        PlayTime pt = start();
        // Replaces the loaded interstitial with one whose show fails, wired to the screen's own
        // callback, so the failure path must still open Result.
        pt.interstitialAd = TestSupport.adThatCannotShow(new quiz.handlers.PlayTimeAdCallback(pt, 0));
        pt.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        click(TestSupport.latestDialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals(0, result(pt).getIntExtra("corect answers", -1));
    }

    @Test
    public void theClockStopsWhenTheScreenIsDestroyed() {
        // The activity is destroyed straight after setup; thirty minutes later no Result has
        // started and no play time is saved, so destroying it stops the countdown.
        PlayTime pt = Robolectric.buildActivity(PlayTime.class, new Intent().putExtra("league", "Play Time"))
                .setup().destroy().get();
        TestSupport.idleFor(1800000);
        assertNull(shadowOf(pt).getNextStartedActivity());
        assertFalse(TestSupport.prefs().contains("playTime"));
    }
}
