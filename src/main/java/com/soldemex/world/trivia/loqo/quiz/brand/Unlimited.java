package com.soldemex.world.trivia.loqo.quiz.brand;

import quiz.handlers.InterstitialLoadListener;
import quiz.handlers.LayoutHeightResetter;
import quiz.handlers.MobileAdsInitListener;
import quiz.handlers.UnlimitedAdCallback;
import quiz.handlers.RewardedLoadListener;
import quiz.handlers.UnlimitedButtonListener;
import quiz.handlers.UnlimitedClickHandler;
import quiz.handlers.UnlimitedDialogListener;
import quiz.handlers.UnlimitedResetTimer;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * The endless mode: the FreePlay letter board over the 300 brands with no end. After the last
 * logo the list is shuffled again and starts over; a wrong answer costs nothing. The run ends only
 * by the back key's quit dialog (UnlimitedDialogListener mode 0), which saves the record and the
 * play time and opens Result with "N / unlimited".
 */
public class Unlimited extends Activity {
    /**
     * Slots are numbered across the three rows: 1-10 are row 1, 11-20 row 2 and 21-30 row 3, so
     * slot 14 is the fourth slot of row 2.
     */
    public Button answerSlot1, answerSlot2, answerSlot3, answerSlot4, answerSlot5, answerSlot6, answerSlot7, answerSlot8, answerSlot9, answerSlot10, answerSlot11, answerSlot12, answerSlot13, answerSlot14, answerSlot15, answerSlot16, answerSlot17, answerSlot18, answerSlot19, answerSlot20, answerSlot21, answerSlot22, answerSlot23, answerSlot24, answerSlot25, answerSlot26, answerSlot27, answerSlot28, answerSlot29, answerSlot30;
    public Button choiceButton1, choiceButton2, choiceButton3, choiceButton4, choiceButton5, choiceButton6, choiceButton7, choiceButton8, choiceButton9, choiceButton10, choiceButton11, choiceButton12, choiceButton13, choiceButton14, choiceButton15, choiceButton16, choiceButton17, choiceButton18, choiceButton19, choiceButton20, choiceButton21;
    /** slotNLetter is the tile whose letter slot N holds (1-based, 0 = none). */
    public int slot1Letter, slot2Letter, slot3Letter, slot4Letter, slot5Letter, slot6Letter, slot7Letter, slot8Letter, slot9Letter, slot10Letter, slot11Letter, slot12Letter, slot13Letter, slot14Letter, slot15Letter, slot16Letter, slot17Letter, slot18Letter, slot19Letter, slot20Letter, slot21Letter, slot22Letter, slot23Letter, slot24Letter, slot25Letter, slot26Letter, slot27Letter, slot28Letter, slot29Letter, slot30Letter;
    /** row1Span is the first visible slot of word 1, currentSlot the slot the next letter goes to. */
    public int row1Span, currentSlot, questionIndex, correctAnswers, hints, hintsUsed;
    /**
     * row2Span and row3Span are positions 1-10 within their own row, so the slot number is 10 +
     * row2Span or 20 + row3Span. lastSlot is a slot number, and a word length of 0 means the row
     * is unused.
     */
    public int row2Span, row3Span, lastSlot, wordLength1, wordLength2, wordLength3;
    /**
     * answerButtonIndices: the tiles (1-based) of the answer's letters, in order;
     * choiceButtonIndices: the tiles 1..21 (the four-hint row takes the answer's tiles out).
     */
    public ArrayList<Integer> answerButtonIndices, choiceButtonIndices;
    /** answers and fillChoice are the same list; logoIds and wikiLinks stay in step with it. */
    public ArrayList<String> answers, fillChoice, wikiLinks, alphabet;
    public ArrayList<Integer> logoIds;
    public String currentAnswer = "", league;
    public AlertDialog hintsDialog;
    public LinearLayout answerRow2, answerRow3;
    public TextView hintsText, questionCounter;
    public ImageView logoImage;
    public AdView bannerAdView;
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;
    public MediaPlayer mediaPlayer;
    public Vibrator vibrator;
    public boolean soundOn, vibrationOn, cursorShown;
    public Random random;
    public SharedPreferences prefs;
    public Intent resultIntent;
    public long startTime, totalPlayTime;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_play);

        MobileAds.initialize(this, new MobileAdsInitListener(8));

        bannerAdView = findViewById(R.id.bannerAdView);
        answerSlot1 = findViewById(R.id.answerSlot1);
        answerSlot2 = findViewById(R.id.answerSlot2);
        answerSlot3 = findViewById(R.id.answerSlot3);
        answerSlot4 = findViewById(R.id.answerSlot4);
        answerSlot5 = findViewById(R.id.answerSlot5);
        answerSlot6 = findViewById(R.id.answerSlot6);
        answerSlot7 = findViewById(R.id.answerSlot7);
        answerSlot8 = findViewById(R.id.answerSlot8);
        answerSlot9 = findViewById(R.id.answerSlot9);
        answerSlot10 = findViewById(R.id.answerSlot10);
        answerSlot11 = findViewById(R.id.answerSlot11);
        answerSlot12 = findViewById(R.id.answerSlot12);
        answerSlot13 = findViewById(R.id.answerSlot13);
        answerSlot14 = findViewById(R.id.answerSlot14);
        answerSlot15 = findViewById(R.id.answerSlot15);
        answerSlot16 = findViewById(R.id.answerSlot16);
        answerSlot17 = findViewById(R.id.answerSlot17);
        answerSlot18 = findViewById(R.id.answerSlot18);
        answerSlot19 = findViewById(R.id.answerSlot19);
        answerSlot20 = findViewById(R.id.answerSlot20);
        answerSlot21 = findViewById(R.id.answerSlot21);
        answerSlot22 = findViewById(R.id.answerSlot22);
        answerSlot23 = findViewById(R.id.answerSlot23);
        answerSlot24 = findViewById(R.id.answerSlot24);
        answerSlot25 = findViewById(R.id.answerSlot25);
        answerSlot26 = findViewById(R.id.answerSlot26);
        answerSlot27 = findViewById(R.id.answerSlot27);
        answerSlot28 = findViewById(R.id.answerSlot28);
        answerSlot29 = findViewById(R.id.answerSlot29);
        answerSlot30 = findViewById(R.id.answerSlot30);
        choiceButton1 = findViewById(R.id.choiceButton1);
        choiceButton2 = findViewById(R.id.choiceButton2);
        choiceButton3 = findViewById(R.id.choiceButton3);
        choiceButton4 = findViewById(R.id.choiceButton4);
        choiceButton5 = findViewById(R.id.choiceButton5);
        choiceButton6 = findViewById(R.id.choiceButton6);
        choiceButton7 = findViewById(R.id.choiceButton7);
        choiceButton8 = findViewById(R.id.choiceButton8);
        choiceButton9 = findViewById(R.id.choiceButton9);
        choiceButton10 = findViewById(R.id.choiceButton10);
        choiceButton11 = findViewById(R.id.choiceButton11);
        choiceButton12 = findViewById(R.id.choiceButton12);
        choiceButton13 = findViewById(R.id.choiceButton13);
        choiceButton14 = findViewById(R.id.choiceButton14);
        choiceButton15 = findViewById(R.id.choiceButton15);
        choiceButton16 = findViewById(R.id.choiceButton16);
        choiceButton17 = findViewById(R.id.choiceButton17);
        choiceButton18 = findViewById(R.id.choiceButton18);
        choiceButton19 = findViewById(R.id.choiceButton19);
        choiceButton20 = findViewById(R.id.choiceButton20);
        choiceButton21 = findViewById(R.id.choiceButton21);
        logoImage = findViewById(R.id.answerImage);
        questionCounter = findViewById(R.id.progressLabel);
        hintsText = findViewById(R.id.hintsLabel);
        answerRow2 = findViewById(R.id.hintRowTop);
        answerRow3 = findViewById(R.id.hintRowBottom);

        league = getIntent().getStringExtra("league");

        prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        hints = prefs.getInt("hints", 20);
        hintsText.setText(String.valueOf(hints));
        hintsUsed = prefs.getInt("hintsUsed", 0);
        soundOn = prefs.getBoolean("isSoundOn", true);
        vibrationOn = prefs.getBoolean("isVibrationOn", true);
        // The play time of this run is added to this total when the run is quit.
        totalPlayTime = prefs.getLong("playUnlimited", 0);
        mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.sound);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        answers = new ArrayList<>();
        // Because both names hold one list, fillChoice.size() in the counter is always the brand
        // count and follows every reshuffle.
        fillChoice = answers;
        logoIds = new ArrayList<>();
        wikiLinks = new ArrayList<>();
        alphabet = new ArrayList<>();
        // alphabet must hold at least 26 entries, since updateQuestionText draws filler letters
        // with random.nextInt(26).
        FreePlay.loadBrands(answers, logoIds, wikiLinks, alphabet);
        shuffleBrands();
        // This must exist before updateQuestionText, which draws the filler letters from it. The
        // shuffles use ThreadLocalRandom instead.
        random = new Random();

        // loadNextQuestion comes first because it can reset questionIndex and lays out the rows.
        // updateQuestionText then deals tiles for the same questionIndex.
        loadNextQuestion();
        updateQuestionText();
        // With 300 brands the first logo reads "1 / 300".
        questionCounter.setText((questionIndex + 1) + " / " + fillChoice.size());

        // The handler codes are the ones UnlimitedClickHandler and UnlimitedButtonListener map
        // back to slot and tile numbers.
        Button[] slots = slots();
        // Codes per slot (click = UnlimitedClickHandler, button = UnlimitedButtonListener): slot 1
        // is click 20, 2 is button 1, 3 is button 12, 4-8 are button 22-26, 9-28 are click 0-19,
        // and 29-30 are click 21-22.
        for (int slot = 1; slot <= 30; slot++) {
            View.OnClickListener listener;
            if (slot >= 9 && slot <= 28) {
                listener = new UnlimitedClickHandler(this, slot - 9);
            } else if (slot == 1) {
                listener = new UnlimitedClickHandler(this, 20);
            } else if (slot >= 29) {
                listener = new UnlimitedClickHandler(this, slot - 8);
            } else if (slot == 2) {
                listener = new UnlimitedButtonListener(this, 1);
            } else if (slot == 3) {
                listener = new UnlimitedButtonListener(this, 12);
            } else {
                // slots 4-8 -> 22-26
                listener = new UnlimitedButtonListener(this, slot + 18);
            }
            slots[slot - 1].setOnClickListener(listener);
        }
        Button[] tiles = tiles();
        // Codes per tile: 1-7 are click 23-29, 8 is button 0, 9-18 are button 2-11, and 19-21 are
        // button 13-15. Button codes 1 and 12 belong to slots 2 and 3, and 16-21 to the icons
        // below.
        for (int tile = 1; tile <= 21; tile++) {
            View.OnClickListener listener;
            if (tile <= 7) {
                listener = new UnlimitedClickHandler(this, tile + 22);
            } else if (tile == 8) {
                listener = new UnlimitedButtonListener(this, 0);
            } else if (tile <= 18) {
                listener = new UnlimitedButtonListener(this, tile - 7);
            } else {
                listener = new UnlimitedButtonListener(this, tile - 6);
            }
            tiles[tile - 1].setOnClickListener(listener);
        }
        hintsText.setOnClickListener(new UnlimitedButtonListener(this, 16));
        findViewById(R.id.backIcon).setOnClickListener(new UnlimitedButtonListener(this, 17));
        findViewById(R.id.skipIcon).setOnClickListener(new UnlimitedButtonListener(this, 18));
        findViewById(R.id.hintIcon).setOnClickListener(new UnlimitedButtonListener(this, 19));
        findViewById(R.id.resetIcon).setOnClickListener(new UnlimitedButtonListener(this, 20));
        findViewById(R.id.exitIcon).setOnClickListener(new UnlimitedButtonListener(this, 21));

        // The banner and interstitial only load while the showAds flag is on (default true).
        if (prefs.getBoolean("showAds", true)) {
            loadBanner();
            loadInterstitial();
        }
        // The rewarded video loads even with showAds off, so the hints video stays available.
        loadRewardedAd();

        // The play time of the run is measured from here, after the board and the ad requests are
        // set up.
        startTime = System.currentTimeMillis();
    }

    /** The 30 answer slots, slot n at index n-1. */
    private Button[] slots() {
        return new Button[]{answerSlot1, answerSlot2, answerSlot3, answerSlot4, answerSlot5, answerSlot6, answerSlot7, answerSlot8, answerSlot9, answerSlot10,
                answerSlot11, answerSlot12, answerSlot13, answerSlot14, answerSlot15, answerSlot16, answerSlot17, answerSlot18, answerSlot19, answerSlot20,
                answerSlot21, answerSlot22, answerSlot23, answerSlot24, answerSlot25, answerSlot26, answerSlot27, answerSlot28, answerSlot29, answerSlot30};
    }

    /** The 21 letter tiles, tile n at index n-1. */
    private Button[] tiles() {
        return new Button[]{choiceButton1, choiceButton2, choiceButton3, choiceButton4, choiceButton5, choiceButton6, choiceButton7,
                choiceButton8, choiceButton9, choiceButton10, choiceButton11, choiceButton12, choiceButton13, choiceButton14,
                choiceButton15, choiceButton16, choiceButton17, choiceButton18, choiceButton19, choiceButton20, choiceButton21};
    }

    /** The tile whose letter slot n holds (0 = none). */
    private int tileInSlot(int slot) {
        switch (slot) {
            case 1: return slot1Letter;
            case 2: return slot2Letter;
            case 3: return slot3Letter;
            case 4: return slot4Letter;
            case 5: return slot5Letter;
            case 6: return slot6Letter;
            case 7: return slot7Letter;
            case 8: return slot8Letter;
            case 9: return slot9Letter;
            case 10: return slot10Letter;
            case 11: return slot11Letter;
            case 12: return slot12Letter;
            case 13: return slot13Letter;
            case 14: return slot14Letter;
            case 15: return slot15Letter;
            case 16: return slot16Letter;
            case 17: return slot17Letter;
            case 18: return slot18Letter;
            case 19: return slot19Letter;
            case 20: return slot20Letter;
            case 21: return slot21Letter;
            case 22: return slot22Letter;
            case 23: return slot23Letter;
            case 24: return slot24Letter;
            case 25: return slot25Letter;
            case 26: return slot26Letter;
            case 27: return slot27Letter;
            case 28: return slot28Letter;
            case 29: return slot29Letter;
            case 30: return slot30Letter;
            // A slot outside 1..30, including 0 or a cursor past the last row, reads as no tile.
            default: return 0;
        }
    }

    /** Remembers that slot n holds the letter of the given tile. */
    private void putTileInSlot(int slot, int tile) {
        switch (slot) {
            case 1: slot1Letter = tile; break;
            case 2: slot2Letter = tile; break;
            case 3: slot3Letter = tile; break;
            case 4: slot4Letter = tile; break;
            case 5: slot5Letter = tile; break;
            case 6: slot6Letter = tile; break;
            case 7: slot7Letter = tile; break;
            case 8: slot8Letter = tile; break;
            case 9: slot9Letter = tile; break;
            case 10: slot10Letter = tile; break;
            case 11: slot11Letter = tile; break;
            case 12: slot12Letter = tile; break;
            case 13: slot13Letter = tile; break;
            case 14: slot14Letter = tile; break;
            case 15: slot15Letter = tile; break;
            case 16: slot16Letter = tile; break;
            case 17: slot17Letter = tile; break;
            case 18: slot18Letter = tile; break;
            case 19: slot19Letter = tile; break;
            case 20: slot20Letter = tile; break;
            case 21: slot21Letter = tile; break;
            case 22: slot22Letter = tile; break;
            case 23: slot23Letter = tile; break;
            case 24: slot24Letter = tile; break;
            case 25: slot25Letter = tile; break;
            case 26: slot26Letter = tile; break;
            case 27: slot27Letter = tile; break;
            case 28: slot28Letter = tile; break;
            case 29: slot29Letter = tile; break;
            case 30: slot30Letter = tile; break;
            default: break;
        }
    }

    /**
     * Shuffles the brands, keeping name, logo and Wikipedia link of each brand at the same index.
     */
    public final void shuffleBrands() {
        Random rnd = ThreadLocalRandom.current();
        // This is a Fisher-Yates shuffle from the end: i runs down to 1 and each swap picks from
        // 0..i, so every order is equally likely. The three lists must have the same length, or
        // get(i) throws.
        for (int i = answers.size() - 1; i > 0; i--) {
            int index = rnd.nextInt(i + 1);
            String name = answers.get(index);
            answers.set(index, answers.get(i));
            answers.set(i, name);
            Integer logo = logoIds.get(index);
            logoIds.set(index, logoIds.get(i));
            logoIds.set(i, logo);
            String link = wikiLinks.get(index);
            wikiLinks.set(index, wikiLinks.get(i));
            wikiLinks.set(i, link);
        }
    }

    /**
     * Taps slot n (= FreePlay.onSlotClick): empties it, gives its tile back and puts the cursor
     * there, marked with the cursor background.
     */
    public static void onSlotClick(Unlimited u, int slot) {
        // currentSlot is set even for a slot outside 1..30; the range checks only guard the array
        // index.
        u.currentSlot = slot;
        if (slot >= 1 && slot <= 30) {
            u.slots()[slot - 1].setText("");
            u.showTile(u.tileInSlot(slot));
        }
        // All slots are reset first and the cursor background goes on last, because the other
        // order would wipe the cursor. The reset also overrides any right or wrong colours
        // checkAnswer has just set.
        u.setSlotBackgrounds(R.drawable.score_background);
        if (slot >= 1 && slot <= 30) {
            u.slots()[slot - 1].setBackground(u.getResources().getDrawable(R.drawable.cursor_drawable, null));
        }
    }

    /** Shows tile n again (0 = none) and grades the slots. */
    private void showTile(int tile) {
        // The next advance clears the cursor background once.
        cursorShown = true;
        if (tile >= 1 && tile <= 21) {
            tiles()[tile - 1].setVisibility(View.VISIBLE);
        }
        checkAnswer();
    }

    /**
     * Taps tile n (= FreePlay.onChoiceClick): its letter goes into the slot under the cursor, the
     * tile hides and the cursor moves on. Refused while the answer is complete and past the last
     * slot. A tile outside 1..20 is tile 21.
     */
    public static void onLetterClick(Unlimited u, int tile) {
        String expected = u.answers.get(u.questionIndex);
        // A tap is accepted only while the typed text differs in length from the answer (the board
        // is not complete) and the cursor is not past lastSlot.
        if (u.currentAnswer.equals("") || expected.length() != u.currentAnswer.length()) {
            if (u.currentSlot <= u.lastSlot) {
                // Tile numbers outside 1..20 all use the button of tile 21, while putTileInSlot
                // records the number as passed.
                Button choice = u.tiles()[tile >= 1 && tile <= 20 ? tile - 1 : 20];
                if (u.currentSlot >= 1 && u.currentSlot <= 30) {
                    u.slots()[u.currentSlot - 1].setText(choice.getText());
                    u.putTileInSlot(u.currentSlot, tile);
                }
                choice.setVisibility(View.INVISIBLE);
                // Skipping filled slots keeps the next letter from landing on one already placed.
                u.moveToNextSlot(true);
            }
        }
    }

    /** The "watch a video for 10 hints" dialog (icons 16-18); Yes: UnlimitedDialogListener 1. */
    public static void showFreeHintsDialog(Unlimited u) {
        AlertDialog.Builder builder = new AlertDialog.Builder(u);
        builder.setIcon(R.mipmap.logo_ic_js);
        builder.setTitle(R.string.activity_title_translation);
        builder.setMessage(u.getString(R.string.reset_msg));
        builder.setNegativeButton(R.string.no_option, null);
        builder.setPositiveButton(R.string.yes_reset, new UnlimitedDialogListener(u, 1));
        builder.show();
    }

    /** "Not enough hints"; Yes -> UnlimitedDialogListener mode 2, which opens the video dialog. */
    public static void showNotEnoughHints(Unlimited u) {
        AlertDialog.Builder builder = new AlertDialog.Builder(u);
        builder.setIcon(R.mipmap.logo_ic_js);
        builder.setTitle(R.string.application_name);
        builder.setMessage(u.getString(R.string.exit_msg));
        builder.setPositiveButton(R.string.yes_option, new UnlimitedDialogListener(u, 2));
        builder.show();
    }

    /**
     * Moves the cursor to the next slot (= FreePlay.advanceSlot): from the end of a word to the
     * first slot of the next word; with skipFilled, on past slots that already hold a letter.
     * Then grades the slots.
     */
    public final void moveToNextSlot(boolean skipFilled) {
        if (cursorShown) {
            cursorShown = false;
            setSlotBackgrounds(R.drawable.score_background);
        }
        currentSlot++;
        // Past the end of word 1, the cursor jumps to the first slot of word 2. Example "COCA
        // COLA": both words sit in slots 4-7 and 14-17. From 7 the cursor goes to 8, and since 8 -
        // 4 >= 4 it jumps to 14.
        if (currentSlot - row1Span >= wordLength1 && currentSlot < 10 + row2Span && wordLength2 > 0) {
            currentSlot = 10 + row2Span;
        }
        // This is the same jump from word 2 into row 3: 18 - 4 >= 10 + 4 jumps to 20 + row3Span.
        // With no next word, the cursor simply runs past lastSlot.
        if (currentSlot - row2Span >= 10 + wordLength2 && currentSlot < 20 + row3Span && wordLength3 > 0) {
            currentSlot = 20 + row3Span;
        }
        // Each recursive call moves at least one slot on and stops beyond slot 30, so the
        // recursion ends. Only the final position runs checkAnswer.
        if (skipFilled && currentSlot >= 1 && currentSlot <= 30 && slots()[currentSlot - 1].getText().length() > 0) {
            moveToNextSlot(true);
        } else {
            checkAnswer();
        }
    }

    /**
     * Joins the rows in use with a space and, once as long as the answer, grades them: right ->
     * count it and go to the next logo after 1 s (UnlimitedResetTimer mode 0); wrong -> only
     * feedback, the slot colours reset after 0.5 s (mode 1) and the player fixes the letters.
     */
    public final void checkAnswer() {
        Button[] slots = slots();
        StringBuilder typed = new StringBuilder();
        // The cursor never stops on a collapsed slot, so only the word's letters appear. Rows are
        // joined with one space to match the split on " " in loadNextQuestion, so "COCA COLA"
        // reads back with length 9.
        for (int slot = 0; slot < 10; slot++) {
            typed.append(slots[slot].getText());
        }
        if (wordLength2 > 0) {
            typed.append(' ');
            for (int slot = 10; slot < 20; slot++) {
                typed.append(slots[slot].getText());
            }
        }
        if (wordLength3 > 0) {
            typed.append(' ');
            for (int slot = 20; slot < 30; slot++) {
                typed.append(slots[slot].getText());
            }
        }
        currentAnswer = typed.toString();

        String expected = answers.get(questionIndex);
        // Nothing is graded, and no sound plays, until the typed text is as long as the answer.
        // Each slot holds one letter, so this means every letter of the answer is placed.
        if (expected.length() != currentAnswer.length()) {
            return;
        }
        // The sound plays for both a right and a wrong answer.
        if (soundOn && mediaPlayer != null) {
            mediaPlayer.start();
        }
        // Case is ignored because the tiles show upper-case letters while the stored answer may
        // not be upper case.
        if (expected.equalsIgnoreCase(currentAnswer)) {
            correctAnswers++;
            setSlotBackgrounds(R.drawable.score_background_correct);
            new UnlimitedResetTimer(this, 0).start();
        } else {
            if (vibrationOn) {
                vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
            }
            Toast.makeText(this, getResources().getString(R.string.try_again_msg), Toast.LENGTH_LONG).show();
            // A failed shake is only logged; the rest of the wrong-answer feedback still runs.
            try {
                ObjectAnimator animator = ObjectAnimator.ofFloat(logoImage, "translationX", -20, 0);
                animator.setDuration(650);
                animator.setInterpolator(new BounceInterpolator());
                animator.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
            setSlotBackgrounds(R.drawable.score_background_wrong);
            new UnlimitedResetTimer(this, 1).start();
        }
    }

    /** Empties all 30 slots (the tile numbers they held stay until the next logo). */
    public final void clearAnswerSlots() {
        for (Button slot : slots()) {
            slot.setText("");
        }
    }

    /**
     * Shows the logo at questionIndex and lays out its answer rows (= FreePlay.layoutAnswerSlots).
     * Endless: once questionIndex has passed the last logo, the brands are shuffled again and the
     * list starts over.
     */
    public final void loadNextQuestion() {
        // This is the endless wrap: with 300 brands, index 300 becomes 0 on a fresh order. The
        // list must not be empty, or get(0) below throws.
        if (questionIndex >= answers.size()) {
            questionIndex = 0;
            shuffleBrands();
        }
        logoImage.setBackgroundResource(logoIds.get(questionIndex));

        // Words 1-3 go in rows 1-3; a word shorter than 10 is centred by collapsing the slots
        // before and after it, and an unused row is hidden.
        String[] words = answers.get(questionIndex).split(" ");
        wordLength1 = words[0].length();
        wordLength2 = words.length > 1 ? words[1].length() : 0;
        wordLength3 = words.length > 2 ? words[2].length() : 0;
        row1Span = layoutRow(0, wordLength1);
        row2Span = layoutRow(1, wordLength2);
        row3Span = layoutRow(2, wordLength3);
        if (wordLength2 == 0) {
            answerRow2.setVisibility(View.INVISIBLE);
        }
        if (wordLength3 == 0) {
            answerRow3.setVisibility(View.INVISIBLE);
        }
        // lastSlot is the slot of the answer's last letter; for example, "COCA COLA" ends at 10 +
        // 4 + 4 - 1 = 17.
        if (wordLength3 > 0) {
            lastSlot = 20 + row3Span + wordLength3 - 1;
        } else if (wordLength2 > 0) {
            lastSlot = 10 + row2Span + wordLength2 - 1;
        } else {
            lastSlot = row1Span + wordLength1 - 1;
        }
        currentSlot = row1Span;
    }

    /**
     * Collapses the slots of row (0-2) around a word of the given length and returns the word's
     * first slot within the row (1-10). Example: length 5 keeps slots 3-7 and returns 3.
     */
    private int layoutRow(int row, int length) {
        // An unused row keeps its layout untouched, because the caller hides the whole row.
        if (length == 0) {
            return 1;
        }
        // The spare slots are split evenly, with an odd one going after the word: length 4 keeps
        // slots 4-7 (three empty on each side), and length 7 keeps 2-8.
        int span = length >= 10 ? 1 : (10 - length) / 2 + 1;
        Button[] slots = slots();
        ViewGroup.MarginLayoutParams hidden = new LinearLayout.LayoutParams(0, 0);
        hidden.setMargins(0, 0, 0, 0);
        for (int k = 1; k <= 10; k++) {
            if (k < span || k >= span + length) {
                slots[row * 10 + k - 1].setLayoutParams(hidden);
            }
        }
        return span;
    }

    /**
     * Deals the 21 tiles for the answer at questionIndex (= FreePlay.populateLetters): each letter
     * of the answer on its own tile, random letters on the rest, shuffled. Fills
     * answerButtonIndices with the tile of each answer letter in order, and choiceButtonIndices
     * with 1..21.
     */
    public final void updateQuestionText() {
        String answer = answers.get(questionIndex);
        ArrayList<String> letters = new ArrayList<>();
        // An answer letter at position i is tagged i+101, a filler letter i+1.
        ArrayList<Integer> tags = new ArrayList<>();
        answerButtonIndices = new ArrayList<>();
        choiceButtonIndices = new ArrayList<>();
        // Tile position i carries answer letter i when there is one; spaces and positions past the
        // answer get a random filler. An answer of up to 21 characters is therefore fully dealt.
        // For "COCA COLA", answer tags are 101-104 and 106-109, and filler tags are 5 and 10-21.
        for (int i = 0; i < 21; i++) {
            if (i < answer.length() && answer.charAt(i) != ' ') {
                letters.add(answer.substring(i, i + 1));
                // The +101 offset keeps answer tags clear of filler tags, which never exceed 21.
                tags.add(i + 101);
            } else {
                letters.add(alphabet.get(random.nextInt(26)));
                tags.add(i + 1);
            }
            choiceButtonIndices.add(i + 1);
        }
        Random rnd = ThreadLocalRandom.current();
        // Letters and tags are swapped together so each tag stays on its letter.
        for (int i = letters.size() - 1; i > 0; i--) {
            int index = rnd.nextInt(i + 1);
            String letter = letters.get(index);
            letters.set(index, letters.get(i));
            letters.set(i, letter);
            Integer tag = tags.get(index);
            tags.set(index, tags.get(i));
            tags.set(i, tag);
        }
        // This finds where each answer letter ended up. Spaces have no tag and are skipped, so
        // there is one entry per letter, e.g. 8 for "COCA COLA". If tag 101 landed at index 6, the
        // first entry is tile 7.
        for (int i = 0; i < answer.length(); i++) {
            if (tags.contains(i + 101)) {
                answerButtonIndices.add(tags.indexOf(i + 101) + 1);
            }
        }
        Button[] tiles = tiles();
        for (int i = 0; i < 21; i++) {
            // Every tile shows upper case; checkAnswer compares ignoring case.
            tiles[i].setText(letters.get(i).toUpperCase());
        }
    }

    /** Puts the same background on all 30 slots (normal, right, wrong). */
    public final void setSlotBackgrounds(int drawableId) {
        Resources res = getResources();
        for (Button slot : slots()) {
            // getDrawable is called per slot so each slot gets its own Drawable object rather than
            // sharing one.
            slot.setBackground(res.getDrawable(drawableId, null));
        }
    }

    /** The sound player is freed with the screen. */
    @Override
    public final void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Setting this to null makes a later checkAnswer skip the sound instead of using a
            // released player.
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    /** Back opens the quit dialog; Yes -> UnlimitedDialogListener mode 0 (save, Result). */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, keyEvent);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.mipmap.logo_ic_js);
        builder.setTitle(R.string.exit);
        builder.setMessage(getString(R.string.confirm_exiting));
        builder.setNegativeButton(R.string.no, null);
        builder.setPositiveButton(R.string.yes_option, new UnlimitedDialogListener(this, 0));
        builder.show();
        // Returning true consumes the back key, so the screen stays open unless Yes is chosen; No
        // does nothing.
        return true;
    }

    public final void loadBanner() {
        try {
            bannerAdView.loadAd(new AdRequest(new AdRequest.Builder()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        bannerAdView.setAdListener(new LayoutHeightResetter(this, 7));
    }

    /** The interstitial shown before Result; UnlimitedAdCallback 0 opens Result when it closes. */
    public final void loadInterstitial() {
        try {
            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
            InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, new InterstitialLoadListener(this, new UnlimitedAdCallback(this, 0), 7));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The rewarded video (+10 hints); UnlimitedAdCallback 1 loads the next one when it closes. */
    public final void loadRewardedAd() {
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        RewardedAd.load(this, "YOUR_REWARDED_AD_UNIT_ID", adRequest, new RewardedLoadListener(this, new UnlimitedAdCallback(this, 1), 8));
    }
}
