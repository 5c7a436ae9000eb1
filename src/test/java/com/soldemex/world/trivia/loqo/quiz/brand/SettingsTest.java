/*
 * Checks the Settings and About screens under Robolectric. Tapping rows should flip the sound and
 * vibration flags in the shared preferences file and update their labels, and the reset
 * confirmation should clear progress keys. About's rows should start view intents, and restoring
 * purchases should turn ads off once BillingConnection reports an owned remove_ads_1 purchase.
 * setUp clears the static MainActivity.adsRemoved because a static field keeps its value from one
 * test to the next.
 */
package com.soldemex.world.trivia.loqo.quiz.brand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.android.billingclient.api.Purchase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import billing.BillingConnection;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void setUp() {
        // Registers a media info of 1000 ms so MediaPlayer.create returns a player, then calls
        // BillingConnection.reset().
        TestSupport.setUpHost();
        MainActivity.adsRemoved = false;
    }

    /**
     * The cast throws ClassCastException if the id names a view that is not a TextView.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void togglesSoundAndVibrationAndOpensAbout() {
        // setup() drives the activity through create, start and resume, so its click listeners are
        // wired before the checks.
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        // With no isSoundOn key saved, the label starts as "Music on".
        assertEquals("Music on", text(settings, R.id.sound_label));
        // The assertions bind each id to its behaviour: a click on language_row is expected to
        // turn sound off, whatever its name suggests.
        settings.findViewById(R.id.language_row).performClick();
        assertFalse(TestSupport.prefs().getBoolean("isSoundOn", true));
        assertEquals("Music off", text(settings, R.id.sound_label));
        // The label view toggles too; reading with default false proves true was written back.
        settings.findViewById(R.id.sound_label).performClick();
        assertTrue(TestSupport.prefs().getBoolean("isSoundOn", false));

        // about_row is expected to flip vibration from its default on to off.
        settings.findViewById(R.id.about_row).performClick();
        assertFalse(TestSupport.prefs().getBoolean("isVibrationOn", true));
        assertEquals("Vibration off", text(settings, R.id.vibration_label));

        // sound_row is expected to start About; getNextStartedActivity pops the intent the shadow
        // recorded.
        settings.findViewById(R.id.sound_row).performClick();
        assertEquals(About.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void resetClearsTheStatisticsAndTheLevels() {
        SharedPreferences prefs = TestSupport.prefs();
        // Seeds each kind of progress, plus sound off, so the test can see which keys reset sets
        // to zero, which it removes and what happens to the sound flag.
        prefs.edit().putInt("numberOfSolvedLevels", 3).putInt("Level1", 1).putLong("playFreePlay", 5000)
                .putLong("freePlayBestTime", 4000).putInt("freePlayRecordAnswer", 7).putBoolean("isSoundOn", false).apply();
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        // vibration_row is expected to open the reset confirmation dialog.
        settings.findViewById(R.id.vibration_row).performClick();
        AlertDialog confirm = TestSupport.latestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // idleFor(0) runs what the button click posted to the main looper, so the reset has
        // finished before the reads.
        TestSupport.idleFor(0);

        // The -1 default proves a zero was stored, while Level1 and freePlayBestTime are expected
        // to be removed, hence the contains checks.
        assertEquals(0, prefs.getInt("numberOfSolvedLevels", -1));
        assertFalse(prefs.contains("Level1"));
        assertEquals(0, prefs.getLong("playFreePlay", -1));
        assertFalse(prefs.contains("freePlayBestTime"));
        assertEquals(0, prefs.getInt("freePlayRecordAnswer", -1));
        // Sound was seeded off, yet after reset the label reads "Music on" again.
        assertEquals("Music on", text(settings, R.id.sound_label));
        assertEquals(settings.getString(R.string.reset_progress_done), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutShowsTheVersionAndItsRowsOpenWhatTheyName() {
        About about = Robolectric.buildActivity(About.class).setup().get();
        // The version text is expected with a leading space.
        assertEquals(" 1.0", text(about, R.id.version_text));
        about.findViewById(R.id.visit_quiz).performClick();
        Intent store = shadowOf(about).getNextStartedActivity();
        // visit_quiz opens the market details URI for this app's own package name.
        assertEquals("market://details?id=" + about.getPackageName(), store.getDataString());
        about.findViewById(R.id.visit_website).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(about).getNextStartedActivity().getAction());
        about.findViewById(R.id.vr_privacy_policy).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(about).getNextStartedActivity().getAction());
    }

    @Test
    public void restorePurchasesRemovesTheAdsOfAnOwnedPurchase() throws Exception {
        About about = Robolectric.buildActivity(About.class).setup().get();
        about.findViewById(R.id.retry_purchases).performClick();
        // With nothing owned, restoring leaves showAds stored as true.
        assertTrue(TestSupport.prefs().getBoolean("showAds", false));

        // An acknowledged remove_ads_1 purchase with purchaseState 0 is registered as owned, so
        // the second restore finds it.
        BillingConnection.addOwnedPurchase(new Purchase(
                "{\"productId\":\"remove_ads_1\",\"purchaseState\":0,\"acknowledged\":true,\"purchaseToken\":\"t1\"}", "s"));
        about.findViewById(R.id.retry_purchases).performClick();
        // Both the static flag and the stored showAds value are expected to change.
        assertTrue(MainActivity.adsRemoved);
        assertFalse(TestSupport.prefs().getBoolean("showAds", true));
    }
}
