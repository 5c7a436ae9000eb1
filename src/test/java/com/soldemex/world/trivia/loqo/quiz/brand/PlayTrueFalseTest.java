/*
 * Plays the True / False mode, where each logo is shown with a brand name and the player says
 * whether the name is the logo's own. rightButton reads the answer off the screen as a player
 * would, by comparing the shown name with answers at questionIndex, so tests need not know how the
 * name was chosen. Taps, hint rows, icons and the back key are driven through views and dialogs,
 * with the looper idled for dialog clicks and for the 1100 ms move to the next logo. Outcomes are
 * read from fields, Result intents and shared preferences.
 */
package com.soldemex.world.trivia.loqo.quiz.brand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.Button;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlayTrueFalseTest {

    @Before
    public void setUp() {
        TestSupport.setUpHost();
    }

    private static PlayTrueFalse start() {
        Intent intent = new Intent().putExtra("league", "True / False");
        return Robolectric.buildActivity(PlayTrueFalse.class, intent).setup().get();
    }

    /** The right button for what the screen shows: True when the name shown is the logo's own. */
    private static Button rightButton(PlayTrueFalse p) {
        String shown = p.nameView.getText().toString();
        return shown.equals(p.answers.get(p.questionIndex)) ? p.trueButton : p.falseButton;
    }

    private static Button wrongButton(PlayTrueFalse p) {
        return rightButton(p) == p.trueButton ? p.falseButton : p.trueButton;
    }

    private static int background(Button b) {
        return shadowOf(b.getBackground()).getCreatedFromResId();
    }

    /** Dialog buttons run their listener through the main looper. */
    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        TestSupport.idleFor(0);
    }

    private static void openHintRow(PlayTrueFalse p, int rowId) {
        // The icon opens hintsDialog, and the row is then found inside that dialog.
        p.findViewById(R.id.trueFalseHintIcon).performClick();
        p.hintsDialog.findViewById(rowId).performClick();
    }

    @Test
    public void startsWithALogoAndAName() {
        PlayTrueFalse p = start();
        // answers holds one brand name per statement, STATEMENTS of them.
        assertEquals(PlayTrueFalse.STATEMENTS, p.answers.size());
        assertEquals("1 / 20", p.progressView.getText().toString());
        assertEquals("20", p.hintsView.getText().toString());
        // The first logo is logos at index 0, and the name beside it is one of the known brands,
        // its own or another.
        assertEquals((int) p.logos.get(0), shadowOf(p.logoView.getBackground()).getCreatedFromResId());
        assertTrue(p.brandNames.contains(p.nameView.getText().toString()));
    }

    @Test
    public void aStatementIsTrueExactlyWhenTheNameIsTheLogosOwn() {
        PlayTrueFalse p = start();
        ArrayList<String> names = new ArrayList<>();
        ArrayList<Integer> logos = new ArrayList<>();
        ArrayList<String> urls = new ArrayList<>();
        // Loads the full brand lists so each statement's logo and link can be checked against the
        // brand its answer names; the fourth list is not checked.
        FreePlay.loadBrands(names, logos, urls, new ArrayList<String>());
        boolean sawTrue = false, sawFalse = false;
        // Showing every statement five times over lets both outcomes turn up, and the test
        // requires at least one of each.
        for (int round = 0; round < 5; round++) {
            for (int i = 0; i < p.answers.size(); i++) {
                p.questionIndex = i;
                p.showQuestion();
                String shown = p.nameView.getText().toString();
                // statementTrue must hold exactly when the shown name equals the answer.
                assertEquals(p.statementTrue, shown.equals(p.answers.get(i)));
                sawTrue |= p.statementTrue;
                sawFalse |= !p.statementTrue;
                // logo, name and link of one brand stay together
                int brand = names.indexOf(p.answers.get(i));
                assertEquals(logos.get(brand), p.logos.get(i));
                assertEquals(urls.get(brand), p.urls.get(i));
            }
        }
        assertTrue(sawTrue && sawFalse);
    }

    @Test
    public void theRightButtonScoresAndTheWrongOneDoesNot() {
        PlayTrueFalse p = start();
        Button right = rightButton(p);
        // A right tap scores one and marks that button correct.
        right.performClick();
        assertEquals(1, p.score);
        assertEquals(R.drawable.score_background_correct, background(right));
        // one answer per logo: a second tap before the next logo counts for nothing
        right.performClick();
        wrongButton(p).performClick();
        assertEquals(1, p.score);

        // After 1100 ms the second logo shows and both buttons have the normal background again.
        TestSupport.idleFor(1100);
        assertEquals(1, p.questionIndex);
        assertEquals("2 / 20", p.progressView.getText().toString());
        assertEquals(R.drawable.cata_normal, background(p.trueButton));
        assertEquals(R.drawable.cata_normal, background(p.falseButton));

        Button wrong = wrongButton(p);
        // A wrong tap leaves the score at 1 and marks the tapped button wrong.
        wrong.performClick();
        assertEquals(1, p.score);
        assertEquals(R.drawable.score_background_wrong, background(wrong));
    }

    @Test
    public void answeringAllEndsOnResultWithTheScore() {
        PlayTrueFalse p = start();
        // Twenty right answers finish the round.
        for (int i = 0; i < 20; i++) {
            rightButton(p).performClick();
            TestSupport.idleFor(1100);
        }
        Intent result = shadowOf(p).getNextStartedActivity();
        assertEquals(Result.class.getName(), result.getComponent().getClassName());
        assertEquals(20, result.getIntExtra("corect answers", -1));
        assertEquals(20, result.getIntExtra("total answers", -1));
        assertEquals("True / False", result.getStringExtra("league"));
        assertTrue(p.isFinishing());
        // The finished round saves the record, a best time and the accumulated play time.
        assertEquals(20, TestSupport.prefs().getInt("trueFalseRecordAnswer", 0));
        assertTrue(TestSupport.prefs().getLong("trueFalseBestTime", -1) >= 0);
        assertTrue(TestSupport.prefs().contains("playTrueFalseTime"));
        // the end bonus: one hint per 16 right answers
        assertEquals(21, TestSupport.prefs().getInt("hints", 0));
    }

    @Test
    public void theEndKeepsAHigherRecordABetterTimeAndAddsThePlayTime() {
        // Stored beforehand: a record of 19, a best time of 1 and 60000 ms of play time.
        TestSupport.prefs().edit().putInt("trueFalseRecordAnswer", 19).putLong("trueFalseBestTime", 1)
                .putLong("playTrueFalseTime", 60000).apply();
        PlayTrueFalse p = start();
        for (int i = 0; i < 20; i++) {
            // All twenty answers wrong leave 0 right answers.
            wrongButton(p).performClick();
            TestSupport.idleFor(1100);
        }
        assertEquals(0, shadowOf(p).getNextStartedActivity().getIntExtra("corect answers", -1));
        // A score of 0 does not replace the record of 19, the best time of 1 stays, and the play
        // time only grows from 60000.
        assertEquals(19, TestSupport.prefs().getInt("trueFalseRecordAnswer", 0));
        assertEquals(1, TestSupport.prefs().getLong("trueFalseBestTime", 0));
        assertTrue(TestSupport.prefs().getLong("playTrueFalseTime", 0) >= 60000);
    }

    @Test
    public void theWikipediaHelpOpensTheLogosPageForFourHints() {
        // Ten hints cover the four this row costs.
        TestSupport.prefs().edit().putInt("hints", 10).apply();
        PlayTrueFalse p = start();
        openHintRow(p, R.id.trueFalseWikipedia);
        Intent wiki = shadowOf(p).getNextStartedActivity();
        assertEquals(OpenWikipedia.class.getName(), wiki.getComponent().getClassName());
        // The link and title belong to the first logo, index 0, since nothing has been answered
        // yet.
        assertEquals(p.urls.get(0), wiki.getStringExtra("link"));
        assertEquals(p.answers.get(0), wiki.getStringExtra("title"));
        // 10 - 4 = 6 in the label and the preference, hintsUsed counts the four, and the menu
        // closes.
        assertEquals("6", p.hintsView.getText().toString());
        assertEquals(6, TestSupport.prefs().getInt("hints", 0));
        assertEquals(4, p.hintsUsed);
        assertFalse(p.hintsDialog.isShowing());
    }

    @Test
    public void tooFewHintsOfferTheVideoThatPaysTen() {
        // Three hints are one short of the Wikipedia row's price.
        TestSupport.prefs().edit().putInt("hints", 3).apply();
        PlayTrueFalse p = start();
        openHintRow(p, R.id.trueFalseWikipedia);
        // Nothing opens and nothing is charged.
        assertNull(shadowOf(p).getNextStartedActivity());
        assertEquals(3, p.hints);
        // not enough hints -> Yes opens the video dialog -> Yes plays it: +10
        press(TestSupport.latestDialog(), AlertDialog.BUTTON_POSITIVE);
        press(TestSupport.latestDialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals(13, p.hints);
        assertEquals("13", p.hintsView.getText().toString());
        // the ad is reloaded after it closes; with none loaded a toast says so
        assertTrue(p.rewardedAd != null);
        // With rewardedAd cleared, Yes in the video dialog only shows the not-loaded toast and
        // pays nothing.
        p.rewardedAd = null;
        p.findViewById(R.id.trueFalseVideoIcon).performClick();
        press(TestSupport.latestDialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals(p.getString(R.string.ad_not_loaded), ShadowToast.getTextOfLatestToast());
        assertEquals(13, p.hints);
    }

    @Test
    public void iconsAndHintRowsOpenTheirScreensAndDialogs() {
        PlayTrueFalse p = start();
        // The shop icon opens GetHints.
        p.findViewById(R.id.trueFalseShopIcon).performClick();
        assertEquals(GetHints.class.getName(), shadowOf(p).getNextStartedActivity().getComponent().getClassName());
        p.findViewById(R.id.trueFalseMusicIcon).performClick();
        // The music icon starts an intent whose selector asks for the music app category.
        assertTrue(shadowOf(p).getNextStartedActivity().getSelector().hasCategory(Intent.CATEGORY_APP_MUSIC));
        p.findViewById(R.id.trueFalseVideoIcon).performClick();
        // The video icon opens the video dialog, whose message is compared by resource id.
        assertEquals(p.getString(2131951772), shadowOf(TestSupport.latestDialog()).getMessage().toString());
        TestSupport.latestDialog().dismiss();

        openHintRow(p, R.id.trueFalseGetHints);
        assertEquals(GetHints.class.getName(), shadowOf(p).getNextStartedActivity().getComponent().getClassName());
        // trueFalseClose closes the hint menu.
        p.hintsDialog.findViewById(R.id.trueFalseClose).performClick();
        assertFalse(p.hintsDialog.isShowing());
        // The video row closes the menu before showing the same video dialog.
        openHintRow(p, R.id.trueFalseVideo);
        assertFalse(p.hintsDialog.isShowing());
        assertEquals(p.getString(2131951772), shadowOf(TestSupport.latestDialog()).getMessage().toString());
    }

    @Test
    public void backAsksToQuitAndYesEndsOnResultWithTheQuitBonus() {
        PlayTrueFalse p = start();
        // Four right answers give a quit bonus of 4 / 4 = 1 hint.
        for (int i = 0; i < 4; i++) {
            rightButton(p).performClick();
            TestSupport.idleFor(1100);
        }
        // onKeyDown consumes Back and shows the quit dialog; No starts nothing and leaves the
        // activity running.
        assertTrue(p.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        press(TestSupport.latestDialog(), AlertDialog.BUTTON_NEGATIVE);
        assertNull(shadowOf(p).getNextStartedActivity());
        assertFalse(p.isFinishing());

        p.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Yes ends the game early, with Result showing 4 of 20.
        press(TestSupport.latestDialog(), AlertDialog.BUTTON_POSITIVE);
        Intent result = shadowOf(p).getNextStartedActivity();
        assertEquals(Result.class.getName(), result.getComponent().getClassName());
        assertEquals(4, result.getIntExtra("corect answers", -1));
        assertEquals(20, result.getIntExtra("total answers", -1));
        assertEquals("True / False", result.getStringExtra("league"));
        assertTrue(p.isFinishing());
        // quit: one hint per 4 right answers, the record, the play time, but no best time
        assertEquals(21, TestSupport.prefs().getInt("hints", 0));
        assertEquals(4, TestSupport.prefs().getInt("trueFalseRecordAnswer", 0));
        assertTrue(TestSupport.prefs().contains("playTrueFalseTime"));
        assertFalse(TestSupport.prefs().contains("trueFalseBestTime"));
    }

    @Test
    public void anAdThatCannotShowStillEndsOnResult() {
        PlayTrueFalse p = start();
        // Swaps in an interstitial that fails to show, using the screen's own callback; Result
        // must still open, and the ad field ends null.
        p.interstitialAd = TestSupport.adThatCannotShow(new quiz.handlers.PlayTrueFalseAdCallback(p, 0));
        p.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        press(TestSupport.latestDialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals(Result.class.getName(), shadowOf(p).getNextStartedActivity().getComponent().getClassName());
        assertNull(p.interstitialAd);
    }
}
