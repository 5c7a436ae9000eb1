package com.soldemex.world.trivia.loqo.quiz.brand;

import quiz.handlers.InterstitialLoadListener;
import quiz.handlers.LayoutHeightResetter;
import quiz.handlers.MenuClickListener;
import quiz.handlers.MobileAdsInitListener;
import quiz.handlers.NoMistakesAdCallback;
import quiz.handlers.NoMistakesBoardListener;
import quiz.handlers.NoMistakesDialogListener;
import quiz.handlers.NoMistakesTimer;
import quiz.handlers.RewardedLoadListener;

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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * The "Play No Mistakes" mode: the shuffled brands one after another on FreePlay's letter board.
 * A right answer moves on after a second (NoMistakesTimer mode 0); the first complete wrong answer
 * ends the run after a second (mode 1) and opens Result with the number of logos solved.
 */
public class PlayNoMistakes extends Activity {
    /**
     * Slots 1-10 form row 1, 11-20 row 2 and 21-30 row 3. layoutRow and checkAnswer rely on this
     * order.
     */
    public Button answerSlot1, answerSlot2, answerSlot3, answerSlot4, answerSlot5, answerSlot6, answerSlot7, answerSlot8, answerSlot9, answerSlot10, answerSlot11, answerSlot12, answerSlot13, answerSlot14, answerSlot15, answerSlot16, answerSlot17, answerSlot18, answerSlot19, answerSlot20, answerSlot21, answerSlot22, answerSlot23, answerSlot24, answerSlot25, answerSlot26, answerSlot27, answerSlot28, answerSlot29, answerSlot30;
    public Button choiceButton1, choiceButton2, choiceButton3, choiceButton4, choiceButton5, choiceButton6, choiceButton7, choiceButton8, choiceButton9, choiceButton10, choiceButton11, choiceButton12, choiceButton13, choiceButton14, choiceButton15, choiceButton16, choiceButton17, choiceButton18, choiceButton19, choiceButton20, choiceButton21;
    /** The tile (1-based choice button number) each slot holds; 0 = none. */
    public int slot1Choice, slot2Choice, slot3Choice, slot4Choice, slot5Choice, slot6Choice, slot7Choice, slot8Choice, slot9Choice, slot10Choice, slot11Choice, slot12Choice, slot13Choice, slot14Choice, slot15Choice, slot16Choice, slot17Choice, slot18Choice, slot19Choice, slot20Choice, slot21Choice, slot22Choice, slot23Choice, slot24Choice, slot25Choice, slot26Choice, slot27Choice, slot28Choice, slot29Choice, slot30Choice;
    /**
     * currentIndex indexes questions, logos and wikiUrls. score counts the logos solved in this
     * run.
     */
    public int currentIndex, score, hints, hintsUsed;
    public LinearLayout answerRow2, answerRow3;
    public AdView bannerAdView;
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;
    public AlertDialog hintsDialog;
    public TextView hintsText, progressView;
    public Intent resultIntent;
    /** typedAnswer is the answer typed so far, rebuilt from the slots by checkAnswer. */
    public String league, typedAnswer = "";
    /** The brand names; logos and wikiUrls hold the same brands at the same index. */
    public ArrayList<String> questions, wikiUrls, alphabet;
    public ArrayList<Integer> logos;
    /** The tiles of the answer's letters in answer order (1-based, spaces skipped). */
    public ArrayList<Integer> answerTiles;
    /** The 30 slots and 21 tiles in number order, the same buttons as the fields above. */
    public Button[] slots, tiles;
    public ImageView answerImage;
    /**
     * currentSlot is the slot the next letter goes into; rowNSpan the first visible slot of row N
     * within its row; lastSlot the last visible slot of the last word.
     */
    public int currentSlot = 1, row1Span = 1, row2Span = 1, row3Span = 1, lastSlot = 1, wordLength1, wordLength2, wordLength3;
    public MediaPlayer player;
    public Vibrator vibrator;
    public boolean soundOn, vibrationOn, cursorShown;
    public Random random = new Random();
    /**
     * startTime is in milliseconds from System.currentTimeMillis, taken when onCreate ends.
     */
    public long playTime, bestTime, startTime;
    public SharedPreferences prefs;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_play);

        // Ads are initialised before any load request below.
        MobileAds.initialize(this, new MobileAdsInitListener(4));

        bannerAdView = findViewById(R.id.bannerAdView);
        answerImage = findViewById(R.id.answerImage);
        progressView = findViewById(R.id.progressLabel);
        hintsText = findViewById(R.id.hintsLabel);
        answerRow2 = findViewById(R.id.hintRowTop);
        answerRow3 = findViewById(R.id.hintRowBottom);
        slots = new Button[] {
                answerSlot1 = findViewById(R.id.answerSlot1), answerSlot2 = findViewById(R.id.answerSlot2),
                answerSlot3 = findViewById(R.id.answerSlot3), answerSlot4 = findViewById(R.id.answerSlot4),
                answerSlot5 = findViewById(R.id.answerSlot5), answerSlot6 = findViewById(R.id.answerSlot6),
                answerSlot7 = findViewById(R.id.answerSlot7), answerSlot8 = findViewById(R.id.answerSlot8),
                answerSlot9 = findViewById(R.id.answerSlot9), answerSlot10 = findViewById(R.id.answerSlot10),
                answerSlot11 = findViewById(R.id.answerSlot11), answerSlot12 = findViewById(R.id.answerSlot12),
                answerSlot13 = findViewById(R.id.answerSlot13), answerSlot14 = findViewById(R.id.answerSlot14),
                answerSlot15 = findViewById(R.id.answerSlot15), answerSlot16 = findViewById(R.id.answerSlot16),
                answerSlot17 = findViewById(R.id.answerSlot17), answerSlot18 = findViewById(R.id.answerSlot18),
                answerSlot19 = findViewById(R.id.answerSlot19), answerSlot20 = findViewById(R.id.answerSlot20),
                answerSlot21 = findViewById(R.id.answerSlot21), answerSlot22 = findViewById(R.id.answerSlot22),
                answerSlot23 = findViewById(R.id.answerSlot23), answerSlot24 = findViewById(R.id.answerSlot24),
                answerSlot25 = findViewById(R.id.answerSlot25), answerSlot26 = findViewById(R.id.answerSlot26),
                answerSlot27 = findViewById(R.id.answerSlot27), answerSlot28 = findViewById(R.id.answerSlot28),
                answerSlot29 = findViewById(R.id.answerSlot29), answerSlot30 = findViewById(R.id.answerSlot30)};
        tiles = new Button[] {
                choiceButton1 = findViewById(R.id.choiceButton1), choiceButton2 = findViewById(R.id.choiceButton2),
                choiceButton3 = findViewById(R.id.choiceButton3), choiceButton4 = findViewById(R.id.choiceButton4),
                choiceButton5 = findViewById(R.id.choiceButton5), choiceButton6 = findViewById(R.id.choiceButton6),
                choiceButton7 = findViewById(R.id.choiceButton7), choiceButton8 = findViewById(R.id.choiceButton8),
                choiceButton9 = findViewById(R.id.choiceButton9), choiceButton10 = findViewById(R.id.choiceButton10),
                choiceButton11 = findViewById(R.id.choiceButton11), choiceButton12 = findViewById(R.id.choiceButton12),
                choiceButton13 = findViewById(R.id.choiceButton13), choiceButton14 = findViewById(R.id.choiceButton14),
                choiceButton15 = findViewById(R.id.choiceButton15), choiceButton16 = findViewById(R.id.choiceButton16),
                choiceButton17 = findViewById(R.id.choiceButton17), choiceButton18 = findViewById(R.id.choiceButton18),
                choiceButton19 = findViewById(R.id.choiceButton19), choiceButton20 = findViewById(R.id.choiceButton20),
                choiceButton21 = findViewById(R.id.choiceButton21)};

        league = getIntent().getStringExtra("league");
        prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        // A first run starts with 20 hints.
        hints = prefs.getInt("hints", 20);
        hintsText.setText(String.valueOf(hints));
        hintsUsed = prefs.getInt("hintsUsed", 0);
        soundOn = prefs.getBoolean("isSoundOn", true);
        vibrationOn = prefs.getBoolean("isVibrationOn", true);
        playTime = prefs.getLong("playNoMistakes", 0);
        // Any first finished run counts as a new best time.
        bestTime = prefs.getLong("noMistakesBestTime", 1000000000);
        // The same clip plays each time an answer is graded.
        player = MediaPlayer.create(getApplicationContext(), R.raw.sound);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        questions = new ArrayList<>();
        logos = new ArrayList<>();
        wikiUrls = new ArrayList<>();
        alphabet = new ArrayList<>();
        FreePlay.loadBrands(questions, logos, wikiUrls, alphabet);
        shuffleBrands();
        // Progress is shown 1-based, as in "1 / N".
        progressView.setText((currentIndex + 1) + " / " + questions.size());
        applyWordLayout();
        shuffleLetters();

        // The same action numbers as FreePlay's SlotClickListener and ChoiceClickListener.
        for (int slot = 9; slot <= 28; slot++) {
            slots[slot - 1].setOnClickListener(new NoMistakesBoardListener(this, slot - 9));
        }
        answerSlot1.setOnClickListener(new NoMistakesBoardListener(this, 20));
        answerSlot29.setOnClickListener(new NoMistakesBoardListener(this, 21));
        answerSlot30.setOnClickListener(new NoMistakesBoardListener(this, 22));
        answerSlot2.setOnClickListener(new MenuClickListener(this, 1));
        answerSlot3.setOnClickListener(new MenuClickListener(this, 12));
        for (int slot = 4; slot <= 8; slot++) {
            slots[slot - 1].setOnClickListener(new MenuClickListener(this, slot + 18));
        }
        for (int tile = 1; tile <= 7; tile++) {
            tiles[tile - 1].setOnClickListener(new NoMistakesBoardListener(this, tile + 22));
        }
        choiceButton8.setOnClickListener(new MenuClickListener(this, 0));
        // Tiles 9-18 map to menu actions 2-11 and tiles 19-21 to 13-15. Action 12 is taken by slot
        // 3, and slots 4-8 take 22-26.
        for (int tile = 9; tile <= 21; tile++) {
            tiles[tile - 1].setOnClickListener(new MenuClickListener(this, tile <= 18 ? tile - 7 : tile - 6));
        }
        hintsText.setOnClickListener(new MenuClickListener(this, 16));
        findViewById(R.id.backIcon).setOnClickListener(new MenuClickListener(this, 17));
        findViewById(R.id.skipIcon).setOnClickListener(new MenuClickListener(this, 18));
        findViewById(R.id.hintIcon).setOnClickListener(new MenuClickListener(this, 19));
        findViewById(R.id.resetIcon).setOnClickListener(new MenuClickListener(this, 20));
        findViewById(R.id.exitIcon).setOnClickListener(new MenuClickListener(this, 21));

        if (prefs.getBoolean("showAds", true)) {
            loadBanner();
            loadInterstitial();
        }
        // Unlike the banner and interstitial, this ad loads whatever showAds says, because the
        // free-hints dialog uses it.
        loadRewardedAd();
        // The clock starts only after all setup and ad requests have been issued.
        startTime = System.currentTimeMillis();
    }

    /** Shuffles names, logos and links with the same swaps, so index k stays one brand. */
    public final void shuffleBrands() {
        Random rnd = ThreadLocalRandom.current();
        for (int i = questions.size() - 1; i > 0; i--) {
            int j = rnd.nextInt(i + 1);
            // List.set returns the element it replaced, so this one line swaps i and j. It is a
            // Fisher-Yates shuffle: j is drawn from 0..i, and the same j is used for all three
            // lists.
            questions.set(j, questions.set(i, questions.get(j)));
            logos.set(j, logos.set(i, logos.get(j)));
            wikiUrls.set(j, wikiUrls.set(i, wikiUrls.get(j)));
        }
    }

    /**
     * Lays out the current brand: its logo, and one row of 10 slots per word (up to three), the
     * unused slots at both ends collapsed so the word sits centred. Rows 2 and 3 are hidden when
     * the name has fewer words. The cursor goes to the first letter.
     */
    public final void applyWordLayout() {
        answerImage.setBackgroundResource(logos.get(currentIndex));
        // Only the first three words get a row.
        String[] words = questions.get(currentIndex).split(" ");
        wordLength1 = words[0].length();
        wordLength2 = words.length > 1 ? words[1].length() : 0;
        wordLength3 = words.length > 2 ? words[2].length() : 0;
        row1Span = layoutRow(0, wordLength1);
        // lastSlot counts slots 1..30 across all rows. For "Coca Cola": 4 + 10 + 4 - 1 = 17.
        lastSlot = row1Span + wordLength1 - 1;
        // The span falls back to 1 when there is no second word; advanceSlot then relies on
        // wordLength2 == 0.
        row2Span = 1;
        if (wordLength2 > 0) {
            row2Span = layoutRow(10, wordLength2);
            lastSlot = row2Span + 10 + wordLength2 - 1;
        } else {
            // Hidden rows are never made visible again here.
            answerRow2.setVisibility(View.INVISIBLE);
        }
        row3Span = 1;
        if (wordLength3 > 0) {
            row3Span = layoutRow(20, wordLength3);
            lastSlot = row3Span + 20 + wordLength3 - 1;
        } else {
            answerRow3.setVisibility(View.INVISIBLE);
        }
        currentSlot = row1Span;
    }

    /**
     * Collapses the slots of the row after slot {@code offset} that a word of {@code length}
     * letters does not use, and returns the first used one (1..5; as FreePlay.layoutAnswerSlots, e.g.
     * length 5 uses slots 3-7).
     */
    private int layoutRow(int offset, int length) {
        // A word of 10 or more letters fills the whole row, so nothing is hidden.
        if (length >= 10) {
            return 1;
        }
        // The spare slots are split with the larger half on the right. Length 4 gives span 4, so
        // slots 4-7 stay and 1-3 and 8-10 collapse. Length 9 gives span 1 and only slot 10
        // collapses.
        int span = (10 - length) / 2 + 1;
        // One zero-size, zero-margin params object is shared by every collapsed slot.
        ViewGroup.MarginLayoutParams hidden = new LinearLayout.LayoutParams(0, 0);
        hidden.setMargins(0, 0, 0, 0);
        for (int pos = 1; pos <= 10; pos++) {
            if (pos < span || pos >= span + length) {
                slots[offset + pos - 1].setLayoutParams(hidden);
            }
        }
        // A layout pass is requested on the row's first slot after the params change.
        slots[offset].requestLayout();
        return span;
    }

    /**
     * Deals the 21 tiles: one per letter of the answer (spaces skipped), the rest random letters
     * of the alphabet, shuffled; answerTiles records which tile holds each answer letter.
     */
    public final void shuffleLetters() {
        String answer = questions.get(currentIndex);
        ArrayList<String> letters = new ArrayList<>();
        // Answer letters are tagged with their index + 101, fillers with 1..21.
        ArrayList<Integer> tags = new ArrayList<>();
        // Position i of the answer gives tile i. A space, or a position past the end of the name,
        // gets a random filler instead. For "AB C", indexes 0, 1 and 3 are tagged 101, 102 and
        // 104, and index 2 (the space) gets filler tag 3.
        for (int i = 0; i < 21; i++) {
            if (i < answer.length() && answer.charAt(i) != ' ') {
                letters.add(answer.substring(i, i + 1));
                tags.add(i + 101);
            } else {
                // The alphabet list must hold at least 26 entries.
                letters.add(alphabet.get(random.nextInt(26)));
                tags.add(i + 1);
            }
        }
        Random rnd = ThreadLocalRandom.current();
        // Letters and tags are swapped together, so each tag stays with its letter after the
        // shuffle.
        for (int i = letters.size() - 1; i > 0; i--) {
            int j = rnd.nextInt(i + 1);
            letters.set(j, letters.set(i, letters.get(j)));
            tags.set(j, tags.set(i, tags.get(j)));
        }
        answerTiles = new ArrayList<>();
        // After the shuffle, indexOf(k) + 1 is the 1-based tile holding answer letter k. Spaces
        // have no tag, so they are skipped. Filler tags (1..21) and answer tags (101..121) never
        // collide.
        for (int k = 101; k < answer.length() + 101; k++) {
            if (tags.contains(k)) {
                answerTiles.add(tags.indexOf(k) + 1);
            }
        }
        for (int i = 0; i < 21; i++) {
            tiles[i].setText(letters.get(i).toUpperCase());
        }
    }

    /**
     * Stores the tile put into a slot and returns the one it held before (slotNChoice are the
     * fields NoMistakesTimer resets).
     */
    private int putSlotChoice(int slot, int tile) {
        int old = 0;
        switch (slot) {
            case 1: old = slot1Choice; slot1Choice = tile; break;
            case 2: old = slot2Choice; slot2Choice = tile; break;
            case 3: old = slot3Choice; slot3Choice = tile; break;
            case 4: old = slot4Choice; slot4Choice = tile; break;
            case 5: old = slot5Choice; slot5Choice = tile; break;
            case 6: old = slot6Choice; slot6Choice = tile; break;
            case 7: old = slot7Choice; slot7Choice = tile; break;
            case 8: old = slot8Choice; slot8Choice = tile; break;
            case 9: old = slot9Choice; slot9Choice = tile; break;
            case 10: old = slot10Choice; slot10Choice = tile; break;
            case 11: old = slot11Choice; slot11Choice = tile; break;
            case 12: old = slot12Choice; slot12Choice = tile; break;
            case 13: old = slot13Choice; slot13Choice = tile; break;
            case 14: old = slot14Choice; slot14Choice = tile; break;
            case 15: old = slot15Choice; slot15Choice = tile; break;
            case 16: old = slot16Choice; slot16Choice = tile; break;
            case 17: old = slot17Choice; slot17Choice = tile; break;
            case 18: old = slot18Choice; slot18Choice = tile; break;
            case 19: old = slot19Choice; slot19Choice = tile; break;
            case 20: old = slot20Choice; slot20Choice = tile; break;
            case 21: old = slot21Choice; slot21Choice = tile; break;
            case 22: old = slot22Choice; slot22Choice = tile; break;
            case 23: old = slot23Choice; slot23Choice = tile; break;
            case 24: old = slot24Choice; slot24Choice = tile; break;
            case 25: old = slot25Choice; slot25Choice = tile; break;
            case 26: old = slot26Choice; slot26Choice = tile; break;
            case 27: old = slot27Choice; slot27Choice = tile; break;
            case 28: old = slot28Choice; slot28Choice = tile; break;
            case 29: old = slot29Choice; slot29Choice = tile; break;
            case 30: old = slot30Choice; slot30Choice = tile; break;
            default: break;
        }
        return old;
    }

    /**
     * A tap on a tile: its letter goes into the slot under the cursor, the tile is hidden and the
     * cursor moves on. Refused once the answer is complete or the cursor is past the last word.
     */
    public static void selectLetter(PlayNoMistakes p, int tile) {
        // Once the typed answer has the full length it has already been graded and a
        // NoMistakesTimer is running, so further taps are ignored.
        if (p.typedAnswer.length() == p.questions.get(p.currentIndex).length() || p.currentSlot > p.lastSlot) {
            return;
        }
        Button choice = p.tiles[tile - 1];
        p.slots[p.currentSlot - 1].setText(choice.getText());
        p.putSlotChoice(p.currentSlot, tile);
        choice.setVisibility(View.INVISIBLE);
        p.advanceSlot(true);
    }

    /**
     * A tap on a slot: it is emptied, its tile comes back, and the cursor (highlighted) moves to
     * it so the next letter goes there.
     */
    public static void onSlotClick(PlayNoMistakes p, int slot) {
        p.currentSlot = slot;
        p.slots[slot - 1].setText("");
        // Emptying the slot gives back the tile it held; 0 means the slot was already empty.
        int tile = p.putSlotChoice(slot, 0);
        // The highlight below stays until the next advance.
        p.cursorShown = true;
        if (tile > 0) {
            p.tiles[tile - 1].setVisibility(View.VISIBLE);
        }
        p.checkAnswer();
        // Clearing every slot first leaves only this slot highlighted.
        p.setSlotBackgrounds(R.drawable.score_background);
        p.slots[slot - 1].setBackground(p.getResources().getDrawable(R.drawable.cursor_drawable, null));
    }

    /**
     * Moves the cursor to the next slot, jumping to the next word's row at the end of a word;
     * with {@code expand} it also skips slots that already hold a letter. Then checks the answer.
     */
    public final void advanceSlot(boolean expand) {
        // The highlight from onSlotClick is removed at the first advance after it.
        if (cursorShown) {
            cursorShown = false;
            setSlotBackgrounds(R.drawable.score_background);
        }
        currentSlot++;
        // This fires when the cursor has just passed word 1. For "Coca Cola" (row1Span 4, row2Span
        // 4), slot 8 gives 8 - 4 >= 4, so the cursor jumps to 14. The "< 10 + row2Span" part keeps
        // a cursor already in row 2 from being moved back.
        if (currentSlot - row1Span >= wordLength1 && currentSlot < 10 + row2Span && wordLength2 > 0) {
            currentSlot = 10 + row2Span;
        }
        // The same jump from the end of word 2 to the first used slot of row 3, at 20 + row3Span.
        if (currentSlot - row2Span >= 10 + wordLength2 && currentSlot < 20 + row3Span && wordLength3 > 0) {
            currentSlot = 20 + row3Span;
        }
        // Recursing skips every filled slot in turn. If all remaining slots are full, the cursor
        // can pass lastSlot, and selectLetter then refuses input. The <= 30 bound keeps the index
        // inside slots.
        if (expand && currentSlot <= 30 && slots[currentSlot - 1].getText().length() > 0) {
            advanceSlot(true);
        } else {
            checkAnswer();
        }
    }

    /**
     * Rebuilds the typed answer from the rows in use (joined by spaces) and grades it once it is
     * as long as the brand name: right -> score + 1 and the next logo after a second; wrong -> the
     * run ends after a second.
     */
    public final void checkAnswer() {
        StringBuilder typed = new StringBuilder();
        // Every slot of each used row is read. Collapsed slots hold "", so the length reaches the
        // brand name's length only when every letter slot is filled. For example, "Coca Cola" is 4
        // + 1 + 4 = 9.
        int rows = wordLength3 > 0 ? 3 : wordLength2 > 0 ? 2 : 1;
        for (int row = 0; row < rows; row++) {
            if (row > 0) {
                typed.append(' ');
            }
            for (int i = row * 10; i < row * 10 + 10; i++) {
                typed.append(slots[i].getText());
            }
        }
        typedAnswer = typed.toString();
        String expected = questions.get(currentIndex);
        // While slots are still empty, nothing is graded and no sound plays.
        if (expected.length() != typedAnswer.length()) {
            return;
        }
        // The sound plays for both right and wrong answers. player is null after onDestroy.
        if (soundOn && player != null) {
            player.start();
        }
        // Tiles show upper-case letters, so the comparison ignores case.
        if (expected.equalsIgnoreCase(typedAnswer)) {
            score++;
            setSlotBackgrounds(R.drawable.score_background_correct);
            new NoMistakesTimer(this, 0).start();
        } else {
            if (vibrationOn) {
                vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
            }
            try {
                ObjectAnimator animator = ObjectAnimator.ofFloat(answerImage, "translationX", -20, 0);
                animator.setDuration(650);
                animator.setInterpolator(new BounceInterpolator());
                animator.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
            setSlotBackgrounds(R.drawable.score_background_wrong);
            new NoMistakesTimer(this, 1).start();
        }
    }

    /** Gives all 30 slots the same background. */
    public final void setSlotBackgrounds(int drawableId) {
        // The background is fetched fresh for every slot, so no drawable is shared between
        // buttons.
        Resources res = getResources();
        for (Button slot : slots) {
            slot.setBackground(res.getDrawable(drawableId, null));
        }
    }

    /** Empties the texts of all 30 slots. */
    public final void clearAnswerSlots() {
        for (Button slot : slots) {
            slot.setText("");
        }
    }

    /** The sound player is freed with the screen. */
    @Override
    public final void onDestroy() {
        if (player != null) {
            player.release();
            // Clearing the field makes any later checkAnswer skip the sound instead of using the
            // released player.
            player = null;
        }
        super.onDestroy();
    }

    /** Back asks whether to quit; Yes ends the run on Result (NoMistakesDialogListener mode 0). */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.mipmap.logo_ic_js);
        builder.setTitle(R.string.exit);
        builder.setMessage(getString(R.string.confirm_exiting));
        builder.setNegativeButton(R.string.no, null);
        builder.setPositiveButton(R.string.yes_option, new NoMistakesDialogListener(this, 0));
        builder.show();
        // Returning true consumes Back, so the activity only finishes through the dialog's Yes.
        return true;
    }

    /**
     * Loads the banner ad. A failed request is only logged, and the listener is still attached.
     */
    public final void loadBanner() {
        try {
            bannerAdView.loadAd(new AdRequest(new AdRequest.Builder()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        bannerAdView.setAdListener(new LayoutHeightResetter(this, 3));
    }

    /** The interstitial shown at the end of a run; NoMistakesAdCallback mode 0 then opens Result. */
    public final void loadInterstitial() {
        try {
            InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest(new AdRequest.Builder()),
                    new InterstitialLoadListener(this, new NoMistakesAdCallback(this, 0), 3));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The rewarded video of the free-hints dialog; reloaded after each showing. */
    public final void loadRewardedAd() {
        RewardedAd.load(this, "YOUR_REWARDED_AD_UNIT_ID", new AdRequest(new AdRequest.Builder()),
                new RewardedLoadListener(this, new NoMistakesAdCallback(this, 1), 4));
    }

    /** The free-hints dialog: watch a video for 10 hints (NoMistakesDialogListener mode 1). */
    public static void showFreeHintsDialog(PlayNoMistakes p) {
        AlertDialog.Builder builder = new AlertDialog.Builder(p);
        builder.setIcon(R.mipmap.logo_ic_js);
        builder.setTitle(R.string.activity_title_translation);
        builder.setMessage(p.getString(R.string.reset_msg));
        builder.setNegativeButton(R.string.no_option, null);
        builder.setPositiveButton(R.string.yes_reset, new NoMistakesDialogListener(p, 1));
        builder.show();
    }

    /** Not enough hints; Yes opens the free-hints dialog (NoMistakesDialogListener mode 2). */
    public static void showNotEnoughHints(PlayNoMistakes p) {
        AlertDialog.Builder builder = new AlertDialog.Builder(p);
        builder.setIcon(R.mipmap.logo_ic_js);
        builder.setTitle(R.string.application_name);
        builder.setMessage(p.getString(R.string.exit_msg));
        builder.setPositiveButton(R.string.yes_option, new NoMistakesDialogListener(p, 2));
        builder.show();
    }
}
