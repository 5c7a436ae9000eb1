/*
 * Builds the Statistics, Records, Result and OpenWikipedia screens under Robolectric and checks
 * what they show. For the first two, stored preferences are the input. Result is built from an
 * intent, and building it can also write level progress. The text helper reads any TextView's text
 * by id.
 */
package com.soldemex.world.trivia.loqo.quiz.brand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    @Before
    public void setUp() {
        TestSupport.setUpHost();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void statisticsShowTheStoredFigures() {
        // The values are seeded before the activity is built, because they are read when the
        // screen is set up.
        TestSupport.prefs().edit().putInt("hints", 33).putInt("hintsUsed", 4).putInt("numberOfSolvedLevels", 2)
                .putLong("playFreePlay", 75000).putLong("playTime", 15000).apply();
        Statistics stats = Robolectric.buildActivity(Statistics.class).setup().get();
        assertEquals("33", text(stats, R.id.hints));
        assertEquals("4", text(stats, R.id.hints_used));
        // The screen shows one more than the stored numberOfSolvedLevels: 2 is stored, and 3 is
        // shown.
        assertEquals("3", text(stats, R.id.solved_levels));
        assertEquals("01:15", text(stats, R.id.player6));
        // The total matches playFreePlay plus playTime, 75000 + 15000 = 90000 ms, shown as 01:30.
        assertEquals("01:30", text(stats, R.id.total_time));
    }

    @Test
    public void recordsShowTheBestTimesAndScores() {
        TestSupport.prefs().edit().putLong("freePlayBestTime", 61000).putInt("freePlayRecordAnswer", 12)
                .putInt("unlimitedRecordAnswer", 40).apply();
        Records records = Robolectric.buildActivity(Records.class).setup().get();
        assertEquals("01:01", text(records, R.id.ulimitedFreeCron));
        assertEquals("12", text(records, R.id.ulimitedFreeCorrect));
        assertEquals("40", text(records, R.id.placeCorrect));
        // A best time that was never stored shows as 00:00.
        assertEquals("00:00", text(records, R.id.brandCron));
    }

    private static Result result(int correct, int total, String league, long time) {
        // Every extra Result reads is set, with hints at 0 so no bonus is involved.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Result.class)
                .putExtra("corect answers", correct).putExtra("total answers", total)
                .putExtra("league", league).putExtra("time", time).putExtra("hints", 0);
        return Robolectric.buildActivity(Result.class, intent).setup().get();
    }

    @Test
    public void resultShowsScorePercentageAndTime() {
        Result result = result(7, 9, "Free Play", 95000);
        assertEquals("7 / 9", text(result, R.id.quiz_result_answers));
        // 7 / 9 is 77.777..., shown to two places as 77.78 with a percent sign; String.format uses
        // the default locale, as the screen's own text is expected to.
        assertEquals(String.format("%.2f", 77.78) + "%", text(result, R.id.quiz_result_percents));
        // This time is shown with hours, 95000 ms giving 00:01:35, unlike the minute-and-second
        // form on the other screens.
        assertEquals("00:01:35", text(result, R.id.spe_timer));
        assertEquals(result.getString(R.string.result_cool), text(result, R.id.quiz_result_title));
        // The league "Free Play" is shown as the play_4 string, not as the raw name.
        assertEquals(result.getString(R.string.play_4), text(result, R.id.league_title));

        Result unlimited = result(12, 0, "Unlimited", 1000);
        // A total of 0 with the league "Unlimited" shows the unlimited string in place of a
        // number.
        assertEquals("12 / " + unlimited.getString(R.string.unlimited), text(unlimited, R.id.quiz_result_answers));
    }

    @Test
    public void aPerfectLevelRunMarksTheLevelSolved() {
        result(19, 20, "Level1", 1000);
        // Reading with a default of -1 shows that a non-perfect run still writes the count, as 0.
        assertEquals(0, TestSupport.prefs().getInt("numberOfSolvedLevels", -1));
        Result perfect = result(20, 20, "Level1", 1000);
        // Only 20 out of 20 marks Level1 with 1, raises the count to 1 and shows the
        // result_awesome title.
        assertEquals(1, TestSupport.prefs().getInt("Level1", 0));
        assertEquals(1, TestSupport.prefs().getInt("numberOfSolvedLevels", 0));
        assertEquals(perfect.getString(R.string.result_awesome), text(perfect, R.id.quiz_result_title));
    }

    @Test
    public void wikipediaLoadsItsLinkAndCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OpenWikipedia.class)
                .putExtra("link", "https://en.wikipedia.org/wiki/Lego").putExtra("title", "Lego");
        OpenWikipedia page = Robolectric.buildActivity(OpenWikipedia.class, intent).setup().get();
        assertEquals("Lego", text(page, R.id.brandname));
        // The WebView's last loaded URL is the "link" extra, and the title extra fills the
        // brandname text.
        assertEquals("https://en.wikipedia.org/wiki/Lego", shadowOf((WebView) page.findViewById(R.id.wv)).getLastLoadedUrl());
        page.findViewById(R.id.backButton).performClick();
        // The back button finishes the page.
        assertTrue(page.isFinishing());
    }
}
