package com.soldemex.world.trivia.loqo.quiz.brand;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import quiz.handlers.DelayedTask;
import quiz.handlers.InterstitialLoadListener;
import quiz.handlers.LayoutHeightResetter;
import quiz.handlers.MobileAdsInitListener;
import quiz.handlers.QuestionsAdCallback;
import quiz.handlers.QuestionsClickHandler;
import quiz.handlers.QuestionsDialogClick;
import quiz.handlers.RewardedLoadListener;

/**
 * "Play Questions": a logo and four brand names, one of them right. A run asks QUESTIONS_PER_RUN
 * logos of the shared brand list in random order; a tap answers (a right one scores), and a second
 * later DelayedTask kind 2 shows the next logo or ends the run on Result.
 */
public class PlayQuestions extends Activity {
    /**
     * Logos asked in one run: a short round, as a PlayLevels level (300 brands / 15 levels), so the
     * best time kept in Records is comparable from run to run.
     */
    public static final int QUESTIONS_PER_RUN = 20;

    public AdView adView;
    // The interstitial shown at the end of a run.
    public InterstitialAd interstitialAd;
    // The rewarded ad that pays free hints.
    public RewardedAd rewardedAd;
    // The brand indices (into names/logos) asked in this run; both names are the same list.
    public ArrayList questionSet, allQuestions;
    /**
     * correctIndex, secondIndex and thirdIndex are button indices 0..3, set by showNextQuestion.
     */
    public int currentIndex, score, hints, hintsUsed, answerState, correctIndex, secondIndex, thirdIndex;
    // TRUE while the shown question takes a tap; FALSE from a tap until DelayedTask kind 2 has
    // shown the next one.
    public Boolean acceptingAnswer;
    /**
     * Milliseconds from System.currentTimeMillis.
     */
    public long bestTime, playTime, startTime;
    public TextView hintsView, hintsText, progressView;
    public Intent resultIntent;
    public AlertDialog hintsDialog;
    public String league;
    public Button optionA, optionB, optionC, optionD;
    public MediaPlayer player;
    public SharedPreferences prefs;

    public ImageView logoView;
    // optionA..optionD in button order: the option number of checkAnswer is the index here.
    public Button[] options;
    public ArrayList<String> names;
    public ArrayList<Integer> logos;
    public final Random random = new Random();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_questions);

        MobileAds.initialize(this, new MobileAdsInitListener(5));

        adView = findViewById(R.id.questionsAdView);
        logoView = findViewById(R.id.questionLogo);
        optionA = findViewById(R.id.optionA);
        optionB = findViewById(R.id.optionB);
        optionC = findViewById(R.id.optionC);
        optionD = findViewById(R.id.optionD);
        options = new Button[] {optionA, optionB, optionC, optionD};
        hintsView = findViewById(R.id.questionsHints);
        hintsText = hintsView;
        progressView = findViewById(R.id.questionsProgress);

        league = getIntent().getStringExtra("league");

        // PlayTrueFalse opens the same preferences file, so hints and hintsUsed are shared between
        // the two modes.
        prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        hints = prefs.getInt("hints", 20);
        hintsUsed = prefs.getInt("hintsUsed", 0);
        playTime = prefs.getLong("playQuestionsTime", 0);
        // With no best time yet, any finished run is the new best.
        bestTime = prefs.getLong("questionsBestTime", 1000000000);
        hintsView.setText(String.valueOf(hints));
        // MediaPlayer.create returns null on failure; checkAnswer checks for that.
        player = MediaPlayer.create(getApplicationContext(), R.raw.sound);

        names = new ArrayList<String>();
        logos = new ArrayList<Integer>();
        // names and logos come back aligned by index: logos.get(i) is the logo of names.get(i).
        FreePlay.loadBrands(names, logos, new ArrayList<String>(), new ArrayList<String>());
        ArrayList<Integer> order = new ArrayList<Integer>();
        for (int i = 0; i < names.size(); i++) {
            order.add(i);
        }
        Collections.shuffle(order, random);
        // With fewer brands than QUESTIONS_PER_RUN the run asks them all. The copy keeps the list
        // independent of order.
        questionSet = new ArrayList<Integer>(order.subList(0, Math.min(QUESTIONS_PER_RUN, order.size())));
        // Both fields refer to one list object, so a change through either shows in both.
        allQuestions = questionSet;

        // Options A..D are QuestionsClickHandler modes 2..5.
        for (int i = 0; i < options.length; i++) {
            options[i].setOnClickListener(new QuestionsClickHandler(this, 2 + i));
        }
        findViewById(R.id.questionsMusicIcon).setOnClickListener(new QuestionsClickHandler(this, 0));
        findViewById(R.id.questionsShopIcon).setOnClickListener(new QuestionsClickHandler(this, 1));
        hintsView.setOnClickListener(new QuestionsClickHandler(this, 6));
        findViewById(R.id.questionsFreeIcon).setOnClickListener(new QuestionsClickHandler(this, 7));
        findViewById(R.id.questionsVideoIcon).setOnClickListener(new QuestionsClickHandler(this, 8));
        findViewById(R.id.questionsHintIcon).setOnClickListener(new QuestionsClickHandler(this, 9));

        currentIndex = 0;
        // Set before the first question is shown so the first tap counts.
        acceptingAnswer = Boolean.TRUE;
        showNextQuestion();
        // One-based for the player: the first logo reads "1 / 20".
        progressView.setText((currentIndex + 1) + " / " + questionSet.size());

        // The banner and the end-of-run interstitial load only while showAds is on (default true).
        if (prefs.getBoolean("showAds", true)) {
            loadBanner();
            loadInterstitialAd();
        }
        // The rewarded ad loads even with showAds off, because free hints depend on it.
        loadRewardedAd();

        // Taken after setup and ad requests, so their time is not part of the run.
        startTime = System.currentTimeMillis();
    }

    /**
     * Answers the shown logo with button option (0..3 = A..D): a right one scores, the tapped
     * button turns wrong and the right one right, and DelayedTask kind 2 goes on after a second.
     * Taps until then are ignored.
     */
    public final void checkAnswer(int option) {
        // The Boolean is unboxed here; onCreate sets it before any listener can fire, so it is
        // never null at this point.
        if (!acceptingAnswer) {
            return;
        }
        // Cleared before DelayedTask starts, so extra taps during the one-second pause neither
        // score again nor recolour buttons.
        acceptingAnswer = Boolean.FALSE;
        if (prefs.getBoolean("isSoundOn", true) && player != null) {
            player.start();
        }
        if (option == correctIndex) {
            score++;
        } else {
            options[option].setBackgroundResource(R.drawable.score_background_wrong);
        }
        // The right button is always marked, so a wrong tap shows both the wrong and the right
        // choice.
        options[correctIndex].setBackgroundResource(R.drawable.score_background_correct);
        new DelayedTask(this, 2).start();
    }

    /**
     * Shows logo currentIndex with its own name and three other brands' names in random order, all
     * four buttons visible. correctIndex is the right button; secondIndex and thirdIndex are two
     * of the wrong ones, which the two-hint help hides in turn from answerState 0.
     */
    public final void showNextQuestion() {
        // questionSet is a raw list of Integer brand indices, hence the cast.
        int brand = (Integer) questionSet.get(currentIndex);
        logoView.setBackgroundResource(logos.get(brand));
        ArrayList<Integer> choices = new ArrayList<Integer>();
        choices.add(brand);
        // names must hold at least four distinct brands, or this loop never ends.
        while (choices.size() < options.length) {
            int other = random.nextInt(names.size());
            // The int is boxed, so contains compares by value.
            if (!choices.contains(other)) {
                choices.add(other);
            }
        }
        // Shuffled so the right name can land on any of the four buttons.
        Collections.shuffle(choices, random);
        ArrayList<Integer> wrong = new ArrayList<Integer>();
        for (int i = 0; i < options.length; i++) {
            options[i].setText(names.get(choices.get(i)));
            options[i].setVisibility(View.VISIBLE);
            // The Integer is unboxed against the int brand, so this is a value comparison, not a
            // reference one.
            if (choices.get(i) == brand) {
                correctIndex = i;
            } else {
                wrong.add(i);
            }
        }
        // wrong always holds exactly three button indices, so get(0) and get(1) exist; shuffling
        // varies which two the hints hide.
        Collections.shuffle(wrong, random);
        secondIndex = wrong.get(0);
        thirdIndex = wrong.get(1);
        // Each new logo starts the hint help from its first step.
        answerState = 0;
    }

    /** Loads the rewarded ad for free hints into rewardedAd (again after each showing). */
    public final void loadRewardedAd() {
        try {
            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
            // Load failures are only printed; rewardedAd then stays unset.
            RewardedAd.load(this, "YOUR_REWARDED_AD_UNIT_ID", adRequest,
                    new RewardedLoadListener(this, new QuestionsAdCallback(this, 1), 5));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Loads the interstitial shown at the end of a run into interstitialAd. */
    public final void loadInterstitialAd() {
        try {
            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
            InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest,
                    new InterstitialLoadListener(this, new QuestionsAdCallback(this, 0), 4));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Loads the banner; LayoutHeightResetter mode 4 gives it its height once it has an ad. */
    public final void loadBanner() {
        try {
            adView.loadAd(new AdRequest(new AdRequest.Builder()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The listener is attached even when loadAd threw.
        adView.setAdListener(new LayoutHeightResetter(this, 4));
    }

    /** The sound player is freed with the screen. */
    @Override
    public final void onDestroy() {
        if (player != null) {
            player.release();
            // Cleared after release so a later null check cannot reach the released player.
            player = null;
        }
        super.onDestroy();
    }

    /** The back key asks whether to quit; Yes (QuestionsDialogClick 0) saves and opens Result. */
    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        if (i != KeyEvent.KEYCODE_BACK) {
            // Other keys keep their default handling.
            return super.onKeyDown(i, keyEvent);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(2131755336);
        builder.setTitle(2131951654);
        builder.setMessage(getString(2131951750));
        // A null listener makes No just close the dialog.
        builder.setNegativeButton(2131951644, null);
        builder.setPositiveButton(2131951703, new QuestionsDialogClick(this, 0));
        builder.show();
        // Returning true consumes the back key, so the screen does not close unless Yes is chosen.
        return true;
    }

    /**
     * The "watch a video for free hints" dialog; Yes (QuestionsDialogClick 1) shows the rewarded
     * ad.
     */
    public static void showFreeHintsDialog(PlayQuestions p) {
        AlertDialog.Builder builder = new AlertDialog.Builder(p);
        builder.setIcon(2131755336);
        builder.setTitle(2131951664);
        builder.setMessage(p.getString(2131951772));
        builder.setNegativeButton(2131951699, null);
        builder.setPositiveButton(2131951777, new QuestionsDialogClick(p, 1));
        builder.show();
    }

    /** The "not enough hints" dialog; its button (QuestionsDialogClick 2) opens the video dialog. */
    public static void showNotEnoughHints(PlayQuestions p) {
        AlertDialog.Builder builder = new AlertDialog.Builder(p);
        builder.setIcon(2131755336);
        builder.setTitle(2131951671);
        builder.setMessage(p.getString(2131951700));
        builder.setPositiveButton(2131951703, new QuestionsDialogClick(p, 2));
        builder.show();
    }
}
