/*
 * Checks under Robolectric that ChooseMode's buttons each start an expected activity with an
 * expected "league" extra. It also checks that ChooseLevel shows solved progress, opens the first
 * level at once, and keeps later levels locked until the stored "numberOfSolvedLevels" count
 * reaches them. Each test first calls TestSupport.setUpHost.
 */
package com.soldemex.world.trivia.loqo.quiz.brand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {

    @Before
    public void setUp() {
        TestSupport.setUpHost();
    }

    @Test
    public void chooseModeOpensEachModeWithItsLeague() {
        ChooseMode menu = Robolectric.buildActivity(ChooseMode.class).setup().get();
        // Each row is {clicked view id, activity class expected to start, expected "league"
        // extra}. A null third entry means the started intent has no "league" extra, since
        // getStringExtra returns null for a missing key.
        Object[][] buttons = {
            {R.id.trueFalse, ChooseLevel.class, null},
            {R.id.unlimitedTime, PlayQuestions.class, "Play Questions"},
            {R.id.place, PlayTrueFalse.class, "True / False"},
            {R.id.options, GuessTheBrandCountry.class, "Guess The Brand Country"},
            {R.id.challenge, PlayTime.class, "Play Time"},
            {R.id.freePlay, PlayNoMistakes.class, "Play No Mistakes"},
            {R.id.lifeMode, FreePlay.class, "Free Play"},
            {R.id.countryBrand, Unlimited.class, "Unlimited"},
        };
        for (Object[] b : buttons) {
            menu.findViewById((Integer) b[0]).performClick();
            // getNextStartedActivity takes the intent off the shadow's queue, so each loop pass
            // sees only the intent its own click started.
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(((Class<?>) b[1]).getName(), started.getComponent().getClassName());
            assertEquals(b[2], started.getStringExtra("league"));
        }
    }

    @Test
    public void chooseLevelOpensLevelOneAndUnlocksInOrder() {
        ActivityController<ChooseLevel> controller = Robolectric.buildActivity(ChooseLevel.class).setup();
        ChooseLevel levels = controller.get();
        // The label shows solved levels out of fifteen, and fresh prefs start at zero.
        assertEquals("0 / 15", ((TextView) levels.findViewById(R.id.progressText)).getText().toString());

        // level6Layout is the first level and level7Layout the second, as the "Level1" and
        // "Level2" extras show.
        levels.findViewById(R.id.level6Layout).performClick();
        assertEquals("Level1", shadowOf(levels).getNextStartedActivity().getStringExtra("Levels"));

        levels.findViewById(R.id.level7Layout).performClick();
        // A locked level starts nothing and only shows the locked toast.
        assertNull(shadowOf(levels).getNextStartedActivity());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.locked), ShadowToast.getTextOfLatestToast());

        TestSupport.prefs().edit().putInt("numberOfSolvedLevels", 1).apply();
        // Pausing and resuming makes the screen read the stored count again, so the label and the
        // second level's lock follow the new value without rebuilding the activity.
        controller.pause().resume();
        assertEquals("1 / 15", ((TextView) levels.findViewById(R.id.progressText)).getText().toString());
        levels.findViewById(R.id.level7Layout).performClick();
        assertEquals("Level2", shadowOf(levels).getNextStartedActivity().getStringExtra("Levels"));
        // With one level solved, level0Layout still starts nothing.
        levels.findViewById(R.id.level0Layout).performClick();
        assertNull(shadowOf(levels).getNextStartedActivity());
    }
}
