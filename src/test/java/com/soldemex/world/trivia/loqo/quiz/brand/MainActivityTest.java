/*
 * Builds MainActivity under Robolectric and checks where its tiles lead and how its start-up
 * dialogs behave. A stored counter, "brojac", goes up on each start and decides when the rate
 * prompt appears. Answers given in the rate and feedback dialogs change what later starts show.
 * The back key must ask for confirmation before the activity closes. Dialog clicks are followed by
 * TestSupport.idleFor(0), so handlers posted to the looper run before the next dialog is read.
 */
package com.soldemex.world.trivia.loqo.quiz.brand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        TestSupport.setUpHost();
    }

    private static Intent clickTile(MainActivity home, int id) {
        // getNextStartedActivity takes the intent off the shadow's queue, so each call returns
        // only the intent this click started.
        home.findViewById(id).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void tilesOpenTheirScreens() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(ChooseMode.class.getName(), clickTile(home, R.id.freePlayLayout).getComponent().getClassName());
        assertEquals(RemoveAds.class.getName(), clickTile(home, R.id.onlyCompany).getComponent().getClassName());
        assertEquals(Statistics.class.getName(), clickTile(home, R.id.noMistakes).getComponent().getClassName());
        assertEquals(Settings.class.getName(), clickTile(home, R.id.placeLayout).getComponent().getClassName());
        assertEquals(Records.class.getName(), clickTile(home, R.id.trueFalseLayout).getComponent().getClassName());
        assertEquals(GetHints.class.getName(), clickTile(home, R.id.unlimited).getComponent().getClassName());
        // The optionsLayout tile opens a store page through an ACTION_VIEW intent with the market
        // scheme, not an activity of the app.
        Intent store = clickTile(home, R.id.optionsLayout);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market", store.getData().getScheme());
        assertEquals(MoreApps.class.getName(), clickTile(home, R.id.records).getComponent().getClassName());
    }

    private static String title(AlertDialog dialog) {
        // String.valueOf turns a missing title into the text "null" instead of throwing.
        return String.valueOf(shadowOf(dialog).getTitle());
    }

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String string(int id) {
        return org.robolectric.RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void ratePromptEveryThirdStartAndRateOpensTheStoreOnce() {
        start();
        start();
        // The first two starts show no rate prompt.
        assertNull(TestSupport.latestDialog());
        // The third start shows the rate prompt.
        MainActivity third = start();
        AlertDialog prompt = TestSupport.latestDialog();
        assertEquals(string(R.string.rateme), title(prompt));
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the posted click handler, which opens the second dialog, the one with the
        // ad_dialog_header title.
        TestSupport.idleFor(0);
        AlertDialog rate = TestSupport.latestDialog();
        assertEquals(string(R.string.ad_dialog_header), title(rate));
        rate.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idleFor(0);
        // Agreeing there opens the store from the third activity.
        Intent store = shadowOf(third).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market", store.getData().getScheme());

        start();
        start();
        start();
        // "brojac" rises by one on each start, giving 6 after six starts.
        assertEquals(6, TestSupport.prefs().getInt("brojac", 0));
        // The sixth start would be due for a prompt, but after rating no rate prompt may be
        // showing.
        assertFalse(TestSupport.latestDialog().isShowing() && title(TestSupport.latestDialog()).equals(string(R.string.rateme)));
    }

    @Test
    public void laterNeverAsksAgainAndOffersTheFeedbackMail() {
        // With the counter at 2, the next start is the third and shows the prompt.
        TestSupport.prefs().edit().putInt("brojac", 2).apply();
        MainActivity home = start();
        // The negative button declines, and the handler it posts opens the feedback dialog.
        TestSupport.latestDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        TestSupport.idleFor(0);
        AlertDialog feedback = TestSupport.latestDialog();
        assertEquals(string(R.string.taptoshare_dialog_header), title(feedback));
        feedback.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idleFor(0);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Agreeing to feedback starts a chooser wrapping an ACTION_SEND intent.
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        TestSupport.prefs().edit().putInt("brojac", 5).apply();
        // After a decline, a start at a due count shows the feedback dialog instead of the rate
        // prompt.
        start();
        assertEquals(string(R.string.taptoshare_dialog_header), title(TestSupport.latestDialog()));
    }

    @Test
    public void backAsksBeforeItExits() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = controller.get();
        // The back key is sent through dispatchKeyEvent, the same path a real key press takes.
        home.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        AlertDialog exit = TestSupport.latestDialog();
        assertTrue(exit.isShowing());
        assertEquals(string(R.string.exitTitle), title(exit));
        exit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        TestSupport.idleFor(0);
        assertFalse(exit.isShowing());
        // Declining closes the dialog and leaves the activity running.
        assertFalse(home.isFinishing());
    }
}
