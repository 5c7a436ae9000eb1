/*
 * Drives the PlayLevels puzzle screen the way a player would: a level is opened from ChooseLevel,
 * and answers are typed by tapping letter tiles into answer slots. Checks read the activity's
 * fields, views, toasts, dialogs and TestSupport's SharedPreferences. setUp loads brand names and
 * icons, so expected answers are looked up by position: level 1 asks names 0..19, level 2 names
 * 20..39. Delayed work, such as moving to the next logo or resetting a wrong-answer background,
 * runs by advancing the main looper with TestSupport.idleFor.
 */
package com.soldemex.world.trivia.loqo.quiz.brand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlayLevelsTest {

    /**
     * Filled in setUp in FreePlay.loadBrands' order, so level n asks indices 20*(n-1) to 20*n-1;
     * level 3, for example, asks 40..59.
     */
    private final ArrayList<String> names = new ArrayList<>();
    /**
     * Drawable ids that line up with names by index; icons.get(0) is the first logo level 1 shows.
     */
    private final ArrayList<Integer> icons = new ArrayList<>();

    @Before
    public void setUp() {
        TestSupport.setUpHost();
        // Two fresh lists take the loader's other two outputs, which these tests do not read.
        FreePlay.loadBrands(names, icons, new ArrayList<>(), new ArrayList<>());
    }

    /** Opens the level of the given ChooseLevel layout the way a player does. */
    private static PlayLevels openLevel(int layoutId) {
        // setup() runs create, start and resume, so the layout and its click listeners exist
        // before the click.
        ChooseLevel choose = Robolectric.buildActivity(ChooseLevel.class).setup().get();
        choose.findViewById(layoutId).performClick();
        Intent intent = shadowOf(choose).getNextStartedActivity();
        assertEquals(PlayLevels.class.getName(), intent.getComponent().getClassName());
        // The intent ChooseLevel started is handed over, so PlayLevels gets the same "Levels"
        // extra it gets in the app.
        return Robolectric.buildActivity(PlayLevels.class, intent).setup().get();
    }

    /** Types the word by clicking, for each letter, a visible tile showing it. */
    private static void type(PlayLevels levels, String word) {
        // Spaces are dropped and letters upper-cased to match the single capital letter each tile
        // shows; a name like "Ab Cd" is typed as A, B, C, D.
        for (char c : word.replace(" ", "").toUpperCase().toCharArray()) {
            Button tile = null;
            // Only visible tiles are candidates because a placed tile turns invisible, so a
            // repeated letter finds its next copy. If no tile matches, tile stays null and
            // performClick throws, failing the test.
            for (int t = 1; t <= 21 && tile == null; t++) {
                Button b = levels.findViewById(tileId(t));
                if (b.getVisibility() == View.VISIBLE && b.getText().toString().equals(String.valueOf(c))) {
                    tile = b;
                }
            }
            tile.performClick();
        }
    }

    private static int tileId(int t) {
        // Index 0 holds 0 so that t maps straight to choiceButton t for t in 1..21; the array is
        // rebuilt on every call.
        return new int[] {0, R.id.choiceButton1, R.id.choiceButton2, R.id.choiceButton3, R.id.choiceButton4,
                R.id.choiceButton5, R.id.choiceButton6, R.id.choiceButton7, R.id.choiceButton8, R.id.choiceButton9,
                R.id.choiceButton10, R.id.choiceButton11, R.id.choiceButton12, R.id.choiceButton13,
                R.id.choiceButton14, R.id.choiceButton15, R.id.choiceButton16, R.id.choiceButton17,
                R.id.choiceButton18, R.id.choiceButton19, R.id.choiceButton20, R.id.choiceButton21}[t];
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static int visibleTiles(PlayLevels levels) {
        int n = 0;
        for (int t = 1; t <= 21; t++) {
            n += levels.findViewById(tileId(t)).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return n;
    }

    /** Presses the dialog's Yes button; the dialog passes the click on through the main looper. */
    private static void yes(AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Running the looper with zero delay lets the posted handler finish before the caller
        // checks its effects.
        TestSupport.idleFor(0);
    }

    private static int background(Button slot) {
        // Reads which drawable resource the background was created from, so tests can tell the
        // normal slot background from the wrong-answer one.
        return shadowOf(slot.getBackground()).getCreatedFromResId();
    }

    @Test
    public void levelOneStartsWithItsFirstLogoAndTiles() {
        PlayLevels levels = openLevel(R.id.level6Layout);
        assertEquals("Level1", levels.league);
        // Progress counts the current logo from one, out of twenty per level.
        assertEquals("1 / 20", text(levels, R.id.progressLabel));
        assertEquals((int) icons.get(0),
                shadowOf(levels.findViewById(R.id.answerImage).getBackground()).getCreatedFromResId());
        // One letter short of the first name, so the answer stays incomplete and typedAnswer just
        // holds the six placed letters, upper-cased.
        type(levels, "YouTub"); // every letter of "YouTube" is on a tile
        assertEquals("YOUTUB", levels.typedAnswer);
    }

    @Test
    public void answeringEveryLogoSolvesTheLevelAndOpensTheNext() {
        PlayLevels levels = openLevel(R.id.level6Layout);
        // Each pass types the i-th name, then waits 1.1 seconds of looper time so the next logo is
        // on screen before the label is checked again.
        for (int i = 0; i < 20; i++) {
            assertEquals((i + 1) + " / 20", text(levels, R.id.progressLabel));
            type(levels, names.get(i));
            TestSupport.idleFor(1100);
        }
        // After the twentieth answer the screen has started Result and is finishing.
        Intent result = shadowOf(levels).getNextStartedActivity();
        assertEquals(Result.class.getName(), result.getComponent().getClassName());
        assertEquals("Level1", result.getStringExtra("league"));
        assertEquals(20, result.getIntExtra("corect answers", 0));
        assertEquals(20, result.getIntExtra("total answers", 0));
        assertTrue(levels.isFinishing());
        // Building Result with that intent stores the "Level1" value and raises the solved-level
        // count, which the new ChooseLevel then shows as "1 / 15".
        Robolectric.buildActivity(Result.class, result).setup();
        assertEquals(1, TestSupport.prefs().getInt("Level1", 0));

        ChooseLevel choose = Robolectric.buildActivity(ChooseLevel.class).setup().get();
        assertEquals("1 / 15", text(choose, R.id.progressText));
        PlayLevels level2 = openLevel(R.id.level7Layout);
        assertEquals("Level2", level2.levelName);
        // Level 2 asks the next twenty brands, starting with the 21st.
        assertEquals(names.subList(20, 40), level2.levelAnswers);
    }

    @Test
    public void wrongAnswerCostsNothingAndCanBeCorrected() {
        PlayLevels levels = openLevel(R.id.level6Layout);
        // The right letters in reverse order fill every slot, so the complete answer is judged and
        // rejected.
        type(levels, "ebuTuoY");
        assertEquals("Wrong answer, try again!", ShadowToast.getTextOfLatestToast());
        // answerSlot2 shows the wrong-answer background until 600 ms of looper time pass. Hints
        // stay at 20 and progress stays on logo 1.
        assertEquals(R.drawable.score_background_wrong, background(levels.answerSlot2));
        TestSupport.idleFor(600);
        assertEquals(R.drawable.score_background, background(levels.answerSlot2));
        assertEquals(20, levels.hints);
        assertEquals("20", text(levels, R.id.hintsLabel));
        assertEquals("1 / 20", text(levels, R.id.progressLabel));

        // Tapping a slot empties it, gives its tile back and puts the cursor there.
        for (int id : new int[] {R.id.answerSlot2, R.id.answerSlot3, R.id.answerSlot4, R.id.answerSlot5,
                R.id.answerSlot6, R.id.answerSlot7, R.id.answerSlot8}) {
            levels.findViewById(id).performClick();
        }
        assertEquals(21, visibleTiles(levels));
        assertEquals(8, levels.slotCursor);
        // Tapping slot 2 again moves the cursor back to the start, so the retyped word fills slots
        // 2 onward.
        levels.answerSlot2.performClick();
        type(levels, "YouTube");
        // solvedCount rises at once, but the progress label changes only after the delayed move to
        // the next logo.
        assertEquals(1, levels.solvedCount);
        TestSupport.idleFor(1100);
        assertEquals("2 / 20", text(levels, R.id.progressLabel));
        // The next logo gets a full board of 21 tiles again.
        assertEquals(21, visibleTiles(levels));
    }

    @Test
    public void everySlotAndTileIsWired() {
        PlayLevels levels = openLevel(R.id.level6Layout);
        // slots is indexed 1..30 by slot number; each slot, tapped with a letter in it, must clear
        // itself and take the cursor.
        for (int s = 1; s <= 30; s++) {
            levels.slots[s].setText("X");
            levels.slots[s].performClick();
            assertEquals("slot " + s, "", levels.slots[s].getText().toString());
            assertEquals(s, levels.slotCursor);
        }
        for (int t = 1; t <= 21; t++) {
            // Emptying slot 2 first puts the cursor there, so the tile lands in slot 2; the second
            // tap on the slot hands the tile back.
            levels.answerSlot2.performClick();
            Button tile = levels.findViewById(tileId(t));
            tile.performClick();
            assertEquals("tile " + t, tile.getText().toString(), levels.answerSlot2.getText().toString());
            assertEquals(View.INVISIBLE, tile.getVisibility());
            levels.answerSlot2.performClick();
            assertEquals(View.VISIBLE, tile.getVisibility());
        }
    }

    @Test
    public void hintsTakeTheirHints() {
        PlayLevels levels = openLevel(R.id.level6Layout);
        // The hint icon opens hintsDialog, whose rows take hints from the 20 a fresh game starts
        // with; after the first row, the new count is also checked in prefs.
        levels.findViewById(R.id.hintIcon).performClick();
        levels.hintsDialog.findViewById(R.id.relGetHintRateApp).performClick(); // one letter, 1 hint
        assertEquals("19", text(levels, R.id.hintsLabel));
        assertEquals(19, TestSupport.prefs().getInt("hints", 0));
        assertEquals("Y", levels.answerSlot2.getText().toString());

        levels.findViewById(R.id.hintIcon).performClick();
        levels.hintsDialog.findViewById(R.id.relGetHintUnlockAllBrands).performClick(); // 4 hints
        assertEquals(15, levels.hints);
        // The four-hint row hides every tile outside the answer, leaving the seven answer tiles
        // minus the one the one-letter hint already placed.
        assertEquals("YouTube".length() - 1, visibleTiles(levels)); // only the answer's tiles stay

        levels.findViewById(R.id.hintIcon).performClick();
        // The five-hint row places the whole answer and counts as a solve. After 1 + 4 + 5 = 10
        // hints spent, 10 are left.
        levels.hintsDialog.findViewById(R.id.relGetHintInstallPuzzle).performClick(); // solve, 5 hints
        assertEquals(10, levels.hints);
        assertEquals(1, levels.solvedCount);
        TestSupport.idleFor(1100);
        assertEquals("2 / 20", text(levels, R.id.progressLabel));
        assertEquals(10, levels.hintsUsed);

        // On a whole board the five-hint row hides the answer's tiles and no other.
        levels.findViewById(R.id.hintIcon).performClick();
        // No idle follows, so the tiles are checked on this logo's board before the delayed move
        // replaces it.
        levels.hintsDialog.findViewById(R.id.relGetHintInstallPuzzle).performClick();
        FreePlayTest.assertOnlyAnswerTilesHidden(levels, "choiceButton", levels.answerOrder,
                levels.levelAnswers.get(levels.questionIndex));
    }

    @Test
    public void theThreeLetterHintSolvesATwoLetterAnswer() {
        // Two solved levels unlock level8Layout, the third level; commit writes the value before
        // the activity reads it.
        TestSupport.prefs().edit().putInt("numberOfSolvedLevels", 2).commit();
        PlayLevels levels = openLevel(R.id.level8Layout); // Level 3: brands 40..59, "Hp" is the 13th
        // Solving the twelve logos at indices 40..51 leaves the 13th, index 52, on screen.
        for (int i = 40; i < 52; i++) {
            type(levels, names.get(i));
            TestSupport.idleFor(1100);
        }
        assertEquals("Hp", levels.levelAnswers.get(levels.questionIndex));
        levels.findViewById(R.id.hintIcon).performClick();
        // The three-letter hint covers the whole two-letter answer, so it counts as the 13th solve
        // and costs 3, leaving 17.
        levels.hintsDialog.findViewById(R.id.relGetHintInstallDailyQuiz).performClick(); // 3 hints
        assertEquals(17, levels.hints);
        assertEquals(13, levels.solvedCount);
    }

    @Test
    public void tooFewHintsOfferTheVideoForTen() {
        // With only 2 hints the three-hint row cannot be paid, so nothing is taken and a
        // not-enough dialog appears instead.
        TestSupport.prefs().edit().putInt("hints", 2).commit();
        PlayLevels levels = openLevel(R.id.level6Layout);
        levels.findViewById(R.id.hintIcon).performClick();
        levels.hintsDialog.findViewById(R.id.relGetHintInstallDailyQuiz).performClick(); // 3 hints
        assertEquals(2, levels.hints);
        AlertDialog notEnough = TestSupport.latestDialog();
        assertEquals("You don't have enough hints.", shadowOf(notEnough).getMessage().toString());
        yes(notEnough);
        AlertDialog video = TestSupport.latestDialog();
        assertEquals("Watch a short video to get 10 free hints?", shadowOf(video).getMessage().toString());
        // Accepting the video adds 10 to the 2 left, giving 12, and the label follows.
        yes(video);
        assertEquals(12, levels.hints);
        assertEquals("12", text(levels, R.id.hintsLabel));
        // The ad was used up and a new one is loaded for the next time.
        levels.findViewById(R.id.skipIcon).performClick();
        // A second video, offered through the skip icon's dialog, adds another 10: 12 becomes 22.
        yes(TestSupport.latestDialog());
        assertEquals(22, levels.hints);
    }

    @Test
    public void backAndQuitEndOnResult() {
        // With showAds false no interstitial is held, so confirming the quit goes straight to
        // Result.
        TestSupport.prefs().edit().putBoolean("showAds", false).commit();
        PlayLevels levels = openLevel(R.id.level6Layout);
        for (int i = 0; i < 4; i++) {
            type(levels, names.get(i));
            TestSupport.idleFor(1100);
        }
        // dispatchKeyEvent returns true: the back key is consumed and a quit dialog opens instead
        // of closing the screen.
        assertTrue(levels.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        AlertDialog quit = TestSupport.latestDialog();
        assertEquals("Are you sure you want to quit this game?", shadowOf(quit).getMessage().toString());
        assertNull(levels.interstitialAd);
        yes(quit);

        // A quit still reports the level's 20 questions as the total, with the 4 solved as
        // correct, and saves "playLevelsTime".
        Intent result = shadowOf(levels).getNextStartedActivity();
        assertEquals(Result.class.getName(), result.getComponent().getClassName());
        assertEquals("Level1", result.getStringExtra("league"));
        assertEquals(4, result.getIntExtra("corect answers", 0));
        assertEquals(20, result.getIntExtra("total answers", 0));
        assertEquals(21, TestSupport.prefs().getInt("hints", 0)); // one bonus hint per four logos
        assertTrue(TestSupport.prefs().contains("playLevelsTime"));
        assertTrue(levels.isFinishing());
        // Building Result with 4 out of 20 stores no "Level1" value and leaves the solved count at
        // 0, so level 2 stays locked.
        Robolectric.buildActivity(Result.class, result).setup();
        assertFalse(TestSupport.prefs().contains("Level1"));
        assertEquals(0, TestSupport.prefs().getInt("numberOfSolvedLevels", -1));
    }

    @Test
    public void anAdThatCannotShowStillEndsOnResult() {
        PlayLevels levels = openLevel(R.id.level6Layout);
        // Swapped in after setup: TestSupport's ad that fails to show, built with a
        // PlayLevelsAdCallback for this screen. That failure must still lead to Result and clear
        // the field.
        levels.interstitialAd = TestSupport.adThatCannotShow(new quiz.handlers.PlayLevelsAdCallback(levels, 0));
        levels.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        yes(TestSupport.latestDialog());
        assertEquals(Result.class.getName(), shadowOf(levels).getNextStartedActivity().getComponent().getClassName());
        assertNull(levels.interstitialAd);
    }
}
