/*
 * Drives the PlayQuestions multiple-choice screen through Robolectric. Each test builds the
 * activity with a "league" extra, taps its four option buttons, hint icon or dialogs, and idles
 * the main looper past queued delays. It then checks the screen's fields, button backgrounds and
 * shared preferences. The tests expect a fresh screen to show 20 hints and to have ads on. The
 * right button is read from correctIndex and wrong ones from secondIndex and thirdIndex. The right
 * brand comes from names, indexed by the questionSet entry at currentIndex.
 */
package com.soldemex.world.trivia.loqo.quiz.brand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayQuestionsTest {

    @Before
    public void setUp() {
        // Every test builds its activity after this, so whatever host state it prepares is in
        // place before onCreate runs.
        TestSupport.setUpHost();
    }

    private static PlayQuestions start() {
        Intent in = new Intent().putExtra("league", "Play Questions");
        // setup() carries the activity through create, start and resume, so the first logo and its
        // four names are already on screen when it returns.
        return Robolectric.buildActivity(PlayQuestions.class, in).setup().get();
    }

    private static Button button(PlayQuestions p, int option) {
        return p.options[option];
    }

    private static int background(View v) {
        // Backgrounds are compared by the drawable resource they came from, which is how correct,
        // wrong and normal buttons are told apart.
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    /** The brand name the shown logo belongs to. */
    private static String rightName(PlayQuestions p) {
        // The questionSet entry at currentIndex is an index into names, so the right name takes
        // two lookups.
        return p.names.get((Integer) p.questionSet.get(p.currentIndex));
    }

    /** Taps Yes on the latest dialog; the dialog hands the click to its listener by a message. */
    private static void yes() {
        TestSupport.latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Without idling the looper, the queued click message never runs, and the listener's
        // effect would not be seen by the next assertion.
        TestSupport.idleFor(0);
    }

    /** Opens the hint menu (icon, QuestionsClickHandler 9), taps a row and confirms with Yes. */
    private static void buyHint(PlayQuestions p, int rowId) {
        // The icon opens hintsDialog, so the row is looked up in that dialog rather than in the
        // activity layout.
        p.findViewById(R.id.questionsHintIcon).performClick();
        p.hintsDialog.findViewById(rowId).performClick();
        yes();
    }

    @Test
    public void startsWithALogoAndFourNamesExactlyOneRight() {
        PlayQuestions p = start();
        assertNotNull(p.logoView.getBackground());
        // Progress reads the current position over the 20 logos of a round.
        assertEquals("1 / 20", p.progressView.getText().toString());
        HashSet<String> shown = new HashSet<String>();
        int right = 0;
        // Exactly one of the four labels may match the logo's brand, and it must sit at
        // correctIndex; the set also rules out a name shown twice.
        for (int i = 0; i < 4; i++) {
            String name = button(p, i).getText().toString();
            shown.add(name);
            if (name.equals(rightName(p))) {
                right++;
                assertEquals(i, p.correctIndex);
            }
        }
        assertEquals(4, shown.size());
        assertEquals(1, right);
        assertEquals("20", p.hintsView.getText().toString());
    }

    @Test
    public void aRightTapScoresAndMovesOn() {
        PlayQuestions p = start();
        String firstLogo = rightName(p);
        // The score rises and the tapped button is marked at once; the move to the next logo waits
        // on a posted step, which 1100 ms of idling passes.
        button(p, p.correctIndex).performClick();
        assertEquals(1, p.score);
        assertEquals(R.drawable.score_background_correct, background(button(p, p.correctIndex)));
        TestSupport.idleFor(1100);
        assertEquals(1, p.currentIndex);
        assertEquals("2 / 20", p.progressView.getText().toString());
        // A new logo is chosen, and its right name is again on the button at the refreshed
        // correctIndex.
        assertNotEquals(firstLogo, rightName(p));
        assertEquals(rightName(p), button(p, p.correctIndex).getText().toString());
    }

    @Test
    public void answeringAllEndsOnResultWithTheScore() {
        PlayQuestions p = start();
        // Twenty answers, one per logo, reach the end of the round: one wrong and nineteen right
        // give a score of 19.
        for (int i = 0; i < 20; i++) {
            // the first answer is wrong, the others right
            button(p, i == 0 ? p.secondIndex : p.correctIndex).performClick();
            TestSupport.idleFor(1100);
        }
        // Finishing starts Result with the score, the total and the league, saves the record, best
        // time and accumulated play time, and finishes the activity.
        Intent result = shadowOf(p).getNextStartedActivity();
        assertEquals(Result.class.getName(), result.getComponent().getClassName());
        assertEquals(19, result.getIntExtra("corect answers", -1));
        assertEquals(20, result.getIntExtra("total answers", -1));
        assertEquals("Play Questions", result.getStringExtra("league"));
        assertTrue(p.isFinishing());
        assertEquals(19, TestSupport.prefs().getInt("questionsRecordAnswer", 0));
        assertTrue(TestSupport.prefs().contains("questionsBestTime"));
        assertTrue(TestSupport.prefs().contains("playQuestionsTime"));
        // 19 right answers earn 19 / 16 = 1 hint
        assertEquals(21, TestSupport.prefs().getInt("hints", 0));
    }

    @Test
    public void theTwoHintHelpHidesAWrongButtonAndTakesTwoHints() {
        PlayQuestions p = start();
        // secondIndex is read before buying because the help hides that button; the score stays 0,
        // so the hint only narrows the choice.
        int wrong = p.secondIndex;
        buyHint(p, R.id.relGetHintRemoveAnswer);
        assertEquals(View.INVISIBLE, button(p, wrong).getVisibility());
        assertNotEquals(p.correctIndex, wrong);
        // The remove-answer row costs two: 20 becomes 18 in the field, the label and the saved
        // preference alike.
        assertEquals(18, p.hints);
        assertEquals("18", p.hintsView.getText().toString());
        assertEquals(18, TestSupport.prefs().getInt("hints", 0));
        assertEquals(0, p.score);
    }

    @Test
    public void backThenQuitOpensResult() {
        PlayQuestions p = start();
        button(p, p.correctIndex).performClick();
        TestSupport.idleFor(1100);
        // Back goes through dispatchKeyEvent, which opens the quit dialog; Yes then ends the game
        // early after one right answer.
        p.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        yes();
        Intent result = shadowOf(p).getNextStartedActivity();
        assertEquals(Result.class.getName(), result.getComponent().getClassName());
        assertEquals(1, result.getIntExtra("corect answers", -1));
        assertEquals("Play Questions", result.getStringExtra("league"));
        assertTrue(p.isFinishing());
        // Quitting saves play time but no best time, which only a finished round records.
        assertTrue(TestSupport.prefs().contains("playQuestionsTime"));
        assertFalse(TestSupport.prefs().contains("questionsBestTime"));
    }

    @Test
    public void aWrongTapShowsBothAndTapsWaitForTheNextLogo() {
        PlayQuestions p = start();
        int right = p.correctIndex;
        int wrong = p.secondIndex;
        // A wrong tap marks the tapped button wrong and also reveals the right button, without
        // scoring.
        button(p, wrong).performClick();
        assertEquals(0, p.score);
        assertEquals(R.drawable.score_background_wrong, background(button(p, wrong)));
        assertEquals(R.drawable.score_background_correct, background(button(p, right)));
        // a second tap before the next logo counts nothing
        button(p, right).performClick();
        assertEquals(0, p.score);
        // After the delay all four buttons get the normal background back, and taps count again.
        TestSupport.idleFor(1100);
        for (int i = 0; i < 4; i++) {
            assertEquals(R.drawable.cata_normal, background(button(p, i)));
        }
        button(p, p.correctIndex).performClick();
        assertEquals(1, p.score);
    }

    @Test
    public void theTwoHintHelpHidesTheOtherWrongOneThenAnswersAndStartsOverOnTheNextLogo() {
        PlayQuestions p = start();
        HashSet<Integer> wrongOnes = new HashSet<Integer>();
        // secondIndex and thirdIndex are two different wrong buttons, so the first two purchases
        // hide them in turn.
        wrongOnes.add(p.secondIndex);
        wrongOnes.add(p.thirdIndex);
        assertEquals(2, wrongOnes.size());
        assertFalse(wrongOnes.contains(p.correctIndex));
        int third = p.thirdIndex;
        buyHint(p, R.id.relGetHintRemoveAnswer);
        buyHint(p, R.id.relGetHintRemoveAnswer);
        assertEquals(View.INVISIBLE, button(p, third).getVisibility());
        assertEquals(View.VISIBLE, button(p, p.correctIndex).getVisibility());
        // With both wrong buttons hidden, a third purchase answers the logo at the same price:
        // three buys take 20 hints to 14 and hintsUsed to 6.
        buyHint(p, R.id.relGetHintRemoveAnswer);
        assertEquals(1, p.score);
        assertEquals(14, p.hints);
        assertEquals(6, p.hintsUsed);
        TestSupport.idleFor(1100);
        // answerState goes back to 0 with the next logo, and every option is shown again.
        assertEquals(0, p.answerState);
        for (int i = 0; i < 4; i++) {
            assertEquals(View.VISIBLE, button(p, i).getVisibility());
        }
    }

    @Test
    public void theFiveHintHelpAnswers() {
        PlayQuestions p = start();
        // The puzzle row costs five hints, 20 to 15, and answers the logo just as a right tap
        // would.
        buyHint(p, R.id.relGetHintInstallPuzzle);
        assertEquals(1, p.score);
        assertEquals(15, p.hints);
        assertEquals(R.drawable.score_background_correct, background(button(p, p.correctIndex)));
    }

    @Test
    public void tooFewHintsLeadToTheVideoWhichPaysTenHints() {
        // One hint is below the two that the remove-answer row needs.
        TestSupport.prefs().edit().putInt("hints", 1).apply();
        PlayQuestions p = start();
        p.findViewById(R.id.questionsHintIcon).performClick();
        p.hintsDialog.findViewById(R.id.relGetHintRemoveAnswer).performClick();
        // Nothing is charged when the balance is short.
        assertEquals(1, p.hints);
        // not enough hints -> its button opens the video dialog -> Yes shows the rewarded ad
        yes();
        yes();
        // 1 + 10 = 11, shown in the field and the label.
        assertEquals(11, p.hints);
        assertEquals("11", p.hintsView.getText().toString());
        // the shown rewarded ad is replaced by a fresh one
        assertNotNull(p.rewardedAd);
        // the video icon opens the same dialog
        p.findViewById(R.id.questionsVideoIcon).performClick();
        // From the video icon a single Yes is enough, since it opens the video dialog directly: 11
        // + 10 = 21.
        yes();
        assertEquals(21, p.hints);
    }

    @Test
    public void adsFollowShowAds() {
        PlayQuestions shown = start();
        assertNotNull(shown.interstitialAd);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the banner keeps its natural height while
        // ads are on.
        assertEquals(-2, shown.adView.getLayoutParams().height);

        // Saving showAds false before the second start leaves that activity without an
        // interstitial and with a zero-height banner, while the rewarded ad still loads for hint
        // videos.
        TestSupport.prefs().edit().putBoolean("showAds", false).apply();
        PlayQuestions noAds = start();
        assertNull(noAds.interstitialAd);
        assertEquals(0, noAds.adView.getLayoutParams().height);
        assertNotNull(noAds.rewardedAd);
        // without the interstitial, quitting opens Result at once
        noAds.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        yes();
        assertEquals(Result.class.getName(), shadowOf(noAds).getNextStartedActivity().getComponent().getClassName());
    }
}
