package com.soldemex.world.trivia.loqo.quiz.brand;

import quiz.handlers.InterstitialLoadListener;
import quiz.handlers.LayoutHeightResetter;
import quiz.handlers.LevelClickListener;
import quiz.handlers.MobileAdsInitListener;
import quiz.handlers.PlayLevelsAdCallback;
import quiz.handlers.PlayLevelsClickListener;
import quiz.handlers.PlayLevelsDialogListener;
import quiz.handlers.QuestionTimer;
import quiz.handlers.RewardedLoadListener;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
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
import java.util.Collections;
import java.util.Random;

/**
 * One level of the level mode, opened by ChooseLevel with the "Levels" extra ("Level1" to
 * "Level15"). It is the FreePlay letter board over a fixed slice of the brand list: Level N asks
 * brands 20 * (N - 1) to 20 * N - 1 in list order. A right answer goes on to the next logo after a
 * second (QuestionTimer mode 0), a wrong one flashes and can be corrected (mode 1). After the last
 * logo QuestionTimer opens Result with the level name as league, so a perfect run marks the level
 * solved; the back key asks to quit, and PlayLevelsDialogListener ends on Result too.
 */
public class PlayLevels extends Activity {
    /** Logos per level: 15 levels of 20 cover the 300 brands. */
    public static final int LEVEL_SIZE = 20;

    /**
     * Slots 1-10, 11-20 and 21-30 make up the three answer rows; slots and tiles index them from
     * 1.
     */
    public Button answerSlot1, answerSlot2, answerSlot3, answerSlot4, answerSlot5, answerSlot6, answerSlot7, answerSlot8, answerSlot9, answerSlot10, answerSlot11, answerSlot12, answerSlot13, answerSlot14, answerSlot15, answerSlot16, answerSlot17, answerSlot18, answerSlot19, answerSlot20, answerSlot21, answerSlot22, answerSlot23, answerSlot24, answerSlot25, answerSlot26, answerSlot27, answerSlot28, answerSlot29, answerSlot30;
    public Button choiceButton1, choiceButton2, choiceButton3, choiceButton4, choiceButton5, choiceButton6, choiceButton7, choiceButton8, choiceButton9, choiceButton10, choiceButton11, choiceButton12, choiceButton13, choiceButton14, choiceButton15, choiceButton16, choiceButton17, choiceButton18, choiceButton19, choiceButton20, choiceButton21;
    /** The same 21 tiles as choiceButton1..21 (QuestionTimer shows them under this name). */
    public Button letterButton1, letterButton2, letterButton3, letterButton4, letterButton5, letterButton6, letterButton7, letterButton8, letterButton9, letterButton10, letterButton11, letterButton12, letterButton13, letterButton14, letterButton15, letterButton16, letterButton17, letterButton18, letterButton19, letterButton20, letterButton21;
    /** Slot N holds the letter of tile slotLetterN (1-based; 0 = empty). */
    public int slotLetter1, slotLetter2, slotLetter3, slotLetter4, slotLetter5, slotLetter6, slotLetter7, slotLetter8, slotLetter9, slotLetter10, slotLetter11, slotLetter12, slotLetter13, slotLetter14, slotLetter15, slotLetter16, slotLetter17, slotLetter18, slotLetter19, slotLetter20, slotLetter21, slotLetter22, slotLetter23, slotLetter24, slotLetter25, slotLetter26, slotLetter27, slotLetter28, slotLetter29, slotLetter30;
    /** slotCursor is the slot the next letter goes into; row1Span is the first slot of word 1. */
    public int slotCursor, row1Span, questionIndex, solvedCount, hints, hintsUsed;
    /** The number of the level being played. */
    public static int lastLevel;
    /** answerOrder: the tiles (1-based) holding the answer's letters in order; slotIndices: tiles 1..21. */
    public ArrayList<Integer> answerOrder, slotIndices;
    /** Answer rows 2 and 3, hidden for names of fewer words. */
    public LinearLayout answerRow2, answerRow3;
    public AdView bannerAd;
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;
    public AlertDialog hintsDialog;
    public TextView progressText, hintsLabel, hintsText;
    public Intent resultIntent;
    /** league and levelName both hold the "Levels" extra. */
    public String league, levelName, typedAnswer;
    /** The level's names (also as questions) and Wikipedia links, index for index. */
    public ArrayList<String> levelAnswers, questions, wikiUrls;
    public MediaPlayer mediaPlayer, soundPlayer;
    /** playTime and savedPlayTime: the "playLevelsTime" total read at the start. */
    public long startTime, playTime, savedPlayTime;
    public SharedPreferences prefs, preferences;

    public int lastSlot, row2Span, row3Span, wordLength1, wordLength2, wordLength3;
    /**
     * checkAnswer rewrites this on every call; the tile-tap guard compares it with typedAnswer.
     */
    public String expectedAnswer = "";
    /** Set when a slot was tapped: its highlight goes at the next advance. */
    public boolean cursorShown;
    public boolean soundOn, vibrationOn;
    public ArrayList<Integer> levelIcons;
    public ArrayList<String> alphabet;
    public Random random;
    public Vibrator vibrator;
    public ImageView logoImage;
    /** The slots and tiles by number (index 0 unused). */
    public Button[] slots, tiles;

    /**
     * The order below matters: the views and the slots and tiles arrays must exist before the
     * level is read, the board is dealt and the listeners are set.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This screen shares the FreePlay layout, so the same view ids apply.
        setContentView(R.layout.activity_free_play);

        MobileAds.initialize(this, new MobileAdsInitListener(3));

        bannerAd = findViewById(R.id.bannerAdView);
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
        // Each letterButtonN and choiceButtonN refer to the same view.
        letterButton1 = choiceButton1 = findViewById(R.id.choiceButton1);
        letterButton2 = choiceButton2 = findViewById(R.id.choiceButton2);
        letterButton3 = choiceButton3 = findViewById(R.id.choiceButton3);
        letterButton4 = choiceButton4 = findViewById(R.id.choiceButton4);
        letterButton5 = choiceButton5 = findViewById(R.id.choiceButton5);
        letterButton6 = choiceButton6 = findViewById(R.id.choiceButton6);
        letterButton7 = choiceButton7 = findViewById(R.id.choiceButton7);
        letterButton8 = choiceButton8 = findViewById(R.id.choiceButton8);
        letterButton9 = choiceButton9 = findViewById(R.id.choiceButton9);
        letterButton10 = choiceButton10 = findViewById(R.id.choiceButton10);
        letterButton11 = choiceButton11 = findViewById(R.id.choiceButton11);
        letterButton12 = choiceButton12 = findViewById(R.id.choiceButton12);
        letterButton13 = choiceButton13 = findViewById(R.id.choiceButton13);
        letterButton14 = choiceButton14 = findViewById(R.id.choiceButton14);
        letterButton15 = choiceButton15 = findViewById(R.id.choiceButton15);
        letterButton16 = choiceButton16 = findViewById(R.id.choiceButton16);
        letterButton17 = choiceButton17 = findViewById(R.id.choiceButton17);
        letterButton18 = choiceButton18 = findViewById(R.id.choiceButton18);
        letterButton19 = choiceButton19 = findViewById(R.id.choiceButton19);
        letterButton20 = choiceButton20 = findViewById(R.id.choiceButton20);
        letterButton21 = choiceButton21 = findViewById(R.id.choiceButton21);
        // Index 0 is null so that slot and tile numbers can index the arrays directly; callers
        // must never pass 0.
        slots = new Button[] {null, answerSlot1, answerSlot2, answerSlot3, answerSlot4, answerSlot5, answerSlot6,
                answerSlot7, answerSlot8, answerSlot9, answerSlot10, answerSlot11, answerSlot12, answerSlot13,
                answerSlot14, answerSlot15, answerSlot16, answerSlot17, answerSlot18, answerSlot19, answerSlot20,
                answerSlot21, answerSlot22, answerSlot23, answerSlot24, answerSlot25, answerSlot26, answerSlot27,
                answerSlot28, answerSlot29, answerSlot30};
        tiles = new Button[] {null, choiceButton1, choiceButton2, choiceButton3, choiceButton4, choiceButton5,
                choiceButton6, choiceButton7, choiceButton8, choiceButton9, choiceButton10, choiceButton11,
                choiceButton12, choiceButton13, choiceButton14, choiceButton15, choiceButton16, choiceButton17,
                choiceButton18, choiceButton19, choiceButton20, choiceButton21};

        logoImage = findViewById(R.id.answerImage);
        progressText = findViewById(R.id.progressLabel);
        // hintsText and hintsLabel are one view, and the reward callback updates it under the name
        // hintsText.
        hintsText = hintsLabel = findViewById(R.id.hintsLabel);
        answerRow2 = findViewById(R.id.hintRowTop);
        answerRow3 = findViewById(R.id.hintRowBottom);

        // The extra must be present and start with "Level" followed by an integer. Otherwise
        // substring or parseInt throws before anything is shown.
        league = levelName = getIntent().getStringExtra("Levels");
        lastLevel = Integer.parseInt(league.substring("Level".length()));
        typedAnswer = "";

        preferences = prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        // A player with no saved count starts with 20 hints.
        hints = prefs.getInt("hints", 20);
        hintsLabel.setText(String.valueOf(hints));
        hintsUsed = prefs.getInt("hintsUsed", 0);
        soundOn = prefs.getBoolean("isSoundOn", true);
        vibrationOn = prefs.getBoolean("isVibrationOn", true);
        // Both fields hold the stored total as it was on entry; startTime marks where this
        // session's time begins.
        savedPlayTime = playTime = prefs.getLong("playLevelsTime", 0);
        // One player serves both names, so onDestroy releases it only once.
        soundPlayer = mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.sound);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // The level's slice of the brand list, in the list's own order.
        ArrayList<String> names = new ArrayList<>();
        ArrayList<Integer> icons = new ArrayList<>();
        ArrayList<String> urls = new ArrayList<>();
        alphabet = new ArrayList<>();
        FreePlay.loadBrands(names, icons, urls, alphabet);
        // For example, Level 3 gives first = 40, so brands 40 to 59 are used. The brand list must
        // hold at least first + 20 names, or subList throws IndexOutOfBoundsException.
        int first = LEVEL_SIZE * (lastLevel - 1);
        // questions and levelAnswers are one list. The copies keep the level independent of the
        // full lists.
        questions = levelAnswers = new ArrayList<>(names.subList(first, first + LEVEL_SIZE));
        levelIcons = new ArrayList<>(icons.subList(first, first + LEVEL_SIZE));
        wikiUrls = new ArrayList<>(urls.subList(first, first + LEVEL_SIZE));

        // questionIndex is still 0 here, so the label starts at "1 / 20".
        progressText.setText((questionIndex + 1) + " / " + questions.size());
        random = new Random();
        // Both steps read questionIndex and use the tiles and slots arrays built above.
        setupLetters();
        setupAnswerSlots();

        // Slots clear themselves and tiles fill the cursor slot, through the codes of the two
        // handlers: LevelClickListener 0..19 = slots 9..28, 20 = slot 1, 21-22 = slots 29-30,
        // 23..29 = tiles 1..7; PlayLevelsClickListener 0 = tile 8, 2..11 = tiles 9..18,
        // 13..15 = tiles 19..21, 1 = slot 2, 12 = slot 3, 22..25 = slots 4..7, 26 = slot 8.
        for (int s = 9; s <= 28; s++) {
            slots[s].setOnClickListener(new LevelClickListener(this, s - 9));
        }
        answerSlot1.setOnClickListener(new LevelClickListener(this, 20));
        answerSlot29.setOnClickListener(new LevelClickListener(this, 21));
        answerSlot30.setOnClickListener(new LevelClickListener(this, 22));
        for (int t = 1; t <= 7; t++) {
            tiles[t].setOnClickListener(new LevelClickListener(this, t + 22));
        }
        choiceButton8.setOnClickListener(new PlayLevelsClickListener(this, 0));
        for (int t = 9; t <= 18; t++) {
            tiles[t].setOnClickListener(new PlayLevelsClickListener(this, t - 7));
        }
        for (int t = 19; t <= 21; t++) {
            tiles[t].setOnClickListener(new PlayLevelsClickListener(this, t - 6));
        }
        answerSlot2.setOnClickListener(new PlayLevelsClickListener(this, 1));
        answerSlot3.setOnClickListener(new PlayLevelsClickListener(this, 12));
        for (int s = 4; s <= 7; s++) {
            slots[s].setOnClickListener(new PlayLevelsClickListener(this, s + 18));
        }
        answerSlot8.setOnClickListener(new PlayLevelsClickListener(this, 26));

        // 16-18 the free-hints video dialog, 19 the hint menu, 20 music, 21 the hints shop.
        hintsLabel.setOnClickListener(new PlayLevelsClickListener(this, 16));
        findViewById(R.id.backIcon).setOnClickListener(new PlayLevelsClickListener(this, 17));
        findViewById(R.id.skipIcon).setOnClickListener(new PlayLevelsClickListener(this, 18));
        findViewById(R.id.hintIcon).setOnClickListener(new PlayLevelsClickListener(this, 19));
        findViewById(R.id.resetIcon).setOnClickListener(new PlayLevelsClickListener(this, 20));
        findViewById(R.id.exitIcon).setOnClickListener(new PlayLevelsClickListener(this, 21));

        // Banner and interstitial are skipped once "showAds" is false.
        if (prefs.getBoolean("showAds", true)) {
            loadBanner();
            loadInterstitial();
        }
        // The rewarded ad loads regardless of "showAds", so the free-hints video still works after
        // ads are removed.
        loadRewardedAd();

        // Set last, so setup time is not counted as play time.
        startTime = System.currentTimeMillis();
    }

    /**
     * Deals the 21 tiles for the current logo, as FreePlay.populateLetters: one tile per letter
     * of the answer, random letters on the rest, shuffled. answerOrder gets the tile numbers of
     * the answer's letters in order, slotIndices the numbers 1..21.
     */
    public final void setupLetters() {
        // Only the first 21 characters get tiles; letters beyond index 20 get no tile and no
        // answerOrder entry.
        String answer = levelAnswers.get(questionIndex);
        ArrayList<String> letters = new ArrayList<>();
        // Answer letter i is tagged 101 + i, a filler tile 1 + i, so the tags survive the shuffle.
        ArrayList<Integer> tags = new ArrayList<>();
        answerOrder = new ArrayList<>();
        slotIndices = new ArrayList<>();
        for (int i = 0; i < 21; i++) {
            // A space keeps its position but gets a random filler letter, so spaces never appear
            // on a tile.
            if (i < answer.length() && answer.charAt(i) != ' ') {
                letters.add(answer.substring(i, i + 1));
                tags.add(i + 101);
            } else {
                // alphabet must hold at least 26 entries.
                letters.add(alphabet.get(random.nextInt(26)));
                tags.add(i + 1);
            }
            slotIndices.add(i + 1);
        }
        // A Fisher-Yates shuffle that applies each swap to both lists, so every letter keeps its
        // tag.
        for (int i = 20; i > 0; i--) {
            int j = random.nextInt(i + 1);
            Collections.swap(letters, i, j);
            Collections.swap(tags, i, j);
        }
        // For "AB C", tags 101, 102 and 104 exist and 103 does not (the space). If 101 ends at
        // index 7, answerOrder starts with tile 8.
        for (int k = 101; k < answer.length() + 101; k++) {
            if (tags.contains(k)) {
                answerOrder.add(tags.indexOf(k) + 1);
            }
        }
        // Tiles show upper case, and grading ignores case, so mixed-case names still match.
        for (int t = 1; t <= 21; t++) {
            tiles[t].setText(letters.get(t - 1).toUpperCase());
        }
    }

    /**
     * Shows the current logo and lays out its answer rows as FreePlay.layoutAnswerSlots: word N of the
     * name goes in row N (slots 1-10, 11-20, 21-30), centred by collapsing the unused slots; rows
     * without a word are hidden. The cursor starts at the first slot of word 1.
     */
    public final void setupAnswerSlots() {
        logoImage.setBackgroundResource(levelIcons.get(questionIndex));
        // Only the first three words get rows; any more are never shown. Doubled spaces give an
        // empty word, whose row is hidden.
        String[] words = levelAnswers.get(questionIndex).split(" ");
        wordLength1 = words[0].length();
        wordLength2 = words.length > 1 ? words[1].length() : 0;
        wordLength3 = words.length > 2 ? words[2].length() : 0;

        // For "AB CDE": row1Span = (10 - 2) / 2 + 1 = 5, so word 1 fills slots 5-6.
        row1Span = centreWord(0, wordLength1);
        // lastSlot ends as the slot number of the name's last letter. In the example, row2Span = 4
        // and lastSlot = 10 + 4 + 3 - 1 = 16.
        lastSlot = row1Span + wordLength1 - 1;
        // A row without a word keeps span 1. The hidden row's slots are not collapsed.
        row2Span = 1;
        if (wordLength2 > 0) {
            row2Span = centreWord(10, wordLength2);
            lastSlot = 10 + row2Span + wordLength2 - 1;
        } else {
            answerRow2.setVisibility(View.INVISIBLE);
        }
        row3Span = 1;
        if (wordLength3 > 0) {
            row3Span = centreWord(20, wordLength3);
            lastSlot = 20 + row3Span + wordLength3 - 1;
        } else {
            answerRow3.setVisibility(View.INVISIBLE);
        }
        // Tile taps are refused once the cursor passes lastSlot.
        slotCursor = row1Span;
    }

    /**
     * Collapses the slots of one row (offset 0, 10 or 20) that a word of this length leaves
     * unused, slightly more on the left: length 5 uses slots 3-7. Returns the word's first slot
     * within the row (1 for 10 letters or more).
     */
    private int centreWord(int offset, int length) {
        // Ten letters or more fill the row, and nothing is collapsed.
        if (length >= 10) {
            return 1;
        }
        // For length 4, first = 3 + 1 = 4, giving slots 4-7 with three collapsed on each side.
        int first = (10 - length) / 2 + 1;
        // One zero-size LayoutParams object is shared by every collapsed slot.
        LinearLayout.LayoutParams collapsed = new LinearLayout.LayoutParams(0, 0);
        for (int s = 1; s <= 10; s++) {
            if (s < first || s >= first + length) {
                slots[offset + s].setLayoutParams(collapsed);
            }
        }
        // One request on the row's first slot brings the new sizes into the layout.
        slots[offset + 1].requestLayout();
        return first;
    }

    /** The tile whose letter is in the slot (0 = none). */
    private int slotLetter(int slot) {
        switch (slot) {
            case 1: return slotLetter1;
            case 2: return slotLetter2;
            case 3: return slotLetter3;
            case 4: return slotLetter4;
            case 5: return slotLetter5;
            case 6: return slotLetter6;
            case 7: return slotLetter7;
            case 8: return slotLetter8;
            case 9: return slotLetter9;
            case 10: return slotLetter10;
            case 11: return slotLetter11;
            case 12: return slotLetter12;
            case 13: return slotLetter13;
            case 14: return slotLetter14;
            case 15: return slotLetter15;
            case 16: return slotLetter16;
            case 17: return slotLetter17;
            case 18: return slotLetter18;
            case 19: return slotLetter19;
            case 20: return slotLetter20;
            case 21: return slotLetter21;
            case 22: return slotLetter22;
            case 23: return slotLetter23;
            case 24: return slotLetter24;
            case 25: return slotLetter25;
            case 26: return slotLetter26;
            case 27: return slotLetter27;
            case 28: return slotLetter28;
            case 29: return slotLetter29;
            // Any slot outside 1..29 reads slot 30; setSlotLetter writes it the same way.
            default: return slotLetter30;
        }
    }

    private void setSlotLetter(int slot, int tile) {
        switch (slot) {
            case 1: slotLetter1 = tile; break;
            case 2: slotLetter2 = tile; break;
            case 3: slotLetter3 = tile; break;
            case 4: slotLetter4 = tile; break;
            case 5: slotLetter5 = tile; break;
            case 6: slotLetter6 = tile; break;
            case 7: slotLetter7 = tile; break;
            case 8: slotLetter8 = tile; break;
            case 9: slotLetter9 = tile; break;
            case 10: slotLetter10 = tile; break;
            case 11: slotLetter11 = tile; break;
            case 12: slotLetter12 = tile; break;
            case 13: slotLetter13 = tile; break;
            case 14: slotLetter14 = tile; break;
            case 15: slotLetter15 = tile; break;
            case 16: slotLetter16 = tile; break;
            case 17: slotLetter17 = tile; break;
            case 18: slotLetter18 = tile; break;
            case 19: slotLetter19 = tile; break;
            case 20: slotLetter20 = tile; break;
            case 21: slotLetter21 = tile; break;
            case 22: slotLetter22 = tile; break;
            case 23: slotLetter23 = tile; break;
            case 24: slotLetter24 = tile; break;
            case 25: slotLetter25 = tile; break;
            case 26: slotLetter26 = tile; break;
            case 27: slotLetter27 = tile; break;
            case 28: slotLetter28 = tile; break;
            case 29: slotLetter29 = tile; break;
            default: slotLetter30 = tile; break;
        }
    }

    /**
     * Puts the letter of tile 1..21 (anything else: tile 21) into the cursor slot, hides the
     * tile and advances, as FreePlay.onChoiceClick. Refused while the answer is complete or the
     * cursor is past the last slot of the name.
     */
    public static void fillSlotFromChoice(PlayLevels levels, int tile) {
        // The first tile tap is allowed because expectedAnswer starts empty; checkAnswer fills it
        // on each advance.
        if (levels.expectedAnswer.isEmpty() || levels.typedAnswer.isEmpty()
                || levels.expectedAnswer.length() != levels.typedAnswer.length()) {
            // Without this guard, a cursor past the name would write into a collapsed or hidden
            // slot.
            if (levels.slotCursor <= levels.lastSlot) {
                if (tile < 1 || tile > 21) {
                    tile = 21;
                }
                Button choice = levels.tiles[tile];
                levels.slots[levels.slotCursor].setText(choice.getText());
                // The slot remembers which tile it took, so resetSlot can show that exact tile
                // again.
                levels.setSlotLetter(levels.slotCursor, tile);
                choice.setVisibility(View.INVISIBLE);
                // Forward skips slots that already hold letters, such as one refilled after a
                // reset.
                levels.advanceSlot(true);
            }
        }
    }

    /**
     * A tap on a slot, as FreePlay.onSlotClick: empties it, gives its tile back, and puts the
     * (highlighted) cursor there so the next letter goes in this slot.
     */
    public static void resetSlot(PlayLevels levels, int slot) {
        levels.slotCursor = slot;
        levels.slots[slot].setText("");
        // The tile is read before the slot is cleared; 0 means the slot was already empty.
        int tile = levels.slotLetter(slot);
        levels.setSlotLetter(slot, 0);
        levels.cursorShown = true;
        if (tile >= 1 && tile <= 21) {
            levels.tiles[tile].setVisibility(View.VISIBLE);
        }
        // The slot is now empty, so the typed answer is one letter short and checkAnswer stops at
        // its length test.
        levels.checkAnswer();
        // All backgrounds are reset first; the cursor drawable is set after so that the reset does
        // not cover it.
        levels.setAnswerBackground(R.drawable.score_background);
        levels.slots[slot].setBackground(levels.getResources().getDrawable(R.drawable.cursor_drawable, null));
    }

    /**
     * Moves the cursor to the next slot of the name, jumping from the end of a word to the first
     * slot of the next. With forward set it also skips slots that already hold a letter. Then
     * the answer is checked.
     */
    public final void advanceSlot(boolean forward) {
        // The cursor highlight from a slot tap is dropped at the first advance after it.
        if (cursorShown) {
            cursorShown = false;
            setAnswerBackground(R.drawable.score_background);
        }
        slotCursor++;
        // For "AB CDE" (spans 5 and 4), the cursor goes from 6 to 7; 7 - 5 >= 2 and 7 < 14, so it
        // jumps to 14.
        if (slotCursor - row1Span >= wordLength1 && slotCursor < 10 + row2Span && wordLength2 > 0) {
            slotCursor = 10 + row2Span;
        }
        // With a third word, leaving slot 16 gives 17 - 4 >= 13, so the cursor jumps to 20 +
        // row3Span.
        if (slotCursor - row2Span >= 10 + wordLength2 && slotCursor < 20 + row3Span && wordLength3 > 0) {
            slotCursor = 20 + row3Span;
        }
        // Each recursive call moves the cursor on by at least one, so recursion ends by slot 31 at
        // the latest.
        if (forward && slotCursor <= 30 && slots[slotCursor].getText().length() > 0) {
            advanceSlot(true);
        } else {
            checkAnswer();
        }
    }

    /**
     * Reads the typed answer from the rows (words joined by a space) and, once it is as long as
     * the name, grades it ignoring case: right counts the logo, turns the slots green and goes on
     * after a second (QuestionTimer 0); wrong toasts, shakes the logo and turns the slots red for
     * half a second (QuestionTimer 1), costing nothing.
     */
    public final void checkAnswer() {
        // Collapsed slots stay empty, so each row adds only its word's letters.
        typedAnswer = rowText(1);
        if (wordLength2 > 0) {
            typedAnswer = typedAnswer + " " + rowText(11);
        }
        if (wordLength3 > 0) {
            typedAnswer = typedAnswer + " " + rowText(21);
        }
        expectedAnswer = levelAnswers.get(questionIndex);
        // Grading runs only once the typed length equals the name's length, spaces included.
        if (expectedAnswer.length() != typedAnswer.length()) {
            return;
        }
        // The sound plays on every full-length answer, right or wrong.
        if (soundOn && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (expectedAnswer.equalsIgnoreCase(typedAnswer)) {
            // solvedCount counts only right answers; a wrong answer can still be corrected and
            // counted later.
            solvedCount++;
            setAnswerBackground(R.drawable.score_background_correct);
            new QuestionTimer(this, 0).start();
        } else {
            if (vibrationOn) {
                // Vibrates for 300 ms at the default strength.
                vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
            }
            Toast.makeText(this, getString(R.string.try_again_msg), Toast.LENGTH_LONG).show();
            try {
                ObjectAnimator animator = ObjectAnimator.ofFloat(logoImage, "translationX", -20, 0);
                animator.setDuration(650);
                animator.setInterpolator(new BounceInterpolator());
                animator.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The red background is set after the animation starts, and QuestionTimer 1 takes over
            // from there.
            setAnswerBackground(R.drawable.score_background_wrong);
            new QuestionTimer(this, 1).start();
        }
    }

    /** The letters of the ten slots of a row starting at the given slot. */
    private String rowText(int firstSlot) {
        StringBuilder row = new StringBuilder();
        // Reads ten slots whatever the word's length; the caller passes 1, 11 or 21.
        for (int s = firstSlot; s < firstSlot + 10; s++) {
            row.append(slots[s].getText());
        }
        return row.toString();
    }

    /** Gives all 30 slots the same background (normal, right, wrong). */
    public final void setAnswerBackground(int drawableId) {
        // Setting a background on every slot also removes any cursor highlight.
        for (int s = 1; s <= 30; s++) {
            slots[s].setBackground(getResources().getDrawable(drawableId, null));
        }
    }

    /** Empties the texts of all 30 slots. */
    public final void clearAllSlots() {
        for (int s = 1; s <= 30; s++) {
            slots[s].setText("");
        }
    }

    /** Clears the board for the next logo (QuestionTimer then lays it out and deals its tiles). */
    public final void showQuestion() {
        // Only the slot texts are cleared here; slotLetter values, tiles and layout change in the
        // later steps.
        clearAllSlots();
    }

    /** The sound player is freed with the screen. */
    @Override
    public final void onDestroy() {
        // A null check prevents a second release if onDestroy runs again after the player is
        // freed.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = soundPlayer = null;
        }
        super.onDestroy();
    }

    /** The back key asks to quit; yes ends the level on Result (PlayLevelsDialogListener 0). */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled here; other keys keep their default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.mipmap.logo_ic_js);
        builder.setTitle(R.string.exit);
        builder.setMessage(getString(R.string.confirm_exiting));
        // No leaves the level running.
        builder.setNegativeButton(R.string.no, null);
        builder.setPositiveButton(R.string.yes_option, new PlayLevelsDialogListener(this, 0));
        builder.show();
        // Returning true consumes the key, so the activity does not close until yes is pressed.
        return true;
    }

    /** The banner loads, and its listener gives it its height once an ad is there. */
    public final void loadBanner() {
        try {
            // A failed load is only printed; the listener below is set either way.
            bannerAd.loadAd(new AdRequest(new AdRequest.Builder()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        bannerAd.setAdListener(new LayoutHeightResetter(this, 2));
    }

    /** The interstitial shown at the end of the level; InterstitialLoadListener 2 stores it in interstitialAd. */
    public final void loadInterstitial() {
        try {
            AdRequest request = new AdRequest(new AdRequest.Builder());
            // The interstitial is stored only when the load succeeds; a failure is printed and
            // skipped.
            InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", request,
                    new InterstitialLoadListener(this, new PlayLevelsAdCallback(this, 0), 2));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The video for free hints; RewardedLoadListener 3 stores it in rewardedAd. */
    public final void loadRewardedAd() {
        AdRequest request = new AdRequest(new AdRequest.Builder());
        // Unlike the other loads, this one has no try, so an exception here ends onCreate.
        RewardedAd.load(this, "YOUR_REWARDED_AD_UNIT_ID", request,
                new RewardedLoadListener(this, new PlayLevelsAdCallback(this, 1), 3));
    }

    /** "Not enough hints": its button opens the video dialog (PlayLevelsDialogListener 2). */
    public static void showNotEnoughHints(PlayLevels levels) {
        AlertDialog.Builder builder = new AlertDialog.Builder(levels);
        builder.setIcon(R.mipmap.logo_ic_js);
        builder.setTitle(R.string.application_name);
        builder.setMessage(levels.getString(R.string.exit_msg));
        // The dialog has no negative button; it closes either through yes or by being dismissed.
        builder.setPositiveButton(R.string.yes_option, new PlayLevelsDialogListener(levels, 2));
        builder.show();
    }

    /** "Watch a video for 10 hints?": yes shows the rewarded ad (PlayLevelsDialogListener 1). */
    public static void showFreeHintsDialog(PlayLevels levels) {
        AlertDialog.Builder builder = new AlertDialog.Builder(levels);
        builder.setIcon(R.mipmap.logo_ic_js);
        builder.setTitle(R.string.activity_title_translation);
        builder.setMessage(levels.getString(R.string.reset_msg));
        builder.setNegativeButton(R.string.no_option, null);
        // Only yes shows the video; hints come through the reward callback, not from here.
        builder.setPositiveButton(R.string.yes_reset, new PlayLevelsDialogListener(levels, 1));
        builder.show();
    }
}
