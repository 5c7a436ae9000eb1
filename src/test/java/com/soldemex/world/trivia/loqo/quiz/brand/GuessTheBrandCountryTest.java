/*
 * Plays GuessTheBrandCountry under Robolectric, where the answer to each logo is its brand's
 * country, using the board helpers imported from FreePlayTest. It checks the country data against
 * FreePlay's brand list, then repeats the FreePlay checks on this board: typing, slot freeing,
 * right and wrong answers, the hint menu, the not-enough dialog and quitting to Result. Tiles here
 * are named letterChoice1 to letterChoice21. The hint menu opens from the view with id
 * quiz2_show_ads_button_pause.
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

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Guess The Brand Country played through its views: the answer is the country of the brand shown. */
@RunWith(RobolectricTestRunner.class)
public class GuessTheBrandCountryTest {

    /**
     * The id prefix of this board's 21 letter tiles, passed to every shared helper.
     */
    private static final String TILE = "letterChoice";

    @Before
    public void setUp() {
        TestSupport.setUpHost();
    }

    private static GuessTheBrandCountry start() {
        // The league name is checked again in the Result intent when the player quits.
        Intent intent = new Intent().putExtra("league", "Guess The Brand Country");
        return Robolectric.buildActivity(GuessTheBrandCountry.class, intent).setup().get();
    }

    private static String answer(GuessTheBrandCountry g) {
        // The answer is the country at currentIndex, not the brand name.
        return g.countryNames.get(g.currentIndex);
    }

    private static void openHintMenu(GuessTheBrandCountry g) {
        // The hint menu opens from this button, whose id name is used as it stands.
        g.findViewById(R.id.quiz2_show_ads_button_pause).performClick();
    }

    @Test
    public void theAnswerIsTheCountryOfTheBrandShown() {
        GuessTheBrandCountry g = start();
        ArrayList<String> brands = new ArrayList<>();
        ArrayList<Integer> logos = new ArrayList<>();
        // Only the brand names and logo ids are needed here, and the lookup below treats them as
        // parallel lists, so the other two lists are thrown away.
        FreePlay.loadBrands(brands, logos, new ArrayList<>(), new ArrayList<>());
        String[][] known = {{"BMW", "Germany"}, {"Toyota", "Japan"}, {"Samsung", "South Korea"},
                {"Deutsche Telekom", "Germany"}, {"FedEx", "USA"}, {"Nokia", "Finland"}};
        for (String[] brand : known) {
            int logo = logos.get(brands.indexOf(brand[0]));
            // The brand is matched to its country through the shared logo resource id, so the two
            // activities' lists need not be in the same order.
            assertEquals(brand[0], brand[1], g.countryNames.get(g.logoResIds.indexOf(logo)));
        }
        // Every country can be laid out: at most three words of at most ten letters.
        for (String country : g.countryNames) {
            String[] words = country.split(" ");
            assertTrue(country, words.length <= 3);
            for (String word : words) {
                assertTrue(country, word.length() <= 10);
            }
        }
        assertEquals((int) g.logoResIds.get(0), shadowOf(g.logoView.getBackground()).getCreatedFromResId());
        assertEquals("1 / 300", g.progressText.getText().toString());
        String[] words = answer(g).split(" ");
        for (int row = 1; row <= words.length; row++) {
            assertEquals(words[row - 1].length(), shownSlots(g, row));
        }
        assertTrue(tilesHold(g, TILE, answer(g)));
        String all = letters(answer(g));
        type(g, TILE, all.substring(0, 2));
        assertEquals(all.substring(0, 2), slotText(g));
        firstFilledSlot(g).performClick();
        assertEquals(all.substring(1, 2), slotText(g));
        // After two letters are placed, freeing the first slot shows one tile again: 21 - 2 + 1 =
        // 20.
        assertEquals(20, shownTiles(g, TILE));
    }

    @Test
    public void rightAnswerShowsTheNextLogoAndWrongOneResets() {
        GuessTheBrandCountry g = start();
        type(g, TILE, answer(g));
        assertEquals(CORRECT, background(g.answerSlot1));
        TestSupport.idleFor(1100);
        assertEquals("2 / 300", g.progressText.getText().toString());
        assertEquals((int) g.logoResIds.get(1), shadowOf(g.logoView.getBackground()).getCreatedFromResId());
        assertEquals("", slotText(g));
        assertEquals(21, shownTiles(g, TILE));

        type(g, TILE, FreePlayTest.misspelt(answer(g)));
        assertEquals(WRONG, background(g.answerSlot1));
        assertEquals(g.getString(R.string.try_again_msg), ShadowToast.getTextOfLatestToast());
        // A wrong answer leaves correctCount at the one right answer.
        assertEquals(1, g.correctCount);
        // After 600 ms the slots return to the normal look.
        TestSupport.idleFor(600);
        assertEquals(NORMAL, background(g.answerSlot1));
    }

    @Test
    public void hintMenuRowsTakeTheirHintsAndChangeTheBoard() {
        GuessTheBrandCountry g = start();
        String all = letters(answer(g));

        openHintMenu(g);
        clickRow(g.hintsDialog, "relGetHintRateApp");
        assertFalse(g.hintsDialog.isShowing());
        assertEquals("19", g.hintCountView.getText().toString());
        assertEquals(19, TestSupport.prefs().getInt("hints", 0));
        assertEquals(all.substring(0, 1), slotText(g));

        openHintMenu(g);
        clickRow(g.hintsDialog, "relGetHintInstallDailyQuiz");
        assertEquals(16, TestSupport.prefs().getInt("hints", 0));
        // No length cap is used here, because every country has at least three letters.
        assertEquals(all.substring(0, 3), slotText(g));

        // "USA" is complete now.
        if (all.length() > 3) {
            openHintMenu(g);
            // Costs 4 (16 to 12) and leaves only the tiles still needed.
            clickRow(g.hintsDialog, "relGetHintUnlockAllBrands");
            assertEquals(12, TestSupport.prefs().getInt("hints", 0));
            assertEquals(all.length() - 3, shownTiles(g, TILE));

            openHintMenu(g);
            clickRow(g.hintsDialog, "relGetHintInstallTicTacToe");
            assertEquals(8, TestSupport.prefs().getInt("hints", 0));
            Intent wiki = shadowOf(g).getNextStartedActivity();
            assertEquals(OpenWikipedia.class.getName(), wiki.getComponent().getClassName());
            // Only the link is checked for this mode; the title extra is not asserted.
            assertEquals(g.wikiUrls.get(g.currentIndex), wiki.getStringExtra("link"));

            openHintMenu(g);
            clickRow(g.hintsDialog, "relGetHintInstallPuzzle");
            assertEquals(3, TestSupport.prefs().getInt("hints", 0));
            assertEquals("3", g.hintCountView.getText().toString());
            assertEquals(all, slotText(g).toUpperCase());
        }
        assertEquals(CORRECT, background(g.answerSlot1));
        TestSupport.idleFor(1100);
        assertEquals("2 / 300", g.progressText.getText().toString());

        // On a whole board the five-hint row hides the answer's tiles and no other.
        g.hintCount = 5;
        openHintMenu(g);
        clickRow(g.hintsDialog, "relGetHintInstallPuzzle");
        // letterPositions holds the 1-based numbers of the answer's tiles, and only those may be
        // hidden.
        FreePlayTest.assertOnlyAnswerTilesHidden(g, TILE, g.letterPositions, answer(g));
    }

    @Test
    public void tooFewHintsShowTheNotEnoughDialogAndItsVideoAddsTen() {
        TestSupport.prefs().edit().putInt("hints", 3).apply();
        GuessTheBrandCountry g = start();
        openHintMenu(g);
        clickRow(g.hintsDialog, "relGetHintUnlockAllBrands");
        // Three hints cannot pay for the four-hint row, so the not-enough dialog appears and the
        // count stays at 3.
        assertEquals(g.getString(R.string.exit_msg), message(TestSupport.latestDialog()));
        assertEquals(3, g.hintCount);
        assertEquals(21, shownTiles(g, TILE));
        // The first positive click answers the not-enough dialog, and the second answers the
        // dialog that follows it, which adds ten: 3 + 10 = 13.
        click(TestSupport.latestDialog(), AlertDialog.BUTTON_POSITIVE);
        click(TestSupport.latestDialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals(13, g.hintCount);
        assertEquals("13", g.hintCountView.getText().toString());
    }

    @Test
    public void getHintsRowAndIconOpenGetHints() {
        GuessTheBrandCountry g = start();
        // The view with id quiz2_restart_round opens GetHints.
        g.findViewById(R.id.quiz2_restart_round).performClick();
        assertEquals(GetHints.class.getName(), shadowOf(g).getNextStartedActivity().getComponent().getClassName());
        openHintMenu(g);
        clickRow(g.hintsDialog, "relGetHints1");
        assertEquals(GetHints.class.getName(), shadowOf(g).getNextStartedActivity().getComponent().getClassName());
        assertTrue(g.hintsDialog.isShowing());
    }

    @Test
    public void backAsksToQuitAndYesEndsOnResult() {
        GuessTheBrandCountry g = start();
        for (int round = 0; round < 4; round++) {
            type(g, TILE, answer(g));
            TestSupport.idleFor(1100);
        }
        openHintMenu(g);
        clickRow(g.hintsDialog, "relGetHintRateApp");
        assertNotNull(g.interstitialAd);

        // A back-key press calls for confirmation before the run ends.
        g.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = TestSupport.latestDialog();
        assertEquals(g.getString(R.string.confirm_exiting), message(dialog));
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        Intent result = shadowOf(g).getNextStartedActivity();
        assertEquals(Result.class.getName(), result.getComponent().getClassName());
        assertEquals(4, result.getIntExtra("corect answers", -1));
        assertEquals(300, result.getIntExtra("total answers", -1));
        assertEquals("Guess The Brand Country", result.getStringExtra("league"));
        assertTrue(result.getLongExtra("time", -1) >= 0);
        assertTrue(g.isFinishing());
        assertNull(g.interstitialAd);
        // 19 hints are left after the one-hint row, and 4 right answers add 4 / 4 = 1.
        assertEquals(19 + 4 / 4, TestSupport.prefs().getInt("hints", 0));
        // Nothing was stored before, so the single hint spent here gives 1.
        assertEquals(1, TestSupport.prefs().getInt("hintsUsed", 0));
        // Only the presence of the play time is checked, because its value depends on the clock.
        assertTrue(TestSupport.prefs().contains("playCountryBrandTime"));
        assertEquals(4, TestSupport.prefs().getInt("countryBrandRecordAnswer", 0));
    }
}
