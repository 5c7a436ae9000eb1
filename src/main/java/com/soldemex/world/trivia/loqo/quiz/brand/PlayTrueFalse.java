package com.soldemex.world.trivia.loqo.quiz.brand;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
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
import quiz.handlers.PlayTrueFalseAdCallback;
import quiz.handlers.RewardedLoadListener;
import quiz.handlers.TrueFalseClickListener;
import quiz.handlers.TrueFalseDialogListener;

/**
 * True / False mode: a logo is shown with a brand name, its own or another brand's, and the
 * player answers whether the name belongs to the logo. A run is {@link #STATEMENTS} logos drawn at
 * random from the shared brand list. TrueFalseClickListener handles the buttons and icons,
 * DelayedTask kind 3 moves to the next logo or ends the run, TrueFalseDialogListener handles the
 * dialogs.
 */
public class PlayTrueFalse extends Activity {
    /** Logos per run: short enough for one sitting, and 16 right answers earn the end bonus. */
    public static final int STATEMENTS = 20;

    public AdView adView;
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;
    public AlertDialog hintsDialog;
    // TRUE while the current statement may still be answered; DelayedTask sets it again.
    public Boolean acceptingAnswer;
    // answers: the true name of logo i (also its Wikipedia title); urls: its Wikipedia link.
    public ArrayList<String> answers, urls;
    public long bestTime, playTime, startTime;
    public Button trueButton, falseButton;
    /**
     * questionIndex starts at 0 from its field default; onCreate does not set it.
     */
    public int questionIndex, score, hints, hintsUsed;
    public TextView hintsView, hintsText, progressView;
    public Intent resultIntent;
    public String league;
    public SharedPreferences prefs;
    public MediaPlayer soundPlayer;

    public ArrayList<Integer> logos;
    // every brand name: the names a false statement borrows
    public ArrayList<String> brandNames;
    public ImageView logoView;
    public TextView nameView;
    // whether the name shown is the logo's own
    public boolean statementTrue;
    public final Random random = new Random();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_true_false);
        MobileAds.initialize(this, new MobileAdsInitListener(7));

        adView = findViewById(R.id.trueFalseAdView);
        logoView = findViewById(R.id.trueFalseLogo);
        nameView = findViewById(R.id.trueFalseName);
        trueButton = findViewById(R.id.trueButton);
        falseButton = findViewById(R.id.falseButton);
        progressView = findViewById(R.id.trueFalseProgress);
        hintsView = findViewById(R.id.trueFalseHints);
        hintsText = hintsView;

        league = getIntent().getStringExtra("league");
        // Same preferences file as PlayQuestions, so the hint balance is shared between the modes.
        prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        hints = prefs.getInt("hints", 20);
        hintsUsed = prefs.getInt("hintsUsed", 0);
        playTime = prefs.getLong("playTrueFalseTime", 0);
        bestTime = prefs.getLong("trueFalseBestTime", 1000000000);
        hintsView.setText(String.valueOf(hints));
        // The player is created only when sound is on at start. Turning sound on later leaves it
        // null, so answer plays nothing.
        if (prefs.getBoolean("isSoundOn", true)) {
            soundPlayer = MediaPlayer.create(getApplicationContext(), 2131886083);
        }

        // The run takes STATEMENTS brands in random order; answers, urls and logos stay aligned.
        ArrayList<String> allUrls = new ArrayList<>();
        ArrayList<Integer> allLogos = new ArrayList<>();
        brandNames = new ArrayList<>();
        FreePlay.loadBrands(brandNames, allLogos, allUrls, new ArrayList<String>());
        ArrayList<Integer> order = new ArrayList<>();
        for (int i = 0; i < brandNames.size(); i++) {
            order.add(i);
        }
        Collections.shuffle(order, random);
        answers = new ArrayList<>();
        urls = new ArrayList<>();
        logos = new ArrayList<>();
        // Each index picks the same brand from all three source lists, so answers, urls and logos
        // stay parallel.
        for (int i : order.subList(0, Math.min(STATEMENTS, order.size()))) {
            answers.add(brandNames.get(i));
            urls.add(allUrls.get(i));
            logos.add(allLogos.get(i));
        }

        trueButton.setOnClickListener(new TrueFalseClickListener(this, 2));
        falseButton.setOnClickListener(new TrueFalseClickListener(this, 3));
        findViewById(R.id.trueFalseMusicIcon).setOnClickListener(new TrueFalseClickListener(this, 0));
        findViewById(R.id.trueFalseShopIcon).setOnClickListener(new TrueFalseClickListener(this, 1));
        hintsView.setOnClickListener(new TrueFalseClickListener(this, 4));
        // The hints counter and the video icon share mode 4.
        findViewById(R.id.trueFalseVideoIcon).setOnClickListener(new TrueFalseClickListener(this, 4));
        findViewById(R.id.trueFalseHintIcon).setOnClickListener(new TrueFalseClickListener(this, 5));

        // Set before the first statement is shown so the first tap is accepted.
        acceptingAnswer = Boolean.TRUE;
        showQuestion();
        // One-based: the first logo reads "1 / 20".
        progressView.setText((questionIndex + 1) + " / " + answers.size());

        if (prefs.getBoolean("showAds", true)) {
            loadBanner();
            loadInterstitial();
        }
        loadRewardedAd();
        // Taken after setup and ad requests, so their time is outside the run.
        startTime = System.currentTimeMillis();
    }

    /** Shows logo questionIndex with its own name or, half of the time, another brand's name. */
    public final void showQuestion() {
        logoView.setBackgroundResource(logos.get(questionIndex));
        String name = answers.get(questionIndex);
        // About half of the statements are true.
        statementTrue = random.nextBoolean();
        if (!statementTrue) {
            String other;
            // Ends only if brandNames holds a name that differs from the logo's own name ignoring
            // case.
            do {
                other = brandNames.get(random.nextInt(brandNames.size()));
            } while (other.equalsIgnoreCase(name));
            name = other;
        }
        nameView.setText(name);
    }

    /**
     * The player says the statement is true or false: a right answer scores, the tapped button
     * shows right or wrong, and DelayedTask kind 3 moves on after a second. Taps while it runs
     * are ignored.
     */
    public final void answer(boolean saysTrue) {
        if (!acceptingAnswer) {
            return;
        }
        // Cleared before DelayedTask starts so repeated taps in the pause are ignored.
        acceptingAnswer = Boolean.FALSE;
        // Right when the tap matches whether the shown name is the logo's own.
        boolean right = saysTrue == statementTrue;
        if (right) {
            score++;
        }
        // Only the tapped button is coloured; the other keeps its look.
        Button tapped = saysTrue ? trueButton : falseButton;
        // The drawable is loaded with no theme.
        tapped.setBackground(getResources().getDrawable(
                right ? R.drawable.score_background_correct : R.drawable.score_background_wrong, null));
        // Null when sound was off at start or the player could not be created.
        if (soundPlayer != null) {
            soundPlayer.start();
        }
        new DelayedTask(this, 3).start();
    }

    /** The sound player is freed with the screen. */
    @Override
    public final void onDestroy() {
        if (soundPlayer != null) {
            soundPlayer.release();
            // Cleared after release so no later call reaches the released player.
            soundPlayer = null;
        }
        super.onDestroy();
    }

    /** The back key asks whether to quit; yes goes to Result through TrueFalseDialogListener 0. */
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
        // A null listener makes the negative button only close the dialog.
        builder.setNegativeButton(2131951644, null);
        builder.setPositiveButton(2131951703, new TrueFalseDialogListener(this, 0));
        builder.show();
        // Consumes the back key; the screen closes only through the dialog's positive button.
        return true;
    }

    /**
     * LayoutHeightResetter mode 6 sizes the banner once it has an ad; the listener is attached
     * even if loadAd threw.
     */
    public final void loadBanner() {
        try {
            adView.loadAd(new AdRequest(new AdRequest.Builder()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        adView.setAdListener(new LayoutHeightResetter(this, 6));
    }

    /** The interstitial shown before Result. */
    public final void loadInterstitial() {
        try {
            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
            // Load failures are only printed; interstitialAd then stays unset.
            InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest,
                    new InterstitialLoadListener(this, new PlayTrueFalseAdCallback(this, 0), 6));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The rewarded video that pays 10 hints; reloaded by PlayTrueFalseAdCallback 1. */
    public final void loadRewardedAd() {
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        RewardedAd.load(this, "YOUR_REWARDED_AD_UNIT_ID", adRequest,
                new RewardedLoadListener(this, new PlayTrueFalseAdCallback(this, 1), 7));
    }

    /**
     * The "watch a video for hints" dialog: Yes shows the rewarded ad through
     * TrueFalseDialogListener 1.
     */
    public static void showFreeHintsDialog(PlayTrueFalse p) {
        AlertDialog.Builder builder = new AlertDialog.Builder(p);
        builder.setIcon(2131755336);
        builder.setTitle(2131951664);
        builder.setMessage(p.getString(2131951772));
        builder.setNegativeButton(2131951699, null);
        builder.setPositiveButton(2131951777, new TrueFalseDialogListener(p, 1));
        builder.show();
    }
}
