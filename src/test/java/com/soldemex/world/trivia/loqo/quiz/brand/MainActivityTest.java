package com.soldemex.world.trivia.loqo.quiz.brand;

import static org.junit.Assert.assertEquals;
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

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        TestSupport.setUpHost();
    }

    private static Intent clickTile(MainActivity home, int id) {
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
        Intent store = clickTile(home, R.id.optionsLayout);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market", store.getData().getScheme());
        assertEquals(MoreApps.class.getName(), clickTile(home, R.id.records).getComponent().getClassName());
    }
}
