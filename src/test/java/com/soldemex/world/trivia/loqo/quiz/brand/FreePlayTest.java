/*
 * Plays the FreePlay activity under Robolectric by tapping its letter tiles, answer slots, hint
 * menu rows and dialog buttons. It then checks the board, the stored preferences and the intents
 * the activity starts. The package-private static helpers find numbered views by their id names,
 * type answers by clicking visible tiles, read slot text and tile counts, and push dialog clicks
 * through the main looper. GuessTheBrandCountryTest imports these helpers for its own board. Each
 * test starts from TestSupport.setUpHost and a freshly built activity. Steps that wait on the
 * game's delays advance time with TestSupport.idleFor before the next check.
 */
package com.soldemex.world.trivia.loqo.quiz.brand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.text.format.DateUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** FreePlay played through its views; also holds the letter-board helpers of the other modes' tests. */
@RunWith(RobolectricTestRunner.class)
public class FreePlayTest {

    /**
     * Each is compared with the drawable resource id a slot's background was created from (see
     * background). They stand for the normal, correct and wrong slot looks, and a check fails as
     * soon as FreePlay sets a background from any other resource.
     */
    static final int NORMAL = 0x7f080190, CORRECT = 0x7f080191, WRONG = 0x7f080192;

    /**
     * Runs before every test, so each activity below is built only after TestSupport.setUpHost has
     * prepared the host.
     */
    @Before
    public void setUp() {
        TestSupport.setUpHost();
    }

    private static FreePlay start() {
        // The "league" extra is passed through to the Result intent, where
        // backAsksToQuitAndYesEndsOnResult reads it back as "Free Play".
        Intent intent = new Intent().putExtra("league", "Free Play");
        // setup() takes the activity through its start-up lifecycle, so views, labels and the
        // first puzzle are in place before the test touches them.
        return Robolectric.buildActivity(FreePlay.class, intent).setup().get();
    }

    static <T extends View> T view(Activity a, String idName) {
        // Resolves the id name in the app's own R package, so helpers can reach numbered views
        // such as choiceButton7 by building the name. The generic return lets callers assign the
        // result to a Button or a View without a cast.
        return a.findViewById(a.getResources().getIdentifier(idName, "id", R.class.getPackage().getName()));
    }

    /** The views idPrefix1..count. */
    static Button[] views(Activity a, String idPrefix, int count) {
        Button[] views = new Button[count];
        // Ids count from 1, so view n lands at index n - 1; for example answerSlot11 becomes
        // views[10].
        for (int n = 1; n <= count; n++) {
            views[n - 1] = view(a, idPrefix + n);
        }
        return views;
    }

    /** Taps, for each letter (spaces skipped), a shown tile (ids tilePrefix1..21) holding it. */
    static void type(Activity a, String tilePrefix, String letters) {
        // This helper always assumes a board of 21 tiles named tilePrefix1 to tilePrefix21.
        Button[] tiles = views(a, tilePrefix, 21);
        // Spaces are dropped and letters are uppercased to match the tile texts, and letters are
        // tapped in order so slots fill from the left. For "Deutsche Telekom", DEUTSCHETELEKOM is
        // tapped letter by letter.
        for (char c : letters.replace(" ", "").toUpperCase().toCharArray()) {
            // A tapped tile is hidden, so a repeated letter finds the next visible copy on its
            // next lookup instead of the spent one.
            tileWith(tiles, String.valueOf(c)).performClick();
        }
    }

    static Button tileWith(Button[] tiles, String letter) {
        for (Button tile : tiles) {
            // Only visible tiles count, because a used tile is hidden but keeps its text.
            if (tile.getVisibility() == View.VISIBLE && tile.getText().toString().equals(letter)) {
                return tile;
            }
        }
        // Fails the test and names the letter when no visible tile holds it, for instance after an
        // earlier tap used the only copy.
        throw new AssertionError("no shown tile holds " + letter);
    }

    static int shownTiles(Activity a, String tilePrefix) {
        int shown = 0;
        for (Button tile : views(a, tilePrefix, 21)) {
            // Any visibility other than VISIBLE counts as hidden, so INVISIBLE and GONE tiles are
            // both left out.
            shown += tile.getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return shown;
    }

    /** The tiles numbered (from 1) in answerTiles spell the answer, and they alone are hidden. */
    static void assertOnlyAnswerTilesHidden(Activity a, String tilePrefix, List<Integer> answerTiles, String answer) {
        Button[] tiles = views(a, tilePrefix, 21);
        StringBuilder spelt = new StringBuilder();
        // answerTiles holds 1-based tile numbers in answer order, so reading their texts in that
        // order must spell the answer.
        for (int n : answerTiles) {
            spelt.append(tiles[n - 1].getText());
        }
        // Compared with the answer's letters, with spaces removed and in uppercase, because tiles
        // hold no spaces.
        assertEquals(letters(answer), spelt.toString());
        for (int n = 1; n <= 21; n++) {
            // Each tile must be hidden exactly when its number is listed, and the failure message
            // names the tile, e.g. letterChoice5.
            assertEquals(tilePrefix + n, answerTiles.contains(n), tiles[n - 1].getVisibility() != View.VISIBLE);
        }
    }

    /** True when every letter of the answer has its own tile among the 21. */
    static boolean tilesHold(Activity a, String tilePrefix, String answer) {
        StringBuilder left = new StringBuilder();
        for (Button tile : views(a, tilePrefix, 21)) {
            left.append(tile.getText());
        }
        // Each matched letter is deleted from the pool, so a doubled letter needs two tiles. For
        // FEDEX, the second E fails the check unless two tiles show E.
        for (char c : letters(answer).toCharArray()) {
            int at = left.indexOf(String.valueOf(c));
            if (at < 0) {
                return false;
            }
            left.deleteCharAt(at);
        }
        return true;
    }

    /** The texts of answer slots 1..30 in order. */
    static String slotText(Activity a) {
        StringBuilder text = new StringBuilder();
        // Empty slots append nothing, so gaps collapse. If slot 1 is empty and slot 2 holds K, the
        // result is "K", which is why freeing the first slot leaves only the second letter.
        for (Button slot : views(a, "answerSlot", 30)) {
            text.append(slot.getText());
        }
        return text.toString();
    }

    static Button firstFilledSlot(Activity a) {
        // Scans slots 1 to 30 in order and returns the lowest-numbered slot that holds a letter.
        for (Button slot : views(a, "answerSlot", 30)) {
            if (slot.getText().length() > 0) {
                return slot;
            }
        }
        throw new AssertionError("no filled slot");
    }

    /** Clicks a dialog button and runs the click, which the dialog posts to the main looper. */
    static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // The dialog posts its button handler to the main looper, so idling the looper makes the
        // click's effect visible before this method returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The drawable resource the view's background was loaded from. */
    static int background(View v) {
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    /** Slots shown in a row (1, 2, 3), i.e. not collapsed to zero width. */
    static int shownSlots(Activity a, int row) {
        int shown = 0;
        // Row r covers slots 10r - 9 to 10r, so row 2 is answerSlot11 to answerSlot20.
        for (int n = row * 10 - 9; n <= row * 10; n++) {
            // A slot is hidden by a layout width of 0, not by its visibility, so visibility cannot
            // be used to count shown slots.
            shown += ((View) view(a, "answerSlot" + n)).getLayoutParams().width != 0 ? 1 : 0;
        }
        return shown;
    }

    static String letters(String answer) {
        // Removes spaces and uppercases, e.g. "South Korea" becomes "SOUTHKOREA".
        return answer.replace(" ", "").toUpperCase();
    }

    /** The answer's letters with the first one swapped with the next different one. */
    static String misspelt(String answer) {
        // Gives a wrong answer of the same length and the same letters, so typing it uses tiles
        // that exist and fills every slot.
        char[] letters = letters(answer).toCharArray();
        int other = 1;
        // The answer needs at least two different letters, otherwise this loop runs past the end
        // of the array. For BMW, other stays 1.
        while (letters[other] == letters[0]) {
            other++;
        }
        letters[other] = letters[0];
        // Reads the letter again from the answer, because letters[other] was overwritten on the
        // line above. For BMW the result is MBW, and for AAB it is BAA.
        letters[0] = letters(answer).charAt(other);
        return new String(letters);
    }

    static void clickRow(AlertDialog dialog, String idName) {
        // Looks the id up in the dialog's own view tree, using the dialog's context resources,
        // because the hint rows belong to the dialog and not to the activity layout.
        View row = dialog.findViewById(dialog.getContext().getResources()
                .getIdentifier(idName, "id", R.class.getPackage().getName()));
        row.performClick();
    }

    static String message(AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }

    private static String answer(FreePlay fp) {
        // The answer is the name at the current puzzle index, so it changes after each correct
        // answer.
        return fp.names.get(fp.puzzleIndex);
    }

    private static void quit(Activity a) {
        // Calls onKeyDown directly with a back-key press, which opens the quit confirmation.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = TestSupport.latestDialog();
        // The message check makes sure the positive click below goes to the quit dialog and not to
        // some other dialog.
        assertEquals(a.getString(R.string.confirm_exiting), message(dialog));
        click(dialog, AlertDialog.BUTTON_POSITIVE);
    }

    @Test
    public void boardShowsLogoSlotsAndTilesAndTapsFillOrFreeSlots() {
        FreePlay fp = start();
        String answer = answer(fp);
        // The label reads the 1-based puzzle number over a total of 300.
        assertEquals("1 / 300", fp.progressLabel.getText().toString());
        assertEquals((int) fp.puzzleIcons.get(0), shadowOf(fp.answerImage.getBackground()).getCreatedFromResId());
        String[] words = answer.split(" ");
        for (int row = 1; row <= 3; row++) {
            // Rows past the answer's word count keep all ten slots; "Deutsche Telekom" gives 8, 7
            // and 10.
            assertEquals(row <= words.length ? words[row - 1].length() : 10, shownSlots(fp, row));
        }
        // Unused rows are made INVISIBLE rather than GONE.
        assertEquals(words.length < 2 ? View.INVISIBLE : View.VISIBLE, fp.answerRow2.getVisibility());
        assertEquals(words.length < 3 ? View.INVISIBLE : View.VISIBLE, fp.answerRow3.getVisibility());
        assertTrue(tilesHold(fp, "choiceButton", answer));

        String all = letters(answer);
        type(fp, "choiceButton", all.substring(0, 2));
        assertEquals(all.substring(0, 2), slotText(fp));
        // Each placed letter hides its tile, so two taps leave 21 - 2 = 19 tiles shown.
        assertEquals(19, shownTiles(fp, "choiceButton"));

        // A tapped slot gives its letter back; the next letter goes into that slot again.
        firstFilledSlot(fp).performClick();
        // The freed first slot is empty, so only the second letter remains in the text.
        assertEquals(all.substring(1, 2), slotText(fp));
        // The freed letter's tile is shown again, bringing the count back from 19 to 20.
        assertEquals(20, shownTiles(fp, "choiceButton"));
        type(fp, "choiceButton", all.substring(0, 1));
        // The next tap refills the freed first slot rather than the first empty slot after the
        // second letter, so the text reads the first two letters again.
        assertEquals(all.substring(0, 2), slotText(fp));
    }

    @Test
    public void rightAnswerShowsTheNextLogoAndWrongOneResets() {
        FreePlay fp = start();
        type(fp, "choiceButton", answer(fp));
        // A complete right answer colours the slots at once, before any delay, and counts one
        // correct answer.
        assertEquals(CORRECT, background(fp.answerSlot1));
        assertEquals(1, fp.correctAnswers);
        // The next logo appears only after a delay, so 1100 ms are run before the second board is
        // checked.
        TestSupport.idleFor(1100);
        assertEquals("2 / 300", fp.progressLabel.getText().toString());
        assertEquals((int) fp.puzzleIcons.get(1), shadowOf(fp.answerImage.getBackground()).getCreatedFromResId());
        assertEquals("", slotText(fp));
        assertEquals(21, shownTiles(fp, "choiceButton"));
        assertTrue(tilesHold(fp, "choiceButton", answer(fp)));

        // The misspelt answer fills every slot, so the activity judges a complete but wrong
        // answer.
        type(fp, "choiceButton", misspelt(answer(fp)));
        assertEquals(WRONG, background(fp.answerSlot1));
        assertEquals(fp.getString(R.string.try_again_msg), ShadowToast.getTextOfLatestToast());
        // A wrong answer leaves the correct count at 1.
        assertEquals(1, fp.correctAnswers);
        // A complete answer takes no more letters.
        int shown = shownTiles(fp, "choiceButton");
        String typed = slotText(fp);
        // Taps all 21 tiles, hidden or shown; none of them adds a letter while the answer is
        // complete.
        for (int n = 1; n <= 21; n++) {
            ((Button) view(fp, "choiceButton" + n)).performClick();
        }
        assertEquals(typed, slotText(fp));
        assertEquals(shown, shownTiles(fp, "choiceButton"));
        // After 600 ms the slots return to NORMAL, and the puzzle stays on 2 / 300 because a wrong
        // answer does not advance.
        TestSupport.idleFor(600);
        assertEquals(NORMAL, background(fp.answerSlot1));
        assertEquals("2 / 300", fp.progressLabel.getText().toString());
    }

    @Test
    public void hintMenuRowsTakeTheirHintsAndChangeTheBoard() {
        FreePlay fp = start();
        String all = letters(answer(fp));

        fp.findViewById(R.id.hintIcon).performClick();
        // Hints start at 20; this row costs 1 (20 to 19), fills the first letter and closes the
        // menu.
        clickRow(fp.hintsDialog, "relGetHintRateApp");
        assertFalse(fp.hintsDialog.isShowing());
        assertEquals(19, fp.hints);
        assertEquals("19", fp.hintsLabel.getText().toString());
        // Each hint spend is written to the "hints" preference at once, not only on quit.
        assertEquals(19, TestSupport.prefs().getInt("hints", 0));
        assertEquals(all.substring(0, 1), slotText(fp));

        fp.findViewById(R.id.hintIcon).performClick();
        // This row costs 3 (19 to 16) and fills the first three letters.
        clickRow(fp.hintsDialog, "relGetHintInstallDailyQuiz");
        assertEquals(16, TestSupport.prefs().getInt("hints", 0));
        // Math.min caps the expected text at the answer's length, because a shorter answer only
        // has that many letters to fill.
        assertEquals(all.substring(0, Math.min(3, all.length())), slotText(fp));

        // With three letters or fewer the answer is complete now.
        if (all.length() > 3) {
            fp.findViewById(R.id.hintIcon).performClick();
            // This row costs 4 (16 to 12) and hides every tile that is not needed for the letters
            // still to place.
            clickRow(fp.hintsDialog, "relGetHintUnlockAllBrands");
            assertEquals(12, TestSupport.prefs().getInt("hints", 0));
            assertEquals("12", fp.hintsLabel.getText().toString());
            // Only the tiles of the letters still to place are left.
            assertEquals(all.length() - 3, shownTiles(fp, "choiceButton"));

            fp.findViewById(R.id.hintIcon).performClick();
            // This row costs 4 (12 to 8) and opens OpenWikipedia with the current puzzle's URL as
            // "link" and the answer as "title".
            clickRow(fp.hintsDialog, "relGetHintInstallTicTacToe");
            assertEquals(8, TestSupport.prefs().getInt("hints", 0));
            Intent wiki = shadowOf(fp).getNextStartedActivity();
            assertEquals(OpenWikipedia.class.getName(), wiki.getComponent().getClassName());
            assertEquals(fp.puzzleUrls.get(fp.puzzleIndex), wiki.getStringExtra("link"));
            assertEquals(answer(fp), wiki.getStringExtra("title"));

            fp.findViewById(R.id.hintIcon).performClick();
            // This row costs 5 (8 to 3) and fills the whole answer, leaving no tile shown.
            clickRow(fp.hintsDialog, "relGetHintInstallPuzzle");
            assertEquals(3, TestSupport.prefs().getInt("hints", 0));
            assertEquals("3", fp.hintsLabel.getText().toString());
            assertEquals(all, slotText(fp).toUpperCase());
            assertEquals(0, shownTiles(fp, "choiceButton"));
            // hintsUsed adds up every cost spent here: 1 + 3 + 4 + 4 + 5 = 17.
            assertEquals(17, fp.hintsUsed);
        }
        // An answer completed by hints is judged like a typed one and moves on to the next logo
        // after the delay.
        assertEquals(CORRECT, background(fp.answerSlot1));
        TestSupport.idleFor(1100);
        assertEquals("2 / 300", fp.progressLabel.getText().toString());
    }

    @Test
    public void tooFewHintsShowTheNotEnoughDialogAndItsVideoAddsTen() {
        // Stored before start so the activity begins with 3 hints, fewer than any of the three
        // rows below costs.
        TestSupport.prefs().edit().putInt("hints", 3).apply();
        FreePlay fp = start();
        for (String row : new String[] {"relGetHintUnlockAllBrands", "relGetHintInstallPuzzle", "relGetHintInstallTicTacToe"}) {
            fp.findViewById(R.id.hintIcon).performClick();
            clickRow(fp.hintsDialog, row);
            // Instead of spending, each row opens the dialog with exit_msg and leaves the hints,
            // the stored value and the board unchanged.
            assertEquals(fp.getString(R.string.exit_msg), message(TestSupport.latestDialog()));
            assertEquals(3, fp.hints);
            assertEquals(3, TestSupport.prefs().getInt("hints", 0));
            assertEquals("", slotText(fp));
            assertEquals(21, shownTiles(fp, "choiceButton"));
        }
        // The positive button of the latest not-enough dialog opens a second dialog, with
        // reset_msg.
        click(TestSupport.latestDialog(), AlertDialog.BUTTON_POSITIVE);
        AlertDialog video = TestSupport.latestDialog();
        assertEquals(fp.getString(R.string.reset_msg), message(video));
        click(video, AlertDialog.BUTTON_POSITIVE);
        // Its positive button adds ten hints, 3 + 10 = 13, and the label follows.
        assertEquals(13, fp.hints);
        assertEquals("13", fp.hintsLabel.getText().toString());
    }

    @Test
    public void getHintsRowAndIconOpenGetHints() {
        FreePlay fp = start();
        // The exitIcon view opens GetHints.
        fp.findViewById(R.id.exitIcon).performClick();
        assertEquals(GetHints.class.getName(), shadowOf(fp).getNextStartedActivity().getComponent().getClassName());
        fp.findViewById(R.id.hintIcon).performClick();
        clickRow(fp.hintsDialog, "relGetHints1");
        assertEquals(GetHints.class.getName(), shadowOf(fp).getNextStartedActivity().getComponent().getClassName());
        // The relGetHints1 row starts GetHints but leaves the hint menu showing, and no hints are
        // spent.
        assertTrue(fp.hintsDialog.isShowing());
        assertEquals(20, fp.hints);
    }

    @Test
    public void backAsksToQuitAndYesEndsOnResult() {
        // Stored before start so the quit can be checked to add to earlier totals: hintsUsed 2
        // becomes 3, and playFreePlay stays at or above 5000.
        TestSupport.prefs().edit().putInt("hintsUsed", 2).putLong("playFreePlay", 5000).apply();
        FreePlay fp = start();
        for (int round = 0; round < 4; round++) {
            // Four correct answers, each followed by the 1100 ms delay, give the score that Result
            // receives below.
            type(fp, "choiceButton", answer(fp));
            TestSupport.idleFor(1100);
        }
        fp.findViewById(R.id.hintIcon).performClick();
        clickRow(fp.hintsDialog, "relGetHintRateApp");
        // An interstitial is loaded by this point, and the quit path is expected to show it before
        // Result.
        assertNotNull(fp.interstitialAd);

        quit(fp);
        Intent result = shadowOf(fp).getNextStartedActivity();
        assertEquals(Result.class.getName(), result.getComponent().getClassName());
        // The extra key is spelt "corect answers", and the test reads it under that exact key.
        assertEquals(4, result.getIntExtra("corect answers", -1));
        assertEquals(300, result.getIntExtra("total answers", -1));
        assertEquals("Free Play", result.getStringExtra("league"));
        assertTrue(result.getLongExtra("time", -1) >= 0);
        assertTrue(fp.isFinishing());
        // The interstitial was shown (its "shown" event clears it) before Result.
        assertNull(fp.interstitialAd);
        // 19 hints left plus one per 4 right answers, the bonus that Result is told.
        assertEquals(20, TestSupport.prefs().getInt("hints", 0));
        // The bonus is 4 / 4 = 1, and the stored hints are 19 + 1 = 20.
        assertEquals(1, result.getIntExtra("hints", -1));
        assertEquals(3, TestSupport.prefs().getInt("hintsUsed", 0));
        assertTrue(TestSupport.prefs().getLong("playFreePlay", 0) >= 5000);
        // The record becomes 4 because no higher record was stored before.
        assertEquals(4, TestSupport.prefs().getInt("freePlayRecordAnswer", 0));
    }

    @Test
    public void withAdsOffQuitStartsResultAtOnce() {
        // With showAds false no interstitial is created, and the stored record of 7 is higher than
        // the 0 scored here.
        TestSupport.prefs().edit().putBoolean("showAds", false).putInt("freePlayRecordAnswer", 7).apply();
        FreePlay fp = start();
        assertNull(fp.interstitialAd);
        quit(fp);
        // Without an interstitial, a confirmed quit starts Result at once.
        assertEquals(Result.class.getName(), shadowOf(fp).getNextStartedActivity().getComponent().getClassName());
        // A lower score keeps the record.
        assertEquals(7, TestSupport.prefs().getInt("freePlayRecordAnswer", 0));
    }

    @Test
    public void finishingAllLogosSavesTheBestTimeThatRecordsShows() {
        FreePlay fp = start();
        int twoLetterBrands = 0;
        for (int round = 0; round < 300; round++) {
            // Answers shorter than three letters are completed with the three-letter hint, which
            // costs 3 and fills the two letters.
            if (letters(answer(fp)).length() < 3) {
                // The three-letter hint on a two-letter brand ("LG") gives its two letters.
                twoLetterBrands++;
                fp.findViewById(R.id.hintIcon).performClick();
                clickRow(fp.hintsDialog, "relGetHintInstallDailyQuiz");
            } else {
                type(fp, "choiceButton", answer(fp));
            }
            // Slot 30 is checked even when the answer uses fewer slots, so the correct colour must
            // reach every slot.
            assertEquals(CORRECT, background(fp.answerSlot30));
            TestSupport.idleFor(1100);
        }
        // Exactly three answers in the 300 are shorter than three letters.
        assertEquals(3, twoLetterBrands);
        // Finishing the 300th logo starts Result on its own, without a back press.
        Intent result = shadowOf(fp).getNextStartedActivity();
        assertEquals(Result.class.getName(), result.getComponent().getClassName());
        assertEquals(300, result.getIntExtra("corect answers", -1));
        long best = TestSupport.prefs().getLong("freePlayBestTime", 0);
        // The stored best time must be positive and within 100 ms of the time sent to Result.
        assertTrue(best > 0 && Math.abs(best - result.getLongExtra("time", -1)) < 100);
        // 20 starting hints, minus 3 for each of the three short answers, plus 300 / 16 = 18 in
        // integer division, gives 29.
        assertEquals(20 - 3 * 3 + 300 / 16, TestSupport.prefs().getInt("hints", 0));

        Records records = Robolectric.buildActivity(Records.class).setup().get();
        TextView shown = records.findViewById(R.id.ulimitedFreeCron);
        // Records shows the best time in whole seconds through DateUtils, e.g. 61000 ms gives
        // "01:01".
        assertEquals(DateUtils.formatElapsedTime(best / 1000), shown.getText().toString());
    }
}
