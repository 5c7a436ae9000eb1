/*
 * Runs a logo quiz screen in which one shuffled logo is shown at a time and the player spells the
 * matching country name by tapping letter tiles into answer slots. onCreate fills three parallel
 * lists and shuffles them together, then deals 21 tiles for the current entry with shuffleLetters
 * and shapes up to three ten-slot rows with layoutWord. Each tile tap goes through placeLetter,
 * which writes the tile's letter into the cursor slot, hides the tile and calls advanceSlot; that
 * moves the cursor past word breaks and filled slots and then calls checkAnswer. checkAnswer
 * rebuilds the typed text from every slot and judges it only once its length equals the name's,
 * painting all slots and starting a RoundTimer with 0 for a match or 1 for a miss. Clearing a slot
 * goes through resetSlot and showTile, which return the tile to the rack, move the cursor back and
 * highlight it. Every field is public, and each handler object built here is given a reference to
 * this activity.
 */
package com.soldemex.world.trivia.loqo.quiz.brand;

import quiz.receivers.ConnectivityReceiver;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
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

import util.AppUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import quiz.handlers.CountryAdCallback;
import quiz.handlers.CountryDialogListener;
import quiz.handlers.CountryMenuClickListener;
import quiz.handlers.CountryOptionClickListener;
import quiz.handlers.InterstitialLoadListener;
import quiz.handlers.LayoutHeightResetter;
import quiz.handlers.MobileAdsInitListener;
import quiz.handlers.RewardedLoadListener;
import quiz.handlers.RoundTimer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public class GuessTheBrandCountry extends Activity {

	/**
	 * Fixed at 20 by the constructor. onCreate uses it as the hint balance when the preferences
	 * hold no "hints" value, so a first run starts with 20.
	 */
	public final int maxHints;
	/**
	 * hintCount and hintsUsed are read from preferences in onCreate, and hintCount is shown in
	 * hintCountView at once. correctCount goes up by one in checkAnswer each time a full answer
	 * matches, and a wrong full answer leaves it alone.
	 */
	public int hintCount, correctCount, hintsUsed;
	/**
	 * currentSlot is the 1-based answer slot the next tile fills: 1 to 10 in the first row, 11 to
	 * 20 in the second and 21 to 30 in the third. It can pass lastSlot once the last word is done,
	 * and placeLetter then refuses letters. row1Span, row2Span and row3Span give the column, 1 to
	 * 5, of each row's first visible slot, and lastSlot is the highest slot the current name uses;
	 * layoutWord sets all of them.
	 */
	public int currentSlot, row1Span, row2Span, row3Span, lastSlot;
	/**
	 * Letter counts of the first, second and third space-separated word of the current name. 0
	 * means the word is absent, and checkAnswer and advanceSlot both test for that before touching
	 * rows 2 and 3.
	 */
	public int firstWordLength, secondWordLength, thirdWordLength;
	/**
	 * slotNChoice holds the tile number, 1 to 21, that placeLetter last put into answer slot N, so
	 * resetSlot can hand that tile back to the rack. 0 means the slot was never filled, and
	 * showTile then shows no tile.
	 */
	public int slot1Choice, slot2Choice, slot3Choice, slot4Choice, slot5Choice;
	public int slot6Choice, slot7Choice, slot8Choice, slot9Choice, slot10Choice;
	public int slot11Choice, slot12Choice, slot13Choice, slot14Choice, slot15Choice;
	public int slot16Choice, slot17Choice, slot18Choice, slot19Choice, slot20Choice;
	public int slot21Choice, slot22Choice, slot23Choice, slot24Choice, slot25Choice;
	public int slot26Choice, slot27Choice, slot28Choice, slot29Choice, slot30Choice;
	/**
	 * Position of the puzzle on show in the three parallel lists. This class only reads it, in
	 * layoutWord, shuffleLetters, checkAnswer and the progress text.
	 */
	public int currentIndex=0;
	/**
	 * startTime is taken from the wall clock in milliseconds at the end of onCreate. totalPlayTime
	 * and bestTime come from preferences, with bestTime defaulting to 1000000000 when nothing is
	 * stored.
	 */
	public long startTime=0,bestTime,totalPlayTime;
	public String leagueName;
	/**
	 * Preference flags read in onCreate, both defaulting to true. checkAnswer plays the sound only
	 * when soundEnabled is set and vibrates only when vibrationEnabled is set.
	 */
	public boolean soundEnabled,vibrationEnabled;
    /**
     * progressText shows the puzzle number over the total number of puzzles; hintCountView shows
     * hintCount as text.
     */
    public TextView progressText,hintCountView;
    /**
     * Second and third answer rows. layoutWord makes a row INVISIBLE when its word is missing,
     * which hides it but keeps its space in the layout.
     */
    public LinearLayout answerRow2,answerRow3;
    public ImageView infoIcon;
    /**
     * Opened in onCreate; it holds the hint counters, the sound and vibration flags, the play and
     * best times, and the showAds switch that decides whether the banner and interstitial are
     * requested.
     */
    public SharedPreferences prefs;
    /**
     * Created from a raw resource in onCreate and played on both a correct and a wrong full
     * answer. onDestroy releases it and sets it to null, which the null check in checkAnswer
     * relies on.
     */
    public MediaPlayer soundPlayer;
    /**
     * Vibrator system service; checkAnswer fires a 300 ms one-shot from it on a wrong full answer.
     */
    public Vibrator vibrator;
    /**
     * The 21 letter tiles on the rack, numbered to match the tile numbers 1 to 21 used by
     * placeLetter, showTile and the slotNChoice fields. A placed tile is made INVISIBLE and comes
     * back through showTile.
     */
    public Button letterChoice1, letterChoice2, letterChoice3, letterChoice4, letterChoice5;
    public Button letterChoice6, letterChoice7, letterChoice8, letterChoice9, letterChoice10;
    public Button letterChoice11, letterChoice12, letterChoice13, letterChoice14, letterChoice15;
    public Button letterChoice16, letterChoice17, letterChoice18, letterChoice19, letterChoice20;
    public Button letterChoice21;
    /**
     * Thirty answer slots in three rows of ten, 1 to 10, 11 to 20 and 21 to 30, one row per word.
     * Slots a word does not use get zero-size layout params from layoutWord and stay empty, so
     * they add nothing to the text checkAnswer builds.
     */
    public Button answerSlot1, answerSlot2, answerSlot3, answerSlot4, answerSlot5;
    public Button answerSlot6, answerSlot7, answerSlot8, answerSlot9, answerSlot10;
    public Button answerSlot11, answerSlot12, answerSlot13, answerSlot14, answerSlot15;
    public Button answerSlot16, answerSlot17, answerSlot18, answerSlot19, answerSlot20;
    public Button answerSlot21, answerSlot22, answerSlot23, answerSlot24, answerSlot25;
    public Button answerSlot26, answerSlot27, answerSlot28, answerSlot29, answerSlot30;
    /**
     * Letters for the 21 tiles in rack order after shuffling; entry k is the text of tile k+1.
     */
    public ArrayList<String> shuffledLetters;
    /**
     * After shuffleLetters, the 1-based tile numbers holding each answer letter, in the order the
     * letters appear in the name, with spaces skipped.
     */
    public ArrayList<Integer> letterPositions;
    /**
     * The numbers 1 to 21 in order; shuffleLetters fills it and does not shuffle it.
     */
    public ArrayList<Integer> positionIndexes;
    /**
     * Paired with shuffledLetters and shuffled with it: entry k is i+101 when tile k+1 holds
     * character i of the name, or a value from 1 to 21 when tile k+1 holds a filler letter.
     */
    public ArrayList<Integer> letterIndexes;
    /**
     * countryNames, logoResIds and wikiUrls are parallel lists: entry i of each belongs to the
     * same logo, and shufflePuzzles keeps them aligned.
     */
    public ArrayList<String> countryNames;
    /**
     * Drawable resource id of each logo; layoutWord sets entry currentIndex as the logo view's
     * background.
     */
    public ArrayList<Integer> logoResIds;
    /**
     * The 26 letters A to Z, filled in onCreate. shuffleLetters draws fillers with nextInt(26), so
     * this list must hold at least 26 entries before that call or the draw goes out of range.
     */
    public ArrayList<String> letterPool;
    public ImageView logoView;
    public ConnectivityReceiver connectivityReceiver;
    /**
     * typedAnswer is rebuilt by checkAnswer from the slot texts, and correctAnswer is set there to
     * the current name. Both start empty, and placeLetter treats either being empty as an
     * unfinished answer, so the first tap is accepted before any check has run.
     */
    public String typedAnswer="", correctAnswer="";
    /**
     * True from the moment a slot is cleared until the next letter is placed; advanceSlot reads
     * and resets it.
     */
    public boolean cursorShown = false;
    /**
     * Banner view from the layout; loadBannerAd sends it a request only while the showAds
     * preference is on.
     */
    public AdView bannerAd;
    /**
     * Unit id that loadInterstitialAd passes to InterstitialAd.load; that method assigns it again
     * before each request.
     */
    public String interstitialAdUnitId="YOUR_AD_UNIT_ID";
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;
    public AlertDialog hintsDialog;
    /**
     * Created in onCreate just before shuffleLetters, which draws its filler letters from it; both
     * shuffles use ThreadLocalRandom instead.
     */
    public Random random;
    /**
     * Link kept with the logo and name at the same position; shufflePuzzles swaps it together with
     * them.
     */
    public ArrayList<String> wikiUrls;
    public Intent resultIntent;

    /**
     * Sets maxHints, which as a final field has to be assigned here, and puts the cursor, row
     * starts and word lengths at their starting values before onCreate runs.
     */
    public GuessTheBrandCountry() {
        this.maxHints = 20;
        // Cursor and row starts begin at 1; layoutWord overwrites them when it lays out the first
        // puzzle.
        this.currentSlot = 1;
        this.row1Span = 1;
        this.row2Span = 1;
        this.row3Span = 1;
        this.lastSlot = 1;
        // Word lengths start at 0, the value checkAnswer and advanceSlot read as "no such word".
        this.firstWordLength = 0;
        this.secondWordLength = 0;
        this.thirdWordLength = 0;
        // 0 in every slotNChoice means no slot holds a tile yet, so a resetSlot on an unfilled
        // slot returns nothing to the rack.
        this.slot1Choice = 0;
        this.slot2Choice = 0;
        this.slot3Choice = 0;
        this.slot4Choice = 0;
        this.slot5Choice = 0;
        this.slot6Choice = 0;
        this.slot7Choice = 0;
        this.slot8Choice = 0;
        this.slot9Choice = 0;
        this.slot10Choice = 0;
        this.slot11Choice = 0;
        this.slot12Choice = 0;
        this.slot13Choice = 0;
        this.slot14Choice = 0;
        this.slot15Choice = 0;
        this.slot16Choice = 0;
        this.slot17Choice = 0;
        this.slot18Choice = 0;
        this.slot19Choice = 0;
        this.slot20Choice = 0;
        this.slot21Choice = 0;
        this.slot22Choice = 0;
        this.slot23Choice = 0;
        this.slot24Choice = 0;
        this.slot25Choice = 0;
        this.slot26Choice = 0;
        this.slot27Choice = 0;
        this.slot28Choice = 0;
        this.slot29Choice = 0;
        this.slot30Choice = 0;
        this.typedAnswer = "";
        this.correctAnswer = "";
        this.cursorShown = false;
        this.interstitialAdUnitId = "YOUR_AD_UNIT_ID";
    }

    /**
     * Requests a banner into the bannerAd view found in onCreate, so it must run after the
     * findViewById calls. A failure while building or sending the request is printed and ignored,
     * so the rest of onCreate still runs.
     */
    public final void loadBannerAd() {
        try {
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            AdRequest adRequest = new AdRequest(requestBuilder);
            bannerAd.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Attached after the try block, so the listener is set even when the request threw.
        bannerAd.setAdListener(new LayoutHeightResetter(this, 1));
    }

    /**
     * Uses interstitialAdUnitId as the unit id for this request. Exceptions are caught and printed so
     * onCreate carries on.
     */
    public final void loadInterstitialAd() {
        // Assigned again on each call, so whatever value the field held before is replaced before
        // the request is made.
        interstitialAdUnitId= "YOUR_AD_UNIT_ID";
        try {
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            AdRequest adRequest = new AdRequest(requestBuilder);
            // The callback gets 0 here and 1 in loadRewardedAd, and the load listener gets 1 here
            // where RewardedLoadListener gets 2 there; apart from the listener class, these
            // numbers are what set the two setups apart.
            CountryAdCallback adCallback2=new CountryAdCallback(this,0);
            InterstitialAd.load(
                    this,
                    interstitialAdUnitId,
                    adRequest,
                    new
                            InterstitialLoadListener(this,adCallback2,1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads a rewarded ad with the same empty request as the other loaders and a callback built
     * with 1. It has no try/catch, so anything thrown while building or sending the request
     * propagates out of onCreate.
     */
    public final void loadRewardedAd() {
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(requestBuilder);
        CountryAdCallback adCallback=new CountryAdCallback(this,1);
        RewardedAd.load(
                this,
                "YOUR_INTERSTITIAL_AD_UNIT_ID",
                adRequest,
                new RewardedLoadListener(this,adCallback,2));
    }

    /**
     * Shuffles the three parallel lists in place with a Fisher–Yates pass: walking i down from the
     * last index to 1, it picks j in 0..i and swaps entry i with entry j in each list, so every
     * ordering is equally likely and each logo keeps its name and link. The loop bound comes from
     * logoResIds alone, so the other two lists must be at least as long; all three hold 300
     * entries in onCreate. With fewer than two entries nothing moves.
     */
    public final void shufflePuzzles() {
        // Generate a random permutation of indices
        Random random = ThreadLocalRandom.current();
        for (int i = logoResIds.size() - 1; i > 0; i--) {
            int j = random.nextInt(i + 1);
            // Swap elements at i and j
            int tempLogo = logoResIds.get(j);
            logoResIds.set(j, logoResIds.get(i));
            logoResIds.set(i, tempLogo);

            String tempCountry = countryNames.get(j);
            countryNames.set(j, countryNames.get(i));
            countryNames.set(i, tempCountry);

            String wikiUrl = wikiUrls.get(j);
            wikiUrls.set(j, wikiUrls.get(i));
            wikiUrls.set(i, wikiUrl);
        }
    }

    /**
     * Shows the current logo and shapes the answer rows to the current name. The name is split on
     * spaces into up to three words, one per row; a word of under 10 letters gets a start column,
     * and the slots on either side of it get zero-size layout params so the word sits near the
     * middle of its ten-slot row. It sets row1Span, row2Span, row3Span and lastSlot, then puts the
     * cursor on the first visible slot of row 1.
     */
    public final void layoutWord() {
        logoView.setBackgroundResource(logoResIds.get(currentIndex));
        // Split on single spaces, so "Hong Kong" gives two words of 4 and 4. Only exactly two or
        // three words set the later lengths; with four or more words secondWordLength and
        // thirdWordLength stay 0 and only the first word is laid out.
        String[] words = countryNames.get(currentIndex).split(" ");
        firstWordLength=words[0].length();
        secondWordLength=0;
        thirdWordLength=0;
        // One zero-size params object with zero margins is shared by every slot a word does not
        // use; giving it to a slot removes that slot's width and height from its row.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, 0);
        params.setMargins(0, 0, 0, 0);
        if(words.length==2){
            secondWordLength=words[1].length();
        }else if(words.length==3){
            secondWordLength=words[1].length();
            thirdWordLength=words[2].length();
        }
        // row1Span and lastSlot are reset first, so a first word of 10 letters or more, which
        // matches no branch below, starts at slot 1 with every slot of the row visible.
        row1Span =1;
        lastSlot=1;
        if(firstWordLength<10){
            // Each branch hides the slots around the word and records its first visible slot. For
            // 9 letters only slot 10 is hidden, and slots 1 to 9 show from start 1.
            if(firstWordLength==9){
                row1Span =1;
                answerSlot10.setLayoutParams(params);
                answerSlot10.requestLayout();
            }else if(firstWordLength==8){
                row1Span =2;
                answerSlot10.setLayoutParams(params);
                answerSlot1.setLayoutParams(params);
                answerSlot1.requestLayout();
            }else if(firstWordLength==7){
                row1Span =2;
                answerSlot10.setLayoutParams(params);
                answerSlot9.setLayoutParams(params);
                answerSlot1.setLayoutParams(params);
                answerSlot1.requestLayout();
            }else if(firstWordLength==6){
                row1Span =3;
                answerSlot10.setLayoutParams(params);
                answerSlot9.setLayoutParams(params);
                answerSlot2.setLayoutParams(params);
                answerSlot1.setLayoutParams(params);
                answerSlot1.requestLayout();
            }else if(firstWordLength==5){
                row1Span =3;
                answerSlot10.setLayoutParams(params);
                answerSlot9.setLayoutParams(params);
                answerSlot8.setLayoutParams(params);
                answerSlot2.setLayoutParams(params);
                answerSlot1.setLayoutParams(params);
                answerSlot1.requestLayout();
            }else if(firstWordLength==4){
                row1Span =4;
                answerSlot10.setLayoutParams(params);
                answerSlot9.setLayoutParams(params);
                answerSlot8.setLayoutParams(params);
                answerSlot3.setLayoutParams(params);
                answerSlot2.setLayoutParams(params);
                answerSlot1.setLayoutParams(params);
                answerSlot1.requestLayout();
            }else if(firstWordLength==3){
                row1Span =4;
                answerSlot10.setLayoutParams(params);
                answerSlot9.setLayoutParams(params);
                answerSlot8.setLayoutParams(params);
                answerSlot7.setLayoutParams(params);
                answerSlot3.setLayoutParams(params);
                answerSlot2.setLayoutParams(params);
                answerSlot1.setLayoutParams(params);
                answerSlot1.requestLayout();
            }else if(firstWordLength==2){
                row1Span =5;
                answerSlot10.setLayoutParams(params);
                answerSlot9.setLayoutParams(params);
                answerSlot8.setLayoutParams(params);
                answerSlot7.setLayoutParams(params);
                answerSlot4.setLayoutParams(params);
                answerSlot3.setLayoutParams(params);
                answerSlot2.setLayoutParams(params);
                answerSlot1.setLayoutParams(params);
                answerSlot1.requestLayout();
            }else{
                row1Span =5;
                answerSlot10.setLayoutParams(params);
                answerSlot9.setLayoutParams(params);
                answerSlot8.setLayoutParams(params);
                answerSlot7.setLayoutParams(params);
                answerSlot6.setLayoutParams(params);
                answerSlot4.setLayoutParams(params);
                answerSlot3.setLayoutParams(params);
                answerSlot2.setLayoutParams(params);
                answerSlot1.setLayoutParams(params);
                answerSlot1.requestLayout();
            }
        }
        // Last slot used by the first word is its start plus its length minus one: 4 letters
        // starting at slot 4 end at 7, and a 10-letter word starting at 1 ends at 10. A second or
        // third word overwrites this below.
        lastSlot = row1Span +firstWordLength-1;
        row2Span =1;
        // Row 2 follows the same table on slots 11 to 20: the same length gives the same start
        // column, counted from slot 11.
        if(this.secondWordLength >0) {
            if (this.secondWordLength < 10) {
                // 9 letters: slot 20 is hidden and slots 11 to 19 show.
                if (secondWordLength == 9) {
                    row2Span =1;
                    answerSlot20.setLayoutParams(params);
                    answerSlot20.requestLayout();
                } else if (secondWordLength == 8) {
                    row2Span =2;
                    answerSlot20.setLayoutParams(params);
                    answerSlot11.setLayoutParams(params);
                    answerSlot11.requestLayout();
                } else if (secondWordLength == 7) {
                    row2Span =2;
                    answerSlot20.setLayoutParams(params);
                    answerSlot19.setLayoutParams(params);
                    answerSlot11.setLayoutParams(params);
                    answerSlot11.requestLayout();
                } else if (secondWordLength == 6) {
                    row2Span =3;
                    answerSlot20.setLayoutParams(params);
                    answerSlot19.setLayoutParams(params);
                    answerSlot12.setLayoutParams(params);
                    answerSlot11.setLayoutParams(params);
                    answerSlot11.requestLayout();
                } else if (secondWordLength == 5) {
                    row2Span =3;
                    answerSlot20.setLayoutParams(params);
                    answerSlot19.setLayoutParams(params);
                    answerSlot18.setLayoutParams(params);
                    answerSlot12.setLayoutParams(params);
                    answerSlot11.setLayoutParams(params);
                    answerSlot11.requestLayout();
                } else if (secondWordLength == 4) {
                    row2Span =4;
                    answerSlot20.setLayoutParams(params);
                    answerSlot19.setLayoutParams(params);
                    answerSlot18.setLayoutParams(params);
                    answerSlot13.setLayoutParams(params);
                    answerSlot12.setLayoutParams(params);
                    answerSlot11.setLayoutParams(params);
                    answerSlot11.requestLayout();
                } else if (secondWordLength == 3) {
                    row2Span =4;
                    answerSlot20.setLayoutParams(params);
                    answerSlot19.setLayoutParams(params);
                    answerSlot18.setLayoutParams(params);
                    answerSlot17.setLayoutParams(params);
                    answerSlot13.setLayoutParams(params);
                    answerSlot12.setLayoutParams(params);
                    answerSlot11.setLayoutParams(params);
                    answerSlot11.requestLayout();
                } else if (secondWordLength == 2) {
                    row2Span =5;
                    answerSlot20.setLayoutParams(params);
                    answerSlot19.setLayoutParams(params);
                    answerSlot18.setLayoutParams(params);
                    answerSlot17.setLayoutParams(params);
                    answerSlot14.setLayoutParams(params);
                    answerSlot13.setLayoutParams(params);
                    answerSlot12.setLayoutParams(params);
                    answerSlot11.setLayoutParams(params);
                    answerSlot11.requestLayout();
                } else {
                    row2Span =5;
                    answerSlot20.setLayoutParams(params);
                    answerSlot19.setLayoutParams(params);
                    answerSlot18.setLayoutParams(params);
                    answerSlot17.setLayoutParams(params);
                    answerSlot16.setLayoutParams(params);
                    answerSlot14.setLayoutParams(params);
                    answerSlot13.setLayoutParams(params);
                    answerSlot12.setLayoutParams(params);
                    answerSlot11.setLayoutParams(params);
                    answerSlot11.requestLayout();
                }
            }
            // Example "Hong Kong": row2Span is 4, so slots 14 to 17 hold the second word and
            // lastSlot becomes 10+4+4-1 = 17.
            lastSlot = 10+ row2Span +this.secondWordLength -1;
        }else {
             // No second word: the row is hidden but keeps its space, and lastSlot keeps the first
             // word's value, so placeLetter stops at the end of the first word.
             answerRow2.setVisibility(View.INVISIBLE);
        }
        row3Span =1;
        // Row 3 follows the same table on slots 21 to 30. Its length is only non-zero for a name
        // of exactly three words, so a third row never appears without a second one.
        if(thirdWordLength>0) {
            if (thirdWordLength < 10) {
                // 9 letters: slot 30 is hidden and slots 21 to 29 show.
                if (thirdWordLength == 9) {
                    row3Span =1;
                    answerSlot30.setLayoutParams(params);
                    answerSlot30.requestLayout();
                } else if (thirdWordLength == 8) {
                    row3Span =2;
                    answerSlot30.setLayoutParams(params);
                    answerSlot21.setLayoutParams(params);
                    answerSlot21.requestLayout();
                } else if (thirdWordLength == 7) {
                    row3Span =2;
                    answerSlot30.setLayoutParams(params);
                    answerSlot29.setLayoutParams(params);
                    answerSlot21.setLayoutParams(params);
                    answerSlot21.requestLayout();
                } else if (thirdWordLength == 6) {
                    row3Span =3;
                    answerSlot30.setLayoutParams(params);
                    answerSlot29.setLayoutParams(params);
                    answerSlot22.setLayoutParams(params);
                    answerSlot21.setLayoutParams(params);
                    answerSlot21.requestLayout();
                } else if (thirdWordLength == 5) {
                    row3Span =3;
                    answerSlot30.setLayoutParams(params);
                    answerSlot29.setLayoutParams(params);
                    answerSlot28.setLayoutParams(params);
                    answerSlot22.setLayoutParams(params);
                    answerSlot21.setLayoutParams(params);
                    answerSlot21.requestLayout();
                } else if (thirdWordLength == 4) {
                    row3Span =4;
                    answerSlot30.setLayoutParams(params);
                    answerSlot29.setLayoutParams(params);
                    answerSlot28.setLayoutParams(params);
                    answerSlot23.setLayoutParams(params);
                    answerSlot22.setLayoutParams(params);
                    answerSlot21.setLayoutParams(params);
                    answerSlot21.requestLayout();
                } else if (thirdWordLength == 3) {
                    row3Span =4;
                    answerSlot30.setLayoutParams(params);
                    answerSlot29.setLayoutParams(params);
                    answerSlot28.setLayoutParams(params);
                    answerSlot27.setLayoutParams(params);
                    answerSlot23.setLayoutParams(params);
                    answerSlot22.setLayoutParams(params);
                    answerSlot21.setLayoutParams(params);
                    answerSlot21.requestLayout();
                } else if (thirdWordLength == 2) {
                    row3Span =5;
                    answerSlot30.setLayoutParams(params);
                    answerSlot29.setLayoutParams(params);
                    answerSlot28.setLayoutParams(params);
                    answerSlot27.setLayoutParams(params);
                    answerSlot24.setLayoutParams(params);
                    answerSlot23.setLayoutParams(params);
                    answerSlot22.setLayoutParams(params);
                    answerSlot21.setLayoutParams(params);
                    answerSlot21.requestLayout();
                } else {
                    row3Span =5;
                    answerSlot30.setLayoutParams(params);
                    answerSlot29.setLayoutParams(params);
                    answerSlot28.setLayoutParams(params);
                    answerSlot27.setLayoutParams(params);
                    answerSlot26.setLayoutParams(params);
                    answerSlot24.setLayoutParams(params);
                    answerSlot23.setLayoutParams(params);
                    answerSlot22.setLayoutParams(params);
                    answerSlot21.setLayoutParams(params);
                    answerSlot21.requestLayout();
                }
            }
            // With a third word lastSlot ends here; an 8-letter third word starting at column 2
            // ends at 20+2+8-1 = 29.
            lastSlot=20+ row3Span +thirdWordLength -1;
        }else {
            // No third word: row 3 is hidden the same way, and lastSlot keeps the value from the
            // second word, or from the first for a one-word name.
            answerRow3.setVisibility(View.INVISIBLE);
        }
        // The cursor starts at the first visible slot of row 1, not at slot 1, so the first tapped
        // tile never lands in a hidden slot.
        currentSlot= row1Span;
    }

    /**
     * Deals the 21 tiles for the current name: each non-space character of the name, up to the
     * 21st, goes on a tile, and the remaining tiles get random filler letters from letterPool.
     * Tiles and their markers in letterIndexes are shuffled together, letterPositions then records
     * where each answer letter landed, and the tiles are labelled in upper case. random and
     * letterPool must be set before it runs, which onCreate does.
     */
    public final void shuffleLetters() {
        // Fresh lists are made on every call, so nothing from an earlier deal is carried over.
        String correctWord = countryNames.get(currentIndex);
        shuffledLetters = new ArrayList<>();
        letterPositions = new ArrayList<>();
        positionIndexes = new ArrayList<>();
        letterIndexes = new ArrayList<>();
        // 21 letter choices; indexes above 100 mark letters of the answer
        for (int i = 0; i < 21; i++) {
            // A name longer than 21 characters would lose every character past the 21st, since
            // there are only 21 tiles.
            if (i < correctWord.length()) {
                // A space gets a filler tile marked i+1, the same kind of marker as a tile past
                // the end of the name, so no tile is reserved for the gap between words.
                if(correctWord.substring(i,i+1).equalsIgnoreCase(" ")){
                    shuffledLetters.add(letterPool.get(random.nextInt(26)));
                    letterIndexes.add(i+1);
                }else{
                    shuffledLetters.add(correctWord.substring(i,i+1));
                    letterIndexes.add(i+101);
                }
            } else {
                shuffledLetters.add(letterPool.get(random.nextInt(26)));
                letterIndexes.add(i+1);
            }
            // Added for every i, so positionIndexes ends as 1 to 21 in order.
            positionIndexes.add(i + 1);
        }

        // This local Random shadows the field: the filler draws above used the field, while the
        // shuffle below uses ThreadLocalRandom.
        Random random = ThreadLocalRandom.current();
        // Same Fisher–Yates walk as shufflePuzzles, applied to both lists with one j per step, so
        // each letter keeps its marker after the swap.
        for (int i = shuffledLetters.size() - 1; i > 0; i--) {
            int j = random.nextInt(i + 1);
            // Swap elements at i and j
            String temp = shuffledLetters.get(j);
            shuffledLetters.set(j, shuffledLetters.get(i));
            shuffledLetters.set(i, temp);
            int position = letterIndexes.get(j);
            letterIndexes.set(j, letterIndexes.get(i));
            letterIndexes.set(i, position);
        }

        // Walks the markers upward from 101 in name order and records the tile number of each one
        // found. The bound is length+102 exclusive, one step past the last character's marker,
        // which is absent and adds nothing. Example "Hong Kong": markers 101 to 104 and 106 to 109
        // exist, 105 belonged to the space and was never made, so letterPositions gets eight tile
        // numbers, for H, O, N, G, K, O, N, G in that order.
        for(int i=101;i<countryNames.get(currentIndex).length()+102;i++){
            if(letterIndexes.contains(i)) {
                // indexOf gives the position in the shuffled list; adding 1 turns it into the tile
                // number used by letterChoice1 to letterChoice21.
                int j=letterIndexes.indexOf(i)+1;
                letterPositions.add(j);
            }
        }

        // Tile k shows entry k-1 in upper case; checkAnswer compares without regard to case, so
        // the upper-case slot text still matches a mixed-case name.
        letterChoice1.setText(shuffledLetters.get(0).toUpperCase());
        letterChoice2.setText(shuffledLetters.get(1).toUpperCase());
        letterChoice3.setText(shuffledLetters.get(2).toUpperCase());
        letterChoice4.setText(shuffledLetters.get(3).toUpperCase());
        letterChoice5.setText(shuffledLetters.get(4).toUpperCase());
        letterChoice6.setText(shuffledLetters.get(5).toUpperCase());
        letterChoice7.setText(shuffledLetters.get(6).toUpperCase());
        letterChoice8.setText(shuffledLetters.get(7).toUpperCase());
        letterChoice9.setText(shuffledLetters.get(8).toUpperCase());
        letterChoice10.setText(shuffledLetters.get(9).toUpperCase());
        letterChoice11.setText(shuffledLetters.get(10).toUpperCase());
        letterChoice12.setText(shuffledLetters.get(11).toUpperCase());
        letterChoice13.setText(shuffledLetters.get(12).toUpperCase());
        letterChoice14.setText(shuffledLetters.get(13).toUpperCase());
        letterChoice15.setText(shuffledLetters.get(14).toUpperCase());
        letterChoice16.setText(shuffledLetters.get(15).toUpperCase());
        letterChoice17.setText(shuffledLetters.get(16).toUpperCase());
        letterChoice18.setText(shuffledLetters.get(17).toUpperCase());
        letterChoice19.setText(shuffledLetters.get(18).toUpperCase());
        letterChoice20.setText(shuffledLetters.get(19).toUpperCase());
        letterChoice21.setText(shuffledLetters.get(20).toUpperCase());
    }

    /**
     * Empties all 30 slot texts, hidden ones included, so the next checkAnswer rebuild is shorter
     * than any name and gives no verdict. The slotNChoice fields, the tiles' visibility and the
     * cursor are left as they were.
     */
    public final void clearAnswer() {
        this.answerSlot1.setText("");
        this.answerSlot2.setText("");
        this.answerSlot3.setText("");
        this.answerSlot4.setText("");
        this.answerSlot5.setText("");
        this.answerSlot6.setText("");
        this.answerSlot7.setText("");
        this.answerSlot8.setText("");
        this.answerSlot9.setText("");
        this.answerSlot10.setText("");
        this.answerSlot11.setText("");
        this.answerSlot12.setText("");
        this.answerSlot13.setText("");
        this.answerSlot14.setText("");
        this.answerSlot15.setText("");
        this.answerSlot16.setText("");
        this.answerSlot17.setText("");
        this.answerSlot18.setText("");
        this.answerSlot19.setText("");
        this.answerSlot20.setText("");
        this.answerSlot21.setText("");
        this.answerSlot22.setText("");
        this.answerSlot23.setText("");
        this.answerSlot24.setText("");
        this.answerSlot25.setText("");
        this.answerSlot26.setText("");
        this.answerSlot27.setText("");
        this.answerSlot28.setText("");
        this.answerSlot29.setText("");
        this.answerSlot30.setText("");
    }

    /**
     * `slot` is a letter tile number, 1 to 21, and that tile becomes visible on the rack again.
     * cursorShown is set so the next advanceSlot removes the highlight that resetSlot adds. 0 or
     * any other value outside 1 to 21 shows no tile but still sets the flag and rechecks the
     * answer.
     */
    public final void showTile(int slot) {
        cursorShown = true;
        if (slot == 1) {
            letterChoice1.setVisibility(View.VISIBLE);
        } else if (slot == 2) {
            letterChoice2.setVisibility(View.VISIBLE);
        } else if (slot == 3) {
            letterChoice3.setVisibility(View.VISIBLE);
        } else if (slot == 4) {
            letterChoice4.setVisibility(View.VISIBLE);
        } else if (slot == 5) {
            letterChoice5.setVisibility(View.VISIBLE);
        } else if (slot == 6) {
            letterChoice6.setVisibility(View.VISIBLE);
        } else if (slot == 7) {
            letterChoice7.setVisibility(View.VISIBLE);
        } else if (slot == 8) {
            letterChoice8.setVisibility(View.VISIBLE);
        } else if (slot == 9) {
            letterChoice9.setVisibility(View.VISIBLE);
        } else if (slot == 10) {
            letterChoice10.setVisibility(View.VISIBLE);
        } else if (slot == 11) {
            letterChoice11.setVisibility(View.VISIBLE);
        } else if (slot == 12) {
            letterChoice12.setVisibility(View.VISIBLE);
        } else if (slot == 13) {
            letterChoice13.setVisibility(View.VISIBLE);
        } else if (slot == 14) {
            letterChoice14.setVisibility(View.VISIBLE);
        } else if (slot == 15) {
            letterChoice15.setVisibility(View.VISIBLE);
        } else if (slot == 16) {
            letterChoice16.setVisibility(View.VISIBLE);
        } else if (slot == 17) {
            letterChoice17.setVisibility(View.VISIBLE);
        } else if (slot == 18) {
            letterChoice18.setVisibility(View.VISIBLE);
        } else if (slot == 19) {
            letterChoice19.setVisibility(View.VISIBLE);
        } else if (slot == 20) {
            letterChoice20.setVisibility(View.VISIBLE);
        } else if (slot == 21) {
            letterChoice21.setVisibility(View.VISIBLE);
        }
        // Runs even when no tile was shown; after a cleared slot the rebuilt text is one letter
        // short of the name, so this check reaches no verdict.
        checkAnswer();
    }

    /**
     * Rebuilds typedAnswer from the slot texts and judges it against the current name only once
     * the lengths match. Each row is read as one string; hidden and empty slots add nothing, and a
     * single space goes before the second and third rows only when that word exists, so a full
     * answer has the same length and spacing as the name. Until then nothing happens, which is why
     * it can run after every placement and every removal.
     */
    public final void checkAnswer() {
        this.typedAnswer = "";
        String appendString;
        // Row 1 is read in slot order, hidden slots included; those are always empty, so only the
        // visible letters count.
        appendString=""+this.answerSlot1.getText()+this.answerSlot2.getText()+this.answerSlot3.getText()+this.answerSlot4.getText()+this.answerSlot5.getText()+this.answerSlot6.getText()+this.answerSlot7.getText()+this.answerSlot8.getText()+this.answerSlot9.getText()+this.answerSlot10.getText();
        this.typedAnswer +=appendString;
        if (this.secondWordLength > 0) {
            appendString=""+this.answerSlot11.getText()+this.answerSlot12.getText()+this.answerSlot13.getText()+this.answerSlot14.getText()+this.answerSlot15.getText()+this.answerSlot16.getText()+this.answerSlot17.getText()+this.answerSlot18.getText()+this.answerSlot19.getText()+this.answerSlot20.getText();
            // Example "Hong Kong" with all slots filled: "HONG" + " " + "KONG" is 9 characters,
            // the same as the name. With only "HON" placed, the text is "HON " of length 4 and no
            // verdict is given.
            this.typedAnswer += " " + appendString;
        }if (this.thirdWordLength > 0) {
            appendString=""+this.answerSlot21.getText()+this.answerSlot22.getText()+this.answerSlot23.getText()+this.answerSlot24.getText()+this.answerSlot25.getText()+this.answerSlot26.getText()+this.answerSlot27.getText()+this.answerSlot28.getText()+this.answerSlot29.getText()+this.answerSlot30.getText();
            this.typedAnswer += " " + appendString;
        }
        // Read again on every call, so the comparison always uses the entry at the current
        // currentIndex.
        correctAnswer = countryNames.get(currentIndex);
        // Length is the gate, so a partly filled answer never counts as wrong; a full answer that
        // differs in any letter goes to the else branch.
        if(correctAnswer.length()==typedAnswer.length()) {
            // Compared without regard to case, because tiles show upper-case letters while names
            // are stored in mixed case.
            if (this.correctAnswer.equalsIgnoreCase(typedAnswer)) {
                if (soundEnabled) {
                    if (soundPlayer != null) {
                        soundPlayer.start();
                    }
                }
                // Counts correct answers only.
                correctCount++;
                // Paints all 30 slots with the background used for a correct answer; RoundTimer
                // then gets 0 here, against 1 on a wrong answer.
                setSlotBackgrounds(2131231121);
                RoundTimer timer = new RoundTimer(this, 0);
                timer.start();
            } else {
                // The same soundPlayer plays here as on a correct answer, under the same
                // soundEnabled and null checks.
                if (soundEnabled) {
                    if (soundPlayer != null) {
                        soundPlayer.start();
                    }
                }
                // A 300 ms one-shot at the device's default strength, only when vibration is
                // switched on.
                if (vibrationEnabled) {
                    vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
                }
                // Long toast built from a string resource.
                Toast.makeText(this, getResources().getString(2131951776), Toast.LENGTH_LONG).show();
                try {
                    // Shakes the logo: it starts 20 pixels to the left and bounces back to 0 over
                    // 650 ms, once. Any exception is printed, and the rest of the branch still
                    // runs.
                    ObjectAnimator animation = ObjectAnimator.ofFloat(this.logoView, "translationX", -20, 0);
                    animation.setDuration(650);
                    animation.setInterpolator(new BounceInterpolator());
                    animation.setRepeatCount(0);
                    animation.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // All slots get the wrong-answer background, then RoundTimer starts with 1.
                setSlotBackgrounds(2131231122);
                RoundTimer timer = new RoundTimer(this, 1);
                timer.start();
            }
        }
    }

    /**
     * Moves the cursor one slot forward after a placement, jumps from the end of one word to the
     * first visible slot of the next row, and, when moveFwd is true, keeps going past slots that
     * already hold a letter. Only the last call in that chain runs checkAnswer, because each
     * recursive call returns straight after.
     */
    public final void advanceSlot(boolean moveFwd) {
        // showTile sets cursorShown after a slot is cleared, and resetSlot then highlights that
        // slot. When the next letter goes in, this repaints every slot with 2131231120, which
        // removes the highlight.
        if (this.cursorShown) {
            this.cursorShown = false;
            setSlotBackgrounds(2131231120);
        }
        // Example "Hong Kong": row 1 shows slots 4 to 7 and row 2 shows 14 to 17. After a letter
        // at 7 the cursor becomes 8; 8-4 = 4 is not below the 4-letter first word and 8 is below
        // 14, so it jumps to 14.
        int i =this.currentSlot+1;
        this.currentSlot=i;
        // The jump needs a second word; for a one-word name the cursor simply goes to lastSlot+1,
        // where placeLetter refuses further letters.
        if((i- this.row1Span)>=firstWordLength&&i< row2Span +10&&this.secondWordLength>0) {
            this.currentSlot= 10+ this.row2Span;
        }
        // Same test for the end of the second word, using the cursor after the first jump; it
        // moves to 20+row3Span only for a three-word name.
        if((this.currentSlot- this.row2Span)>=10+secondWordLength&&this.currentSlot<20+ this.row3Span &&thirdWordLength>0){
            this.currentSlot=20+ this.row3Span;
        }
        // If the slot the cursor reached already holds a letter and moveFwd is set, it advances
        // again. This happens after an earlier slot was cleared and refilled while later slots
        // stayed filled. The chain stops at the first empty slot, or once the cursor passes 30,
        // where none of these tests match.
        if (((this.currentSlot==1&&!AppUtils.textEquals(this.answerSlot1, ""))||(this.currentSlot==2&&!AppUtils.textEquals(this.answerSlot2, ""))||(this.currentSlot==3&&!AppUtils.textEquals(this.answerSlot3, ""))||(this.currentSlot==4&&!AppUtils.textEquals(this.answerSlot4, ""))||(this.currentSlot==5&&!AppUtils.textEquals(this.answerSlot5, ""))||(this.currentSlot==6&&!AppUtils.textEquals(this.answerSlot6, ""))||(this.currentSlot==7&&!AppUtils.textEquals(this.answerSlot7, ""))||(this.currentSlot==8&&!AppUtils.textEquals(this.answerSlot8, ""))||(this.currentSlot==9&&!AppUtils.textEquals(this.answerSlot9, ""))||(this.currentSlot==10&&!AppUtils.textEquals(this.answerSlot10, ""))||(this.currentSlot==11&&!AppUtils.textEquals(this.answerSlot11, ""))||(this.currentSlot==12&&!AppUtils.textEquals(this.answerSlot12, ""))||(this.currentSlot==13&&!AppUtils.textEquals(this.answerSlot13, ""))||(this.currentSlot==14&&!AppUtils.textEquals(this.answerSlot14, ""))||(this.currentSlot==15&&!AppUtils.textEquals(this.answerSlot15, ""))||(this.currentSlot==16&&!AppUtils.textEquals(this.answerSlot16, ""))||(this.currentSlot==17&&!AppUtils.textEquals(this.answerSlot17, ""))||(this.currentSlot==18&&!AppUtils.textEquals(this.answerSlot18, ""))||(this.currentSlot==19&&!AppUtils.textEquals(this.answerSlot19, ""))||(this.currentSlot==20&&!AppUtils.textEquals(this.answerSlot20, ""))||(this.currentSlot==21&&!AppUtils.textEquals(this.answerSlot21, ""))||(this.currentSlot==22&&!AppUtils.textEquals(this.answerSlot22, ""))||(this.currentSlot==23&&!AppUtils.textEquals(this.answerSlot23, ""))||(this.currentSlot==24&&!AppUtils.textEquals(this.answerSlot24, ""))||(this.currentSlot==25&&!AppUtils.textEquals(this.answerSlot25, ""))||(this.currentSlot==26&&!AppUtils.textEquals(this.answerSlot26, ""))||(this.currentSlot==27&&!AppUtils.textEquals(this.answerSlot27, ""))||(this.currentSlot==28&&!AppUtils.textEquals(this.answerSlot28, ""))||(this.currentSlot==29&&!AppUtils.textEquals(this.answerSlot29, ""))||(this.currentSlot==30&&!AppUtils.textEquals(this.answerSlot30, ""))) && moveFwd) {
            advanceSlot(true);
            // Returning here keeps checkAnswer to one run for the whole chain.
            return;
        }
        // Also reached with moveFwd false, which moves one step without skipping filled slots.
        checkAnswer();
    }

    /**
     * Moves the cursor to `slot`, empties that slot, and hands its recorded tile back to the rack
     * through showTile, which also rechecks the answer. It then repaints every slot with
     * 2131231120 and highlights the cursor slot with 2131231130. The highlight has to come after
     * setSlotBackgrounds, which overwrites all 30 slots. A slot that was never filled has choice
     * 0, which returns no tile. Values outside 1 to 30 clear nothing and highlight nothing.
     */
    public static void resetSlot(GuessTheBrandCountry game, int slot) {
        // Set before the slot is cleared, so the next tapped tile fills this slot and advanceSlot
        // then skips any filled slots after it.
        game.currentSlot = slot;
        if (slot == 1) {
            game.answerSlot1.setText("");
            // showTile runs after the text is cleared, so the answer check inside it sees the
            // shorter text and gives no verdict.
            game.showTile(game.slot1Choice);
        } else if (slot == 2) {
            game.answerSlot2.setText("");
            game.showTile(game.slot2Choice);
        } else if (slot == 3) {
            game.answerSlot3.setText("");
            game.showTile(game.slot3Choice);
        } else if (slot == 4) {
            game.answerSlot4.setText("");
            game.showTile(game.slot4Choice);
        } else if (slot == 5) {
            game.answerSlot5.setText("");
            game.showTile(game.slot5Choice);
        } else if (slot == 6) {
            game.answerSlot6.setText("");
            game.showTile(game.slot6Choice);
        } else if (slot == 7) {
            game.answerSlot7.setText("");
            game.showTile(game.slot7Choice);
        } else if (slot == 8) {
            game.answerSlot8.setText("");
            game.showTile(game.slot8Choice);
        } else if (slot == 9) {
            game.answerSlot9.setText("");
            game.showTile(game.slot9Choice);
        } else if (slot == 10) {
            game.answerSlot10.setText("");
            game.showTile(game.slot10Choice);
        } else if (slot == 11) {
            game.answerSlot11.setText("");
            game.showTile(game.slot11Choice);
        } else if (slot == 12) {
            game.answerSlot12.setText("");
            game.showTile(game.slot12Choice);
        } else if (slot == 13) {
            game.answerSlot13.setText("");
            game.showTile(game.slot13Choice);
        } else if (slot == 14) {
            game.answerSlot14.setText("");
            game.showTile(game.slot14Choice);
        } else if (slot == 15) {
            game.answerSlot15.setText("");
            game.showTile(game.slot15Choice);
        } else if (slot == 16) {
            game.answerSlot16.setText("");
            game.showTile(game.slot16Choice);
        } else if (slot == 17) {
            game.answerSlot17.setText("");
            game.showTile(game.slot17Choice);
        } else if (slot == 18) {
            game.answerSlot18.setText("");
            game.showTile(game.slot18Choice);
        } else if (slot == 19) {
            game.answerSlot19.setText("");
            game.showTile(game.slot19Choice);
        } else if (slot == 20) {
            game.answerSlot20.setText("");
            game.showTile(game.slot20Choice);
        } else if (slot == 21) {
            game.answerSlot21.setText("");
            game.showTile(game.slot21Choice);
        } else if (slot == 22) {
            game.answerSlot22.setText("");
            game.showTile(game.slot22Choice);
        } else if (slot == 23) {
            game.answerSlot23.setText("");
            game.showTile(game.slot23Choice);
        } else if (slot == 24) {
            game.answerSlot24.setText("");
            game.showTile(game.slot24Choice);
        } else if (slot == 25) {
            game.answerSlot25.setText("");
            game.showTile(game.slot25Choice);
        } else if (slot == 26) {
            game.answerSlot26.setText("");
            game.showTile(game.slot26Choice);
        } else if (slot == 27) {
            game.answerSlot27.setText("");
            game.showTile(game.slot27Choice);
        } else if (slot == 28) {
            game.answerSlot28.setText("");
            game.showTile(game.slot28Choice);
        } else if (slot == 29) {
            game.answerSlot29.setText("");
            game.showTile(game.slot29Choice);
        } else if (slot == 30) {
            game.answerSlot30.setText("");
            game.showTile(game.slot30Choice);
        }
        game.setSlotBackgrounds(2131231120);
        if (game.currentSlot == 1) {
            Button button = game.answerSlot1;
            Resources resources = game.getResources();
            button.setBackground(resources.getDrawable(2131231130, null));
        } else if (game.currentSlot == 2) {
            Button button = game.answerSlot2;
            Resources resources = game.getResources();
            button.setBackground(resources.getDrawable(2131231130, null));
        } else if (game.currentSlot == 3) {
            Button button = game.answerSlot3;
            Resources resources = game.getResources();
            button.setBackground(resources.getDrawable(2131231130, null));
        } else if (game.currentSlot == 4) {
            Button button = game.answerSlot4;
            Resources resources = game.getResources();
            button.setBackground(resources.getDrawable(2131231130, null));
        } else if (game.currentSlot == 5) {
            Button button = game.answerSlot5;
            Resources resources = game.getResources();
            button.setBackground(resources.getDrawable(2131231130, null));
        } else if (game.currentSlot == 6) {
            Button button = game.answerSlot6;
            Resources resources = game.getResources();
            button.setBackground(resources.getDrawable(2131231130, null));
        } else if (game.currentSlot == 7) {
            Button button = game.answerSlot7;
            Resources resources = game.getResources();
            button.setBackground(resources.getDrawable(2131231130, null));
        } else if (game.currentSlot == 8) {
            Button button = game.answerSlot8;
            Resources resources = game.getResources();
            button.setBackground(resources.getDrawable(2131231130, null));
        } else if (game.currentSlot == 9) {
            Button button = game.answerSlot9;
            Resources resources = game.getResources();
            button.setBackground(resources.getDrawable(2131231130, null));
        } else if (game.currentSlot == 10) {
            Button button = game.answerSlot10;
            Resources resources = game.getResources();
            button.setBackground(resources.getDrawable(2131231130, null));
        } else if (game.currentSlot == 11) {
            Button button = game.answerSlot11;
            Resources resources = game.getResources();
            button.setBackground(resources.getDrawable(2131231130, null));
        } else if (game.currentSlot == 12) {
            Button button = game.answerSlot12;
            Resources resources = game.getResources();
            button.setBackground(resources.getDrawable(2131231130, null));
        } else if (game.currentSlot == 13) {
            Button button = game.answerSlot13;
            Resources resources = game.getResources();
            button.setBackground(resources.getDrawable(2131231130, null));
        } else if (game.currentSlot == 14) {
            Button button = game.answerSlot14;
            Resources resources = game.getResources();
            button.setBackground(resources.getDrawable(2131231130, null));
        } else if (game.currentSlot == 15) {
            Button button = game.answerSlot15;
            Resources resources = game.getResources();
            button.setBackground(resources.getDrawable(2131231130, null));
        } else if (game.currentSlot == 16) {
            Button button = game.answerSlot16;
            Resources resources = game.getResources();
            button.setBackground(resources.getDrawable(2131231130, null));
        } else if (game.currentSlot == 17) {
            Button button = game.answerSlot17;
            Resources resources = game.getResources();
            button.setBackground(resources.getDrawable(2131231130, null));
        } else if (game.currentSlot == 18) {
            Button button = game.answerSlot18;
            Resources resources = game.getResources();
            button.setBackground(resources.getDrawable(2131231130, null));
        } else if (game.currentSlot == 19) {
            Button button = game.answerSlot19;
            Resources resources = game.getResources();
            button.setBackground(resources.getDrawable(2131231130, null));
        } else if (game.currentSlot == 20) {
            Button button = game.answerSlot20;
            Resources resources = game.getResources();
            button.setBackground(resources.getDrawable(2131231130, null));
        } else if (game.currentSlot == 21) {
            Button button = game.answerSlot21;
            Resources resources = game.getResources();
            button.setBackground(resources.getDrawable(2131231130, null));
        } else if (game.currentSlot == 22) {
            Button button = game.answerSlot22;
            Resources resources = game.getResources();
            button.setBackground(resources.getDrawable(2131231130, null));
        } else if (game.currentSlot == 23) {
            Button button = game.answerSlot23;
            Resources resources = game.getResources();
            button.setBackground(resources.getDrawable(2131231130, null));
        } else if (game.currentSlot == 24) {
            Button button = game.answerSlot24;
            Resources resources = game.getResources();
            button.setBackground(resources.getDrawable(2131231130, null));
        } else if (game.currentSlot == 25) {
            Button button = game.answerSlot25;
            Resources resources = game.getResources();
            button.setBackground(resources.getDrawable(2131231130, null));
        } else if (game.currentSlot == 26) {
            Button button = game.answerSlot26;
            Resources resources = game.getResources();
            button.setBackground(resources.getDrawable(2131231130, null));
        } else if (game.currentSlot == 27) {
            Button button = game.answerSlot27;
            Resources resources = game.getResources();
            button.setBackground(resources.getDrawable(2131231130, null));
        } else if (game.currentSlot == 28) {
            Button button = game.answerSlot28;
            Resources resources = game.getResources();
            button.setBackground(resources.getDrawable(2131231130, null));
        } else if (game.currentSlot == 29) {
            Button button = game.answerSlot29;
            Resources resources = game.getResources();
            button.setBackground(resources.getDrawable(2131231130, null));
        } else if (game.currentSlot == 30) {
            Button button = game.answerSlot30;
            Resources resources = game.getResources();
            button.setBackground(resources.getDrawable(2131231130, null));
        }
    }

    /**
     * Puts the letter of tile choice into the cursor slot, records that tile in the slot's
     * slotNChoice field so resetSlot can return it, hides the tile and advances the cursor. Any
     * choice other than 1 to 20, including 0, falls through to tile 21.
     */
    public static void placeLetter(GuessTheBrandCountry game, int choice) {
        Button btn;
        // letters are placed only while the typed answer is incomplete
        if (!(game.correctAnswer.equalsIgnoreCase("")||game.typedAnswer.equalsIgnoreCase("") ||game.correctAnswer.length()!=game.typedAnswer.length()) || game.currentSlot > game.lastSlot) {
            // Example: once all slots of a 5-letter name hold letters, typedAnswer and
            // correctAnswer both have length 5, so every test inside the negation is false, the
            // negation is true, and the tap is ignored until a slot is cleared. Before the first
            // check both strings are empty, so placing is allowed. A cursor past lastSlot also
            // blocks placing, which stops letters after the last word.
            return;
        }
        if (choice == 1) {
            btn = game.letterChoice1;
        } else if (choice == 2) {
            btn = game.letterChoice2;
        } else if (choice == 3) {
            btn = game.letterChoice3;
        } else if (choice == 4) {
            btn = game.letterChoice4;
        } else if (choice == 5) {
            btn = game.letterChoice5;
        } else if (choice == 6) {
            btn = game.letterChoice6;
        } else if (choice == 7) {
            btn = game.letterChoice7;
        } else if (choice == 8) {
            btn = game.letterChoice8;
        } else if (choice == 9) {
            btn = game.letterChoice9;
        } else if (choice == 10) {
            btn = game.letterChoice10;
        } else if (choice == 11) {
            btn = game.letterChoice11;
        } else if (choice == 12) {
            btn = game.letterChoice12;
        } else if (choice == 13) {
            btn = game.letterChoice13;
        } else if (choice == 14) {
            btn = game.letterChoice14;
        } else if (choice == 15) {
            btn = game.letterChoice15;
        } else if (choice == 16) {
            btn = game.letterChoice16;
        } else if (choice == 17) {
            btn = game.letterChoice17;
        } else if (choice == 18) {
            btn = game.letterChoice18;
        } else if (choice == 19) {
            btn = game.letterChoice19;
        } else if (choice == 20) {
            btn = game.letterChoice20;
        } else {
            btn = game.letterChoice21;
        }

        // Copies the tile's shown text, which shuffleLetters upper-cased, into the slot at the
        // cursor; the gate above keeps the cursor between the first visible slot and lastSlot.
        if (game.currentSlot == 1) {
            game.answerSlot1.setText(btn.getText());
            game.slot1Choice = choice;
        } else if (game.currentSlot == 2) {
            game.answerSlot2.setText(btn.getText());
            game.slot2Choice = choice;
        } else if (game.currentSlot == 3) {
            game.answerSlot3.setText(btn.getText());
            game.slot3Choice = choice;
        } else if (game.currentSlot == 4) {
            game.answerSlot4.setText(btn.getText());
            game.slot4Choice = choice;
        } else if (game.currentSlot == 5) {
            game.answerSlot5.setText(btn.getText());
            game.slot5Choice = choice;
        } else if (game.currentSlot == 6) {
            game.answerSlot6.setText(btn.getText());
            game.slot6Choice = choice;
        } else if (game.currentSlot == 7) {
            game.answerSlot7.setText(btn.getText());
            game.slot7Choice = choice;
        } else if (game.currentSlot == 8) {
            game.answerSlot8.setText(btn.getText());
            game.slot8Choice = choice;
        } else if (game.currentSlot == 9) {
            game.answerSlot9.setText(btn.getText());
            game.slot9Choice = choice;
        } else if (game.currentSlot == 10) {
            game.answerSlot10.setText(btn.getText());
            game.slot10Choice = choice;
        } else if (game.currentSlot == 11) {
            game.answerSlot11.setText(btn.getText());
            game.slot11Choice = choice;
        } else if (game.currentSlot == 12) {
            game.answerSlot12.setText(btn.getText());
            game.slot12Choice = choice;
        } else if (game.currentSlot == 13) {
            game.answerSlot13.setText(btn.getText());
            game.slot13Choice = choice;
        } else if (game.currentSlot == 14) {
            game.answerSlot14.setText(btn.getText());
            game.slot14Choice = choice;
        } else if (game.currentSlot == 15) {
            game.answerSlot15.setText(btn.getText());
            game.slot15Choice = choice;
        } else if (game.currentSlot == 16) {
            game.answerSlot16.setText(btn.getText());
            game.slot16Choice = choice;
        } else if (game.currentSlot == 17) {
            game.answerSlot17.setText(btn.getText());
            game.slot17Choice = choice;
        } else if (game.currentSlot == 18) {
            game.answerSlot18.setText(btn.getText());
            game.slot18Choice = choice;
        } else if (game.currentSlot == 19) {
            game.answerSlot19.setText(btn.getText());
            game.slot19Choice = choice;
        } else if (game.currentSlot == 20) {
            game.answerSlot20.setText(btn.getText());
            game.slot20Choice = choice;
        } else if (game.currentSlot == 21) {
            game.answerSlot21.setText(btn.getText());
            game.slot21Choice = choice;
        } else if (game.currentSlot == 22) {
            game.answerSlot22.setText(btn.getText());
            game.slot22Choice = choice;
        } else if (game.currentSlot == 23) {
            game.answerSlot23.setText(btn.getText());
            game.slot23Choice = choice;
        } else if (game.currentSlot == 24) {
            game.answerSlot24.setText(btn.getText());
            game.slot24Choice = choice;
        } else if (game.currentSlot == 25) {
            game.answerSlot25.setText(btn.getText());
            game.slot25Choice = choice;
        } else if (game.currentSlot == 26) {
            game.answerSlot26.setText(btn.getText());
            game.slot26Choice = choice;
        } else if (game.currentSlot == 27) {
            game.answerSlot27.setText(btn.getText());
            game.slot27Choice = choice;
        } else if (game.currentSlot == 28) {
            game.answerSlot28.setText(btn.getText());
            game.slot28Choice = choice;
        } else if (game.currentSlot == 29) {
            game.answerSlot29.setText(btn.getText());
            game.slot29Choice = choice;
        } else if (game.currentSlot == 30) {
            game.answerSlot30.setText(btn.getText());
            game.slot30Choice = choice;
        }
        // INVISIBLE keeps the tile's space so the rack does not reflow. An invisible view receives
        // no taps, so the same tile cannot be placed twice until showTile shows it again.
        btn.setVisibility(View.INVISIBLE);
        // Moves on, skipping filled slots, and leaves the answer check to advanceSlot.
        game.advanceSlot(true);
    }

    /**
     * Static, taking the activity as an argument. CountryDialogListener gets 2 here, 1 in
     * showFreeHintsDialog and 0 for the Back prompt, and that number is all that sets these
     * listeners apart.
     */
    public static void showNotEnoughHints(GuessTheBrandCountry game) {
        AlertDialog.Builder builder = new AlertDialog.Builder(game);
        builder.setIcon(2131755336);
        builder.setTitle(2131951671);
        builder.setMessage(game.getString(2131951700));
        // The only button; the AlertDialog closes itself after the click, once
        // CountryDialogListener with 2 has run.
        builder.setPositiveButton(2131951703, new CountryDialogListener(game, 2));
        builder.show();
    }

    /**
     * Builds a two-button dialog from resource ids. The negative button has no listener, so it
     * only closes the dialog; the positive button runs CountryDialogListener with 1.
     */
    public static void showFreeHintsDialog(GuessTheBrandCountry game) {
        AlertDialog.Builder builder = new AlertDialog.Builder(game);
        builder.setIcon(2131755336);
        builder.setTitle(2131951664);
        builder.setMessage(game.getString(2131951772));
        builder.setNegativeButton(2131951699, null);
        builder.setPositiveButton(2131951777,new CountryDialogListener
                (game,1));
        builder.show();
    }

    /**
     * Paints all 30 answer slots, hidden ones too, with one drawable. Slots 1 and 25 are set here
     * directly, and the rest go through AppUtils.applyBackground with the same id and a null third
     * argument. It overwrites any single-slot highlight, so resetSlot paints its highlight
     * afterwards; checkAnswer and advanceSlot use it for the correct, wrong and plain backgrounds.
     */
    public final void setSlotBackgrounds(int backgroundResId) {
        Button button = this.answerSlot1;
        Resources resources = getResources();
        button.setBackground(resources.getDrawable(backgroundResId, null));
        AppUtils.applyBackground(this, backgroundResId, null, this.answerSlot2);
        AppUtils.applyBackground(this, backgroundResId, null, this.answerSlot3);
        AppUtils.applyBackground(this, backgroundResId, null, this.answerSlot4);
        AppUtils.applyBackground(this, backgroundResId, null, this.answerSlot5);
        AppUtils.applyBackground(this, backgroundResId, null, this.answerSlot6);
        AppUtils.applyBackground(this, backgroundResId, null, this.answerSlot7);
        AppUtils.applyBackground(this, backgroundResId, null, this.answerSlot8);
        AppUtils.applyBackground(this, backgroundResId, null, this.answerSlot9);
        AppUtils.applyBackground(this, backgroundResId, null, this.answerSlot10);
        AppUtils.applyBackground(this, backgroundResId, null, this.answerSlot11);
        AppUtils.applyBackground(this, backgroundResId, null, this.answerSlot12);
        AppUtils.applyBackground(this, backgroundResId, null, this.answerSlot13);
        AppUtils.applyBackground(this, backgroundResId, null, this.answerSlot14);
        AppUtils.applyBackground(this, backgroundResId, null, this.answerSlot15);
        AppUtils.applyBackground(this, backgroundResId, null, this.answerSlot16);
        AppUtils.applyBackground(this, backgroundResId, null, this.answerSlot17);
        AppUtils.applyBackground(this, backgroundResId, null, this.answerSlot18);
        AppUtils.applyBackground(this, backgroundResId, null, this.answerSlot19);
        AppUtils.applyBackground(this, backgroundResId, null, this.answerSlot20);
        AppUtils.applyBackground(this, backgroundResId, null, this.answerSlot21);
        AppUtils.applyBackground(this, backgroundResId, null, this.answerSlot22);
        AppUtils.applyBackground(this, backgroundResId, null, this.answerSlot23);
        AppUtils.applyBackground(this, backgroundResId, null, this.answerSlot24);
        this.answerSlot25.setBackground(getResources().getDrawable(backgroundResId, null));
        AppUtils.applyBackground(this, backgroundResId, null, this.answerSlot26);
        AppUtils.applyBackground(this, backgroundResId, null, this.answerSlot27);
        AppUtils.applyBackground(this, backgroundResId, null, this.answerSlot28);
        AppUtils.applyBackground(this, backgroundResId, null, this.answerSlot29);
        AppUtils.applyBackground(this, backgroundResId, null, this.answerSlot30);
    }

    /**
     * Builds the quiz: it loads the layout and views, reads settings, fills and shuffles the
     * puzzle lists, deals the first puzzle, wires every button, starts ad loading and registers
     * for connectivity changes. The order matters: views must exist before anything touches them,
     * the three lists must be complete before shufflePuzzles, and letterPool and random must be
     * set before shuffleLetters.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, or those lookups would find no views.
        setContentView(2131558433);

        // Initialize the mobile ads SDK.
        MobileAds.initialize(this, new MobileAdsInitListener(2));

        // Test device ids for the ads configuration, copied into a new ArrayList before being
        // handed to RequestConfiguration.
        List<String> testDeviceIds = Arrays.asList("YOUR_TEST_DEVICE_ID");
        ArrayList<String> deviceIdList = new ArrayList<>();
        deviceIdList.clear();
        if (testDeviceIds != null) {
            deviceIdList.addAll(testDeviceIds);
        }
        MobileAds.setRequestConfiguration(new RequestConfiguration(1, deviceIdList));

        // Every view reference is looked up once here, and later methods use these fields without
        // null checks, so each id must exist in this layout.
        bannerAd= findViewById(R.id.quiz1_bannerAd);
        answerSlot1=findViewById(R.id.answerSlot1);
        answerSlot2=findViewById(R.id.answerSlot2);
        answerSlot3=findViewById(R.id.answerSlot3);
        answerSlot4=findViewById(R.id.answerSlot4);
        answerSlot5=findViewById(R.id.answerSlot5);
        answerSlot6=findViewById(R.id.answerSlot6);
        answerSlot7=findViewById(R.id.answerSlot7);
        answerSlot8=findViewById(R.id.answerSlot8);
        answerSlot9=findViewById(R.id.answerSlot9);
        answerSlot10=findViewById(R.id.answerSlot10);
        answerSlot11=findViewById(R.id.answerSlot11);
        answerSlot12=findViewById(R.id.answerSlot12);
        answerSlot13=findViewById(R.id.answerSlot13);
        answerSlot14=findViewById(R.id.answerSlot14);
        answerSlot15=findViewById(R.id.answerSlot15);
        answerSlot16=findViewById(R.id.answerSlot16);
        answerSlot17=findViewById(R.id.answerSlot17);
        answerSlot18=findViewById(R.id.answerSlot18);
        answerSlot19=findViewById(R.id.answerSlot19);
        answerSlot20=findViewById(R.id.answerSlot20);
        answerSlot21=findViewById(R.id.answerSlot21);
        answerSlot22=findViewById(R.id.answerSlot22);
        answerSlot23=findViewById(R.id.answerSlot23);
        answerSlot24=findViewById(R.id.answerSlot24);
        answerSlot25=findViewById(R.id.answerSlot25);
        answerSlot26=findViewById(R.id.answerSlot26);
        answerSlot27=findViewById(R.id.answerSlot27);
        answerSlot28=findViewById(R.id.answerSlot28);
        answerSlot29=findViewById(R.id.answerSlot29);
        answerSlot30=findViewById(R.id.answerSlot30);
        letterChoice1=findViewById(R.id.letterChoice1);
        letterChoice2=findViewById(R.id.letterChoice2);
        letterChoice3=findViewById(R.id.letterChoice3);
        letterChoice4=findViewById(R.id.letterChoice4);
        letterChoice5=findViewById(R.id.letterChoice5);
        letterChoice6=findViewById(R.id.letterChoice6);
        letterChoice7=findViewById(R.id.letterChoice7);
        letterChoice8=findViewById(R.id.letterChoice8);
        letterChoice9=findViewById(R.id.letterChoice9);
        letterChoice10=findViewById(R.id.letterChoice10);
        letterChoice11=findViewById(R.id.letterChoice11);
        letterChoice12=findViewById(R.id.letterChoice12);
        letterChoice13=findViewById(R.id.letterChoice13);
        letterChoice14=findViewById(R.id.letterChoice14);
        letterChoice15=findViewById(R.id.letterChoice15);
        letterChoice16=findViewById(R.id.letterChoice16);
        letterChoice17=findViewById(R.id.letterChoice17);
        letterChoice18=findViewById(R.id.letterChoice18);
        letterChoice19=findViewById(R.id.letterChoice19);
        letterChoice20=findViewById(R.id.letterChoice20);
        letterChoice21=findViewById(R.id.letterChoice21);
        // The logo view; layoutWord sets its background and checkAnswer animates it on a wrong
        // answer.
        logoView = findViewById(R.id.foodPicImage);
        progressText = findViewById(R.id.progressText);
        // These controls stay local; they are only needed to attach listeners further down.
        ImageView showAdsButton = findViewById(R.id.quiz2_show_ads_button_pause);
        ImageView playPauseButton = findViewById(R.id.quiz2_play_pause_button);
        ImageView homeButton = findViewById(R.id.quiz2_home_ads_button_pause);
        hintCountView = findViewById(R.id.hintCount);
        infoIcon=findViewById(R.id.infoIcon);
        answerRow2=findViewById(R.id.hintRow2);
        answerRow3=findViewById(R.id.hintRow3);
        ImageView restartHintButton = findViewById(R.id.quiz2_restart_round);

        Intent intent = getIntent();
        // Null when the starting intent carries no "league" extra.
        leagueName =intent.getStringExtra("league");
        // Private preference file opened by name; the keys read below hold the saved counters,
        // times and switches.
        prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        // The stored hint balance, or maxHints when none is stored.
        hintCount = prefs.getInt("hints", maxHints);
        // Joined to an empty string so the int becomes text; TextView.setText with a bare int
        // would treat it as a string resource id.
        hintCountView.setText("" + hintCount);
        hintsUsed = prefs.getInt("hintsUsed",0);
        soundEnabled= prefs.getBoolean("isSoundOn",true);
        vibrationEnabled= prefs.getBoolean("isVibrationOn",true);
        totalPlayTime= prefs.getLong("playCountryBrandTime",0);
        bestTime= prefs.getLong("countryBrandBestTime",1000000000L);
        // Built with the application context. MediaPlayer.create returns null when the player
        // cannot be created, which is why checkAnswer checks for null before playing.
        soundPlayer=MediaPlayer.create(this.getApplicationContext(), 2131886083);
        vibrator=(Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // All three lists are filled in the same order, one entry per logo, 300 entries each.
        // Adding or removing an entry in one list needs the same change at the same position in
        // the other two, or names, logos and links drift apart.
        countryNames = new ArrayList<>();
        logoResIds = new ArrayList<>();
        letterPool=new ArrayList<>();
        wikiUrls = new ArrayList<String>();
        // Each name becomes the spelled answer, so it must have at most three words, since
        // layoutWord and checkAnswer know three rows; at most 10 letters per word, the width of a
        // row; and at most 21 characters in all, the number of tiles.
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("Israel");
        countryNames.add("Estonia");
        countryNames.add("Germany");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("China");
        countryNames.add("Germany");
        countryNames.add("USA");
        countryNames.add("Denmark");
        countryNames.add("Germany");
        countryNames.add("USA");
        countryNames.add("Germany");
        countryNames.add("Germany");
        countryNames.add("Italy");
        countryNames.add("France");
        countryNames.add("Hong Kong");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("Denmark");
        countryNames.add("USA");
        countryNames.add("France");
        countryNames.add("USA");
        countryNames.add("Japan");
        countryNames.add("Germany");
        countryNames.add("Norway");
        countryNames.add("France");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("United Kingdom");
        countryNames.add("France");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("Spain");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("Holland");
        countryNames.add("USA");
        countryNames.add("South Korea");
        countryNames.add("Italy");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("United Kingdom");
        countryNames.add("Japan");
        countryNames.add("Swiss");
        countryNames.add("China");
        countryNames.add("USA");
        countryNames.add("France");
        countryNames.add("USA");
        countryNames.add("France");
        countryNames.add("USA");
        countryNames.add("Italy");
        countryNames.add("Italy");
        countryNames.add("France");
        countryNames.add("USA");
        countryNames.add("Japan");
        countryNames.add("Sweden");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("Scotland");
        countryNames.add("Germany");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("Italy");
        countryNames.add("Holland");
        countryNames.add("USA");
        countryNames.add("Japan");
        countryNames.add("Japan");
        countryNames.add("Austria");
        countryNames.add("USA");
        countryNames.add("Swiss");
        countryNames.add("United Kingdom");
        countryNames.add("United Kingdom");
        countryNames.add("USA");
        countryNames.add("Italy");
        countryNames.add("Holland");
        countryNames.add("Japan");
        countryNames.add("United Kingdom");
        countryNames.add("Germany");
        countryNames.add("Sweden");
        countryNames.add("USA");
        countryNames.add("China");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("Czech Republic");
        countryNames.add("USA");
        countryNames.add("Germany");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("France");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("Germany");
        countryNames.add("Japan");
        countryNames.add("USA");
        countryNames.add("Japan");
        countryNames.add("USA");
        countryNames.add("United Kingdom");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("Germany");
        countryNames.add("Italy");
        countryNames.add("USA");
        countryNames.add("China");
        countryNames.add("Italy");
        countryNames.add("South Korea");
        countryNames.add("Sweden");
        countryNames.add("South Korea");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("Malaysia");
        countryNames.add("Germany");
        countryNames.add("Sweden");
        countryNames.add("USA");
        countryNames.add("Japan");
        countryNames.add("Norway");
        countryNames.add("USA");
        countryNames.add("France");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("Germany");
        countryNames.add("USA");
        countryNames.add("Japan");
        countryNames.add("France");
        countryNames.add("Italy");
        countryNames.add("South Korea");
        countryNames.add("France");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("Japan");
        countryNames.add("Italy");
        countryNames.add("Swiss");
        countryNames.add("Canada");
        countryNames.add("South Korea");
        countryNames.add("United Kingdom");
        countryNames.add("Russia");
        countryNames.add("France");
        countryNames.add("Japan");
        countryNames.add("Swiss");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("Italy");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("France");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("Holland");
        countryNames.add("United Kingdom");
        countryNames.add("Greece");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("India");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("Germany");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("Mexico");
        countryNames.add("Japan");
        countryNames.add("USA");
        countryNames.add("Germany");
        countryNames.add("France");
        countryNames.add("USA");
        countryNames.add("United Kingdom");
        countryNames.add("USA");
        countryNames.add("United Arab Emirates");
        countryNames.add("USA");
        countryNames.add("France");
        countryNames.add("Russia");
        countryNames.add("France");
        countryNames.add("USA");
        countryNames.add("Germany");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("Holland");
        countryNames.add("USA");
        countryNames.add("Japan");
        countryNames.add("USA");
        countryNames.add("Japan");
        countryNames.add("France");
        countryNames.add("Japan");
        countryNames.add("Holland");
        countryNames.add("Germany");
        countryNames.add("USA");
        countryNames.add("Canada");
        countryNames.add("Germany");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("Italy");
        countryNames.add("Italy");
        countryNames.add("USA");
        countryNames.add("China");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("United Kingdom");
        countryNames.add("China");
        countryNames.add("United Kingdom");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("Swiss");
        countryNames.add("Finland");
        countryNames.add("Swiss");
        countryNames.add("Germany");
        countryNames.add("Russia");
        countryNames.add("South Korea");
        countryNames.add("USA");
        countryNames.add("Austria");
        countryNames.add("USA");
        countryNames.add("China");
        countryNames.add("Swiss");
        countryNames.add("China");
        countryNames.add("USA");
        countryNames.add("France");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("France");
        countryNames.add("Italy");
        countryNames.add("Norway");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("China");
        countryNames.add("Holland");
        countryNames.add("Holland");
        countryNames.add("Spain");
        countryNames.add("Japan");
        countryNames.add("USA");
        countryNames.add("Italy");
        countryNames.add("USA");
        countryNames.add("Holland");
        countryNames.add("Germany");
        countryNames.add("USA");
        countryNames.add("Japan");
        countryNames.add("USA");
        countryNames.add("China");
        countryNames.add("United Kingdom");
        countryNames.add("Japan");
        countryNames.add("United Kingdom");
        countryNames.add("Hong Kong");
        countryNames.add("Germany");
        countryNames.add("China");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("China");
        countryNames.add("United Kingdom");
        countryNames.add("USA");
        countryNames.add("China");
        countryNames.add("USA");
        countryNames.add("United Arab Emirates");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("China");
        countryNames.add("China");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("Canada");
        countryNames.add("Ireland");
        countryNames.add("USA");
        countryNames.add("France");
        countryNames.add("Japan");
        countryNames.add("Canada");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("USA");
        countryNames.add("China");
        // Logo drawable for the name at the same position.
        logoResIds.add(2131755348);
        logoResIds.add(2131755341);
        logoResIds.add(2131755325);
        logoResIds.add(2131755280);
        logoResIds.add(2131755248);
        logoResIds.add(2131755241);
        logoResIds.add(2131755213);
        logoResIds.add(2131755218);
        logoResIds.add(2131755200);
        logoResIds.add(2131755162);
        logoResIds.add(2131755150);
        logoResIds.add(2131755116);
        logoResIds.add(2131755081);
        logoResIds.add(2131755059);
        logoResIds.add(2131755060);
        logoResIds.add(2131755022);
        logoResIds.add(2131755008);
        logoResIds.add(2131755026);
        logoResIds.add(2131755015);
        logoResIds.add(2131755183);
        logoResIds.add(2131755125);
        logoResIds.add(2131755055);
        logoResIds.add(2131755076);
        logoResIds.add(2131755115);
        logoResIds.add(2131755160);
        logoResIds.add(2131755174);
        logoResIds.add(2131755175);
        logoResIds.add(2131755187);
        logoResIds.add(2131755190);
        logoResIds.add(2131755208);
        logoResIds.add(2131755215);
        logoResIds.add(2131755225);
        logoResIds.add(2131755227);
        logoResIds.add(2131755231);
        logoResIds.add(2131755244);
        logoResIds.add(2131755249);
        logoResIds.add(2131755282);
        logoResIds.add(2131755291);
        logoResIds.add(2131755339);
        logoResIds.add(2131755345);
        logoResIds.add(2131755020);
        logoResIds.add(2131755056);
        logoResIds.add(2131755065);
        logoResIds.add(2131755066);
        logoResIds.add(2131755067);
        logoResIds.add(2131755070);
        logoResIds.add(2131755077);
        logoResIds.add(2131755089);
        logoResIds.add(2131755114);
        logoResIds.add(2131755122);
        logoResIds.add(2131755123);
        logoResIds.add(2131755140);
        logoResIds.add(2131755148);
        logoResIds.add(2131755153);
        logoResIds.add(2131755177);
        logoResIds.add(2131755202);
        logoResIds.add(2131755205);
        logoResIds.add(2131755211);
        logoResIds.add(2131755212);
        logoResIds.add(2131755221);
        logoResIds.add(2131755011);
        logoResIds.add(2131755018);
        logoResIds.add(2131755072);
        logoResIds.add(2131755074);
        logoResIds.add(2131755080);
        logoResIds.add(2131755083);
        logoResIds.add(2131755118);
        logoResIds.add(2131755119);
        logoResIds.add(2131755120);
        logoResIds.add(2131755133);
        logoResIds.add(2131755147);
        logoResIds.add(2131755159);
        logoResIds.add(2131755164);
        logoResIds.add(2131755165);
        logoResIds.add(2131755172);
        logoResIds.add(2131755173);
        logoResIds.add(2131755193);
        logoResIds.add(2131755198);
        logoResIds.add(2131755201);
        logoResIds.add(2131755203);
        logoResIds.add(2131755063);
        logoResIds.add(2131755246);
        logoResIds.add(2131755247);
        logoResIds.add(2131755252);
        logoResIds.add(2131755256);
        logoResIds.add(2131755257);
        logoResIds.add(2131755271);
        logoResIds.add(2131755273);
        logoResIds.add(2131755278);
        logoResIds.add(2131755283);
        logoResIds.add(2131755306);
        logoResIds.add(2131755308);
        logoResIds.add(2131755318);
        logoResIds.add(2131755331);
        logoResIds.add(2131755332);
        logoResIds.add(2131755333);
        logoResIds.add(2131755335);
        logoResIds.add(2131755337);
        logoResIds.add(2131755340);
        logoResIds.add(2131755347);
        logoResIds.add(2131755181);
        logoResIds.add(2131755182);
        logoResIds.add(2131755186);
        logoResIds.add(2131755188);
        logoResIds.add(2131755219);
        logoResIds.add(2131755223);
        logoResIds.add(2131755233);
        logoResIds.add(2131755235);
        logoResIds.add(2131755260);
        logoResIds.add(2131755263);
        logoResIds.add(2131755285);
        logoResIds.add(2131755292);
        logoResIds.add(2131755297);
        logoResIds.add(2131755299);
        logoResIds.add(2131755310);
        logoResIds.add(2131755313);
        logoResIds.add(2131755316);
        logoResIds.add(2131755317);
        logoResIds.add(2131755329);
        logoResIds.add(2131755343);
        logoResIds.add(2131755097);
        logoResIds.add(2131755098);
        logoResIds.add(2131755101);
        logoResIds.add(2131755102);
        logoResIds.add(2131755109);
        logoResIds.add(2131755121);
        logoResIds.add(2131755145);
        logoResIds.add(2131755176);
        logoResIds.add(2131755204);
        logoResIds.add(2131755224);
        logoResIds.add(2131755243);
        logoResIds.add(2131755287);
        logoResIds.add(2131755289);
        logoResIds.add(2131755290);
        logoResIds.add(2131755294);
        logoResIds.add(2131755302);
        logoResIds.add(2131755305);
        logoResIds.add(2131755309);
        logoResIds.add(2131755319);
        logoResIds.add(2131755322);
        logoResIds.add(2131755010);
        logoResIds.add(2131755017);
        logoResIds.add(2131755019);
        logoResIds.add(2131755024);
        logoResIds.add(2131755088);
        logoResIds.add(2131755185);
        logoResIds.add(2131755192);
        logoResIds.add(2131755197);
        logoResIds.add(2131755217);
        logoResIds.add(2131755222);
        logoResIds.add(2131755226);
        logoResIds.add(2131755254);
        logoResIds.add(2131755261);
        logoResIds.add(2131755262);
        logoResIds.add(2131755266);
        logoResIds.add(2131755279);
        logoResIds.add(2131755281);
        logoResIds.add(2131755284);
        logoResIds.add(2131755286);
        logoResIds.add(2131755307);
        logoResIds.add(2131755130);
        logoResIds.add(2131755132);
        logoResIds.add(2131755134);
        logoResIds.add(2131755137);
        logoResIds.add(2131755139);
        logoResIds.add(2131755141);
        logoResIds.add(2131755142);
        logoResIds.add(2131755146);
        logoResIds.add(2131755166);
        logoResIds.add(2131755167);
        logoResIds.add(2131755168);
        logoResIds.add(2131755229);
        logoResIds.add(2131755237);
        logoResIds.add(2131755240);
        logoResIds.add(2131755258);
        logoResIds.add(2131755264);
        logoResIds.add(2131755265);
        logoResIds.add(2131755300);
        logoResIds.add(2131755312);
        logoResIds.add(2131755321);
        logoResIds.add(2131755064);
        logoResIds.add(2131755075);
        logoResIds.add(2131755082);
        logoResIds.add(2131755084);
        logoResIds.add(2131755092);
        logoResIds.add(2131755093);
        logoResIds.add(2131755096);
        logoResIds.add(2131755099);
        logoResIds.add(2131755100);
        logoResIds.add(2131755103);
        logoResIds.add(2131755105);
        logoResIds.add(2131755107);
        logoResIds.add(2131755111);
        logoResIds.add(2131755112);
        logoResIds.add(2131755127);
        logoResIds.add(2131755135);
        logoResIds.add(2131755143);
        logoResIds.add(2131755151);
        logoResIds.add(2131755163);
        logoResIds.add(2131755171);
        logoResIds.add(2131755021);
        logoResIds.add(2131755057);
        logoResIds.add(2131755117);
        logoResIds.add(2131755144);
        logoResIds.add(2131755152);
        logoResIds.add(2131755191);
        logoResIds.add(2131755196);
        logoResIds.add(2131755216);
        logoResIds.add(2131755245);
        logoResIds.add(2131755250);
        logoResIds.add(2131755253);
        logoResIds.add(2131755272);
        logoResIds.add(2131755275);
        logoResIds.add(2131755296);
        logoResIds.add(2131755304);
        logoResIds.add(2131755314);
        logoResIds.add(2131755324);
        logoResIds.add(2131755326);
        logoResIds.add(2131755334);
        logoResIds.add(2131755346);
        logoResIds.add(2131755023);
        logoResIds.add(2131755027);
        logoResIds.add(2131755028);
        logoResIds.add(2131755276);
        logoResIds.add(2131755094);
        logoResIds.add(2131755129);
        logoResIds.add(2131755138);
        logoResIds.add(2131755179);
        logoResIds.add(2131755180);
        logoResIds.add(2131755220);
        logoResIds.add(2131755228);
        logoResIds.add(2131755230);
        logoResIds.add(2131755269);
        logoResIds.add(2131755270);
        logoResIds.add(2131755277);
        logoResIds.add(2131755288);
        logoResIds.add(2131755298);
        logoResIds.add(2131755301);
        logoResIds.add(2131755303);
        logoResIds.add(2131755315);
        logoResIds.add(2131755016);
        logoResIds.add(2131755058);
        logoResIds.add(2131755061);
        logoResIds.add(2131755071);
        logoResIds.add(2131755073);
        logoResIds.add(2131755078);
        logoResIds.add(2131755091);
        logoResIds.add(2131755095);
        logoResIds.add(2131755106);
        logoResIds.add(2131755108);
        logoResIds.add(2131755110);
        logoResIds.add(2131755113);
        logoResIds.add(2131755154);
        logoResIds.add(2131755158);
        logoResIds.add(2131755161);
        logoResIds.add(2131755178);
        logoResIds.add(2131755267);
        logoResIds.add(2131755268);
        logoResIds.add(2131755274);
        logoResIds.add(2131755293);
        logoResIds.add(2131755012);
        logoResIds.add(2131755013);
        logoResIds.add(2131755014);
        logoResIds.add(2131755025);
        logoResIds.add(2131755068);
        logoResIds.add(2131755085);
        logoResIds.add(2131755090);
        logoResIds.add(2131755149);
        logoResIds.add(2131755169);
        logoResIds.add(2131755184);
        logoResIds.add(2131755189);
        logoResIds.add(2131755207);
        logoResIds.add(2131755210);
        logoResIds.add(2131755232);
        logoResIds.add(2131755238);
        logoResIds.add(2131755242);
        logoResIds.add(2131755251);
        logoResIds.add(2131755327);
        logoResIds.add(2131755330);
        logoResIds.add(2131755338);
        logoResIds.add(2131755009);
        logoResIds.add(2131755062);
        logoResIds.add(2131755069);
        logoResIds.add(2131755079);
        logoResIds.add(2131755086);
        logoResIds.add(2131755087);
        logoResIds.add(2131755104);
        logoResIds.add(2131755126);
        logoResIds.add(2131755128);
        logoResIds.add(2131755131);
        logoResIds.add(2131755170);
        logoResIds.add(2131755206);
        logoResIds.add(2131755209);
        logoResIds.add(2131755234);
        logoResIds.add(2131755239);
        logoResIds.add(2131755255);
        logoResIds.add(2131755295);
        logoResIds.add(2131755323);
        logoResIds.add(2131755328);
        logoResIds.add(2131755344);
        // Link for the logo at the same position; shufflePuzzles moves it together with its name
        // and logo.
        wikiUrls.add("https://sh.wikipedia.org/wiki/YouTube");
        wikiUrls.add("https://en.wikipedia.org/wiki/Wikipedia");
        wikiUrls.add("https://en.wikipedia.org/wiki/Viber");
        wikiUrls.add("https://en.wikipedia.org/wiki/Skype");
        wikiUrls.add("https://en.wikipedia.org/wiki/Porsche");
        wikiUrls.add("https://en.wikipedia.org/wiki/Pepsi");
        wikiUrls.add("https://en.wikipedia.org/wiki/Monster_Beverage");
        wikiUrls.add("https://en.wikipedia.org/wiki/National_Basketball_Association");
        wikiUrls.add("https://en.wikipedia.org/wiki/Marlboro_(cigarette)");
        wikiUrls.add("https://en.wikipedia.org/wiki/Instagram");
        wikiUrls.add("https://en.wikipedia.org/wiki/Huawei");
        wikiUrls.add("https://en.wikipedia.org/wiki/Fanta");
        wikiUrls.add("https://en.wikipedia.org/wiki/Coca-Cola");
        wikiUrls.add("https://en.wikipedia.org/wiki/Bluetooth");
        wikiUrls.add("https://en.wikipedia.org/wiki/BMW");
        wikiUrls.add("https://en.wikipedia.org/wiki/Apple_Inc.");
        wikiUrls.add("https://en.wikipedia.org/wiki/Adidas");
        wikiUrls.add("https://en.wikipedia.org/wiki/Audi");
        wikiUrls.add("https://en.wikipedia.org/wiki/Alfa_Romeo");
        wikiUrls.add("https://en.wikipedia.org/wiki/Lacoste");
        wikiUrls.add("https://en.wikipedia.org/wiki/9GAG");
        wikiUrls.add("https://en.wikipedia.org/wiki/Batman");
        wikiUrls.add("https://en.wikipedia.org/wiki/Google_Chrome");
        wikiUrls.add("https://en.wikipedia.org/wiki/Facebook_Messenger");
        wikiUrls.add("https://en.wikipedia.org/wiki/IMDb");
        wikiUrls.add("https://en.wikipedia.org/wiki/Air_Jordan");
        wikiUrls.add("https://en.wikipedia.org/wiki/KFC");
        wikiUrls.add("https://en.wikipedia.org/wiki/Lego");
        wikiUrls.add("https://en.wikipedia.org/wiki/Levi_Strauss_%26_Co.");
        wikiUrls.add("https://en.wikipedia.org/wiki/Michelin");
        wikiUrls.add("https://en.wikipedia.org/wiki/Mozilla");
        wikiUrls.add("https://en.wikipedia.org/wiki/Nikon");
        wikiUrls.add("https://en.wikipedia.org/wiki/Nivea");
        wikiUrls.add("https://en.wikipedia.org/wiki/Opera_(web_browser)");
        wikiUrls.add("https://en.wikipedia.org/wiki/Peugeot");
        wikiUrls.add("https://en.wikipedia.org/wiki/Pringles");
        wikiUrls.add("https://en.wikipedia.org/wiki/Snapchat");
        wikiUrls.add("https://en.wikipedia.org/wiki/Starbucks");
        wikiUrls.add("https://en.wikipedia.org/wiki/WhatsApp");
        wikiUrls.add("https://en.wikipedia.org/wiki/Xbox");
        wikiUrls.add("https://en.wikipedia.org/wiki/Android_(operating_system)");
        wikiUrls.add("https://en.wikipedia.org/wiki/BBC");
        wikiUrls.add("https://en.wikipedia.org/wiki/Bugatti");
        wikiUrls.add("https://en.wikipedia.org/wiki/Burger_King");
        wikiUrls.add("https://en.wikipedia.org/wiki/Camel_(cigarette)");
        wikiUrls.add("https://en.wikipedia.org/wiki/Caterpillar_Inc.");
        wikiUrls.add("https://en.wikipedia.org/wiki/Chupa_Chups");
        wikiUrls.add("https://en.wikipedia.org/wiki/Crocs");
        wikiUrls.add("https://en.wikipedia.org/wiki/Facebook");
        wikiUrls.add("https://en.wikipedia.org/wiki/Ford_Motor_Company");
        wikiUrls.add("https://en.wikipedia.org/wiki/The_Fox_(brand)");
        wikiUrls.add("https://en.wikipedia.org/wiki/Heineken");
        wikiUrls.add("https://en.wikipedia.org/wiki/Hewlett-Packard");
        wikiUrls.add("https://en.wikipedia.org/wiki/Hyundai_Group");
        wikiUrls.add("https://en.wikipedia.org/wiki/Kinder_Chocolate");
        wikiUrls.add("https://en.wikipedia.org/wiki/Marvel_Comics");
        wikiUrls.add("https://en.wikipedia.org/wiki/McDonald%27s");
        wikiUrls.add("https://en.wikipedia.org/wiki/Mini_(marque)");
        wikiUrls.add("https://en.wikipedia.org/wiki/Mitsubishi");
        wikiUrls.add("https://en.wikipedia.org/wiki/Nestlé");
        wikiUrls.add("https://en.wikipedia.org/wiki/AIA_Group");
        wikiUrls.add("https://en.wikipedia.org/wiki/Amazon_(company)");
        wikiUrls.add("https://en.wikipedia.org/wiki/Chanel");
        wikiUrls.add("https://en.wikipedia.org/wiki/Chevrolet");
        wikiUrls.add("https://en.wikipedia.org/wiki/Citroën");
        wikiUrls.add("https://en.wikipedia.org/wiki/Converse_(shoe_company)");
        wikiUrls.add("https://en.wikipedia.org/wiki/Ferrari");
        wikiUrls.add("https://en.wikipedia.org/wiki/Ferrero_Rocher");
        wikiUrls.add("https://en.wikipedia.org/wiki/FIFA");
        wikiUrls.add("https://en.wikipedia.org/wiki/Google");
        wikiUrls.add("https://en.wikipedia.org/wiki/Honda");
        wikiUrls.add("https://en.wikipedia.org/wiki/IKEA");
        wikiUrls.add("https://en.wikipedia.org/wiki/Internet_Explorer");
        wikiUrls.add("https://en.wikipedia.org/wiki/ITunes");
        wikiUrls.add("https://en.wikipedia.org/wiki/John_Deere");
        wikiUrls.add("https://en.wikipedia.org/wiki/Johnnie_Walker");
        wikiUrls.add("https://en.wikipedia.org/wiki/Lidl");
        wikiUrls.add("https://en.wikipedia.org/wiki/Lowe%27s");
        wikiUrls.add("https://en.wikipedia.org/wiki/Mars_(chocolate_bar)");
        wikiUrls.add("https://en.wikipedia.org/wiki/Maserati");
        wikiUrls.add("https://en.wikipedia.org/wiki/Booking.com");
        wikiUrls.add("https://en.wikipedia.org/wiki/Pinterest");
        wikiUrls.add("https://en.wikipedia.org/wiki/PlayStation");
        wikiUrls.add("https://en.wikipedia.org/wiki/Rakuten");
        wikiUrls.add("https://en.wikipedia.org/wiki/Red_Bull");
        wikiUrls.add("https://en.wikipedia.org/wiki/Reebok");
        wikiUrls.add("https://en.wikipedia.org/wiki/Schweppes");
        wikiUrls.add("https://en.wikipedia.org/wiki/Royal_Dutch_Shell");
        wikiUrls.add("https://en.wikipedia.org/wiki/Skittles_(confectionery)");
        wikiUrls.add("https://en.wikipedia.org/wiki/Snickers");
        wikiUrls.add("https://en.wikipedia.org/wiki/Tic_Tac");
        wikiUrls.add("https://en.wikipedia.org/wiki/Tommy_Hilfiger_(company)");
        wikiUrls.add("https://en.wikipedia.org/wiki/Uniqlo");
        wikiUrls.add("https://en.wikipedia.org/wiki/Vodafone");
        wikiUrls.add("https://en.wikipedia.org/wiki/Volkswagen");
        wikiUrls.add("https://en.wikipedia.org/wiki/Volvo");
        wikiUrls.add("https://en.wikipedia.org/wiki/Warner_Bros.");
        wikiUrls.add("https://en.wikipedia.org/wiki/WeChat");
        wikiUrls.add("https://en.wikipedia.org/wiki/Wi-Fi");
        wikiUrls.add("https://en.wikipedia.org/wiki/Yahoo!");
        wikiUrls.add("https://en.wikipedia.org/wiki/Kroger");
        wikiUrls.add("https://en.wikipedia.org/wiki/Royal_Brewery_of_Krušovice");
        wikiUrls.add("https://en.wikipedia.org/wiki/Lay%27s");
        wikiUrls.add("https://en.wikipedia.org/wiki/Leica_Camera");
        wikiUrls.add("https://en.wikipedia.org/wiki/NBC");
        wikiUrls.add("https://en.wikipedia.org/wiki/New_Balance");
        wikiUrls.add("https://en.wikipedia.org/wiki/Oral-B");
        wikiUrls.add("https://en.wikipedia.org/wiki/Oreo");
        wikiUrls.add("https://en.wikipedia.org/wiki/Renault");
        wikiUrls.add("https://en.wikipedia.org/wiki/Safari_(web_browser)");
        wikiUrls.add("https://en.wikipedia.org/wiki/Songza");
        wikiUrls.add("https://en.wikipedia.org/wiki/Stella_Artois");
        wikiUrls.add("https://en.wikipedia.org/wiki/Suzuki");
        wikiUrls.add("https://en.wikipedia.org/wiki/Target_Corporation");
        wikiUrls.add("https://en.wikipedia.org/wiki/Toyota");
        wikiUrls.add("https://en.wikipedia.org/wiki/Twitter");
        wikiUrls.add("https://en.wikipedia.org/wiki/Umbro");
        wikiUrls.add("https://en.wikipedia.org/wiki/Under_Armour");
        wikiUrls.add("https://en.wikipedia.org/wiki/Visa_Inc.");
        wikiUrls.add("https://en.wikipedia.org/wiki/Microsoft_Windows");
        wikiUrls.add("https://en.wikipedia.org/wiki/DHL");
        wikiUrls.add("https://en.wikipedia.org/wiki/Diesel_(brand)");
        wikiUrls.add("https://en.wikipedia.org/wiki/The_Walt_Disney_Company");
        wikiUrls.add("https://en.wikipedia.org/wiki/Dominoes#History");
        wikiUrls.add("https://en.wikipedia.org/wiki/Eni");
        wikiUrls.add("https://en.wikipedia.org/wiki/Fila_(company)");
        wikiUrls.add("https://en.wikipedia.org/wiki/H%26M");
        wikiUrls.add("https://en.wikipedia.org/wiki/Kia_Motors");
        wikiUrls.add("https://en.wikipedia.org/wiki/Mastercard");
        wikiUrls.add("https://en.wikipedia.org/wiki/Nike,_Inc.");
        wikiUrls.add("https://en.wikipedia.org/wiki/Petronas");
        wikiUrls.add("https://en.wikipedia.org/wiki/SoundCloud");
        wikiUrls.add("https://en.wikipedia.org/wiki/Spotify");
        wikiUrls.add("https://en.wikipedia.org/wiki/Sprite_(drink)");
        wikiUrls.add("https://en.wikipedia.org/wiki/Subaru");
        wikiUrls.add("https://en.wikipedia.org/wiki/Telenor");
        wikiUrls.add("https://en.wikipedia.org/wiki/Tesla,_Inc.");
        wikiUrls.add("https://en.wikipedia.org/wiki/Total_S.A.");
        wikiUrls.add("https://en.wikipedia.org/wiki/Universal_Pictures");
        wikiUrls.add("https://en.wikipedia.org/wiki/Vans");
        wikiUrls.add("https://en.wikipedia.org/wiki/Adobe_Inc.");
        wikiUrls.add("https://en.wikipedia.org/wiki/Allianz");
        wikiUrls.add("https://en.wikipedia.org/wiki/American_Express");
        wikiUrls.add("https://en.wikipedia.org/wiki/Asics");
        wikiUrls.add("https://en.wikipedia.org/wiki/Crédit_Agricole");
        wikiUrls.add("https://en.wikipedia.org/wiki/Lavazza");
        wikiUrls.add("https://en.wikipedia.org/wiki/LG_Corporation");
        wikiUrls.add("https://en.wikipedia.org/wiki/Louis_Vuitton");
        wikiUrls.add("https://en.wikipedia.org/wiki/NASA");
        wikiUrls.add("https://en.wikipedia.org/wiki/Netflix");
        wikiUrls.add("https://en.wikipedia.org/wiki/Nissan");
        wikiUrls.add("https://en.wikipedia.org/wiki/Ray-Ban");
        wikiUrls.add("https://en.wikipedia.org/wiki/Rolex");
        wikiUrls.add("https://en.wikipedia.org/wiki/Roots_Canada");
        wikiUrls.add("https://en.wikipedia.org/wiki/Samsung");
        wikiUrls.add("https://en.wikipedia.org/wiki/Sky_UK");
        wikiUrls.add("https://en.wikipedia.org/wiki/Smirnoff");
        wikiUrls.add("https://en.wikipedia.org/wiki/Société_Générale");
        wikiUrls.add("https://en.wikipedia.org/wiki/Sony");
        wikiUrls.add("https://en.wikipedia.org/wiki/Tissot");
        wikiUrls.add("https://en.wikipedia.org/wiki/Gillette");
        wikiUrls.add("https://en.wikipedia.org/wiki/Goodyear_Tire_and_Rubber_Company");
        wikiUrls.add("https://en.wikipedia.org/wiki/Green_Giant");
        wikiUrls.add("https://en.wikipedia.org/wiki/Gucci");
        wikiUrls.add("https://en.wikipedia.org/wiki/Harley-Davidson");
        wikiUrls.add("https://en.wikipedia.org/wiki/Heinz");
        wikiUrls.add("https://en.wikipedia.org/wiki/Hermès");
        wikiUrls.add("https://en.wikipedia.org/wiki/The_Home_Depot");
        wikiUrls.add("https://en.wikipedia.org/wiki/Jack_Daniel%27s");
        wikiUrls.add("https://en.wikipedia.org/wiki/Jacobs_(coffee)");
        wikiUrls.add("https://en.wikipedia.org/wiki/Jaguar_Cars");
        wikiUrls.add("https://en.wikipedia.org/wiki/Olympic_Games");
        wikiUrls.add("https://en.wikipedia.org/wiki/Microsoft_Outlook");
        wikiUrls.add("https://en.wikipedia.org/wiki/PayPal");
        wikiUrls.add("https://en.wikipedia.org/wiki/Reese%27s_Peanut_Butter_Cups");
        wikiUrls.add("https://en.wikipedia.org/wiki/Salesforce");
        wikiUrls.add("https://en.wikipedia.org/wiki/Sam%27s_Club");
        wikiUrls.add("https://en.wikipedia.org/wiki/Tata_Group");
        wikiUrls.add("https://en.wikipedia.org/wiki/Tumblr");
        wikiUrls.add("https://en.wikipedia.org/wiki/United_Parcel_Service");
        wikiUrls.add("https://en.wikipedia.org/wiki/Robert_Bosch_GmbH");
        wikiUrls.add("https://en.wikipedia.org/wiki/Chevron_Corporation");
        wikiUrls.add("https://en.wikipedia.org/wiki/Colgate_(toothpaste)");
        wikiUrls.add("https://en.wikipedia.org/wiki/Corona_(beer)");
        wikiUrls.add("https://en.wikipedia.org/wiki/Daikin");
        wikiUrls.add("https://en.wikipedia.org/wiki/Dell");
        wikiUrls.add("https://en.wikipedia.org/wiki/Deutsche_Telekom");
        wikiUrls.add("https://en.wikipedia.org/wiki/Dior");
        wikiUrls.add("https://en.wikipedia.org/wiki/Discovery_Channel");
        wikiUrls.add("https://en.wikipedia.org/wiki/Dove_(toiletries)");
        wikiUrls.add("https://en.wikipedia.org/wiki/EBay");
        wikiUrls.add("https://en.wikipedia.org/wiki/Emirates_(airline)");
        wikiUrls.add("https://en.wikipedia.org/wiki/ESPN");
        wikiUrls.add("https://en.wikipedia.org/wiki/Évian");
        wikiUrls.add("https://en.wikipedia.org/wiki/Gazprom");
        wikiUrls.add("https://en.wikipedia.org/wiki/Grey_Goose_(vodka)");
        wikiUrls.add("https://en.wikipedia.org/wiki/Hilton_Hotels_%26_Resorts");
        wikiUrls.add("https://en.wikipedia.org/wiki/Hugo_Boss");
        wikiUrls.add("https://en.wikipedia.org/wiki/Intel");
        wikiUrls.add("https://en.wikipedia.org/wiki/JBL");
        wikiUrls.add("https://en.wikipedia.org/wiki/Anthem_(company)");
        wikiUrls.add("https://en.wikipedia.org/wiki/Becel");
        wikiUrls.add("https://en.wikipedia.org/wiki/FedEx");
        wikiUrls.add("https://en.wikipedia.org/wiki/Hitachi");
        wikiUrls.add("https://de.wikipedia.org/wiki/Humana_(Unternehmen)");
        wikiUrls.add("https://en.wikipedia.org/wiki/Lexus");
        wikiUrls.add("https://en.wikipedia.org/wiki/L%27Oréal");
        wikiUrls.add("https://en.wikipedia.org/wiki/MUFG_Bank");
        wikiUrls.add("https://en.wikipedia.org/wiki/Philips.");
        wikiUrls.add("https://en.wikipedia.org/wiki/Puma_(brand)");
        wikiUrls.add("https://en.wikipedia.org/wiki/Ralph_Lauren_Corporation");
        wikiUrls.add("https://en.wikipedia.org/wiki/Second_Cup");
        wikiUrls.add("https://en.wikipedia.org/wiki/Siemens");
        wikiUrls.add("https://en.wikipedia.org/wiki/Superman");
        wikiUrls.add("https://en.wikipedia.org/wiki/Tesco");
        wikiUrls.add("https://en.wikipedia.org/wiki/Uber");
        wikiUrls.add("https://en.wikipedia.org/wiki/Versace");
        wikiUrls.add("https://en.wikipedia.org/wiki/Compagnie_de_Vichy");
        wikiUrls.add("https://en.wikipedia.org/wiki/Walmart");
        wikiUrls.add("https://en.wikipedia.org/wiki/Xiaomi");
        wikiUrls.add("https://en.wikipedia.org/wiki/Arby%27s");
        wikiUrls.add("https://en.wikipedia.org/wiki/Bank_of_America");
        wikiUrls.add("https://en.wikipedia.org/wiki/Barclays");
        wikiUrls.add("https://en.wikipedia.org/wiki/Sinopec");
        wikiUrls.add("https://en.wikipedia.org/wiki/Deloitte");
        wikiUrls.add("https://en.wikipedia.org/wiki/General_Electric");
        wikiUrls.add("https://en.wikipedia.org/wiki/Guess_(clothing)");
        wikiUrls.add("https://en.wikipedia.org/wiki/Kmart");
        wikiUrls.add("https://en.wikipedia.org/wiki/Kraft_Foods");
        wikiUrls.add("https://en.wikipedia.org/wiki/Nescafé");
        wikiUrls.add("https://en.wikipedia.org/wiki/Nokia");
        wikiUrls.add("https://en.wikipedia.org/wiki/Omega_SA");
        wikiUrls.add("https://en.wikipedia.org/wiki/SAP_SE");
        wikiUrls.add("https://en.wikipedia.org/wiki/Sberbank_of_Russia");
        wikiUrls.add("https://en.wikipedia.org/wiki/SK_Group");
        wikiUrls.add("https://en.wikipedia.org/wiki/Charter_Spectrum");
        wikiUrls.add("https://en.wikipedia.org/wiki/Swarovski");
        wikiUrls.add("https://en.wikipedia.org/wiki/TD_Bank,_N.A.");
        wikiUrls.add("https://en.wikipedia.org/wiki/Tencent");
        wikiUrls.add("https://en.wikipedia.org/wiki/UBS");
        wikiUrls.add("https://en.wikipedia.org/wiki/Alibaba_Group");
        wikiUrls.add("https://en.wikipedia.org/wiki/Blu-ray");
        wikiUrls.add("https://en.wikipedia.org/wiki/BNP_Paribas");
        wikiUrls.add("https://en.wikipedia.org/wiki/CBS");
        wikiUrls.add("https://en.wikipedia.org/wiki/Chase_Bank");
        wikiUrls.add("https://en.wikipedia.org/wiki/Cisco_Systems");
        wikiUrls.add("https://en.wikipedia.org/wiki/CVS_Pharmacy");
        wikiUrls.add("https://en.wikipedia.org/wiki/Delta_Air_Lines");
        wikiUrls.add("https://en.wikipedia.org/wiki/Électricité_de_France");
        wikiUrls.add("https://en.wikipedia.org/wiki/Enel");
        wikiUrls.add("https://en.wikipedia.org/wiki/Equinor");
        wikiUrls.add("https://en.wikipedia.org/wiki/ExxonMobil");
        wikiUrls.add("https://en.wikipedia.org/wiki/IBM");
        wikiUrls.add("https://en.wikipedia.org/wiki/Industrial_and_Commercial_Bank_of_China");
        wikiUrls.add("https://en.wikipedia.org/wiki/ING_Group");
        wikiUrls.add("https://en.wikipedia.org/wiki/KLM");
        wikiUrls.add("https://en.wikipedia.org/wiki/Banco_Santander");
        wikiUrls.add("https://en.wikipedia.org/wiki/Sanyo");
        wikiUrls.add("https://en.wikipedia.org/wiki/Sheraton_Hotels_and_Resorts");
        wikiUrls.add("https://en.wikipedia.org/wiki/Stone_Island");
        wikiUrls.add("https://en.wikipedia.org/wiki/Airbnb");
        wikiUrls.add("https://en.wikipedia.org/wiki/Airbus");
        wikiUrls.add("https://en.wikipedia.org/wiki/Aldi");
        wikiUrls.add("https://en.wikipedia.org/wiki/AT%26T");
        wikiUrls.add("https://en.wikipedia.org/wiki/Canon_Inc.");
        wikiUrls.add("https://en.wikipedia.org/wiki/Costco");
        wikiUrls.add("https://en.wikipedia.org/wiki/China_State_Construction_Engineering");
        wikiUrls.add("https://en.wikipedia.org/wiki/HSBC");
        wikiUrls.add("https://en.wikipedia.org/wiki/Japan_Airlines");
        wikiUrls.add("https://en.wikipedia.org/wiki/Land_Rover");
        wikiUrls.add("https://en.wikipedia.org/wiki/Lenovo");
        wikiUrls.add("https://en.wikipedia.org/wiki/Mercedes-Benz");
        wikiUrls.add("https://en.wikipedia.org/wiki/Midea_Group");
        wikiUrls.add("https://en.wikipedia.org/wiki/Oracle_Corporation");
        wikiUrls.add("https://en.wikipedia.org/wiki/Pampers");
        wikiUrls.add("https://en.wikipedia.org/wiki/PetroChina");
        wikiUrls.add("https://en.wikipedia.org/wiki/PricewaterhouseCoopers");
        wikiUrls.add("https://en.wikipedia.org/wiki/Victoria%27s_Secret");
        wikiUrls.add("https://en.wikipedia.org/wiki/Vivo_(technology_company)");
        wikiUrls.add("https://en.wikipedia.org/wiki/Wells_Fargo");
        wikiUrls.add("https://en.wikipedia.org/wiki/Abu_Dhabi_National_Oil_Company");
        wikiUrls.add("https://en.wikipedia.org/wiki/Boeing");
        wikiUrls.add("https://en.wikipedia.org/wiki/Capital_One");
        wikiUrls.add("https://en.wikipedia.org/wiki/Citibank");
        wikiUrls.add("https://en.wikipedia.org/wiki/Country_Garden");
        wikiUrls.add("https://en.wikipedia.org/wiki/China_Railway_Construction_Corporation");
        wikiUrls.add("https://en.wikipedia.org/wiki/DreamWorks_Animation");
        wikiUrls.add("https://en.wikipedia.org/wiki/Gap_Inc.");
        wikiUrls.add("https://en.wikipedia.org/wiki/GEICO");
        wikiUrls.add("https://en.wikipedia.org/wiki/Goldman_Sachs");
        wikiUrls.add("https://en.wikipedia.org/wiki/Java_(programming_language)");
        wikiUrls.add("https://en.wikipedia.org/wiki/Medtronic");
        wikiUrls.add("https://en.wikipedia.org/wiki/Microsoft");
        wikiUrls.add("https://en.wikipedia.org/wiki/Orange_S.A.");
        wikiUrls.add("https://en.wikipedia.org/wiki/Panasonic");
        wikiUrls.add("https://en.wikipedia.org/wiki/Royal_Bank_of_Canada");
        wikiUrls.add("https://en.wikipedia.org/wiki/Subway_(restaurant)");
        wikiUrls.add("https://en.wikipedia.org/wiki/Verizon_Communications");
        wikiUrls.add("https://en.wikipedia.org/wiki/Virgin_Mobile");
        wikiUrls.add("https://en.wikipedia.org/wiki/Wuliangye_Yibin");
        // shuffle logos, country names and wiki links together
        shufflePuzzles();
        // A to Z, 26 entries, matching the nextInt(26) draws in shuffleLetters. It is filled after
        // shufflePuzzles, which does not use it, and before shuffleLetters, which does.
        letterPool.add("A");letterPool.add("B");letterPool.add("C");letterPool.add("D");letterPool.add("E");letterPool.add("F");letterPool.add("G");letterPool.add("H");letterPool.add("I");letterPool.add("J");letterPool.add("K");letterPool.add("L");letterPool.add("M");letterPool.add("N");letterPool.add("O");letterPool.add("P");letterPool.add("Q");letterPool.add("R");letterPool.add("S");letterPool.add("T");letterPool.add("U");letterPool.add("V");letterPool.add("W");letterPool.add("X");letterPool.add("Y");letterPool.add("Z");

        // Shows "1 / 300" at the start: currentIndex+1 is added as numbers before the string join,
        // since evaluation runs left to right.
        progressText.setText(currentIndex+1 + " / " + countryNames.size());
        // Has to be assigned before shuffleLetters, which draws filler letters from it.
        random = new Random();
        // shuffleLetters and layoutWord both read currentIndex and do not depend on each other;
        // layoutWord also puts the cursor on the first visible slot.
        shuffleLetters();
        layoutWord();
        // Every slot and tile gets its own listener with this activity and a number. Within
        // CountryOptionClickListener the numbers 0 to 29 are each used once, and within
        // CountryMenuClickListener 0 to 26 are each used once; the class and the number are the
        // only things that differ between these listeners.
        answerSlot1.setOnClickListener(new CountryOptionClickListener(this,20));
        answerSlot2.setOnClickListener(new CountryMenuClickListener(this,1));
        answerSlot3.setOnClickListener(new CountryMenuClickListener(this,12));
        answerSlot4.setOnClickListener(new CountryMenuClickListener(this,22));
        answerSlot5.setOnClickListener(new CountryMenuClickListener(this,23));
        answerSlot6.setOnClickListener(new CountryMenuClickListener(this,24));
        answerSlot7.setOnClickListener(new CountryMenuClickListener(this,25));
        answerSlot8.setOnClickListener(new CountryMenuClickListener(this,26));
        answerSlot9.setOnClickListener(new CountryOptionClickListener(this,0));
        answerSlot10.setOnClickListener(new CountryOptionClickListener(this,1));
        answerSlot11.setOnClickListener(new CountryOptionClickListener(this,2));
        answerSlot12.setOnClickListener(new CountryOptionClickListener(this,3));
        answerSlot13.setOnClickListener(new CountryOptionClickListener(this,4));
        answerSlot14.setOnClickListener(new CountryOptionClickListener(this,5));
        answerSlot15.setOnClickListener(new CountryOptionClickListener(this,6));
        answerSlot16.setOnClickListener(new CountryOptionClickListener(this,7));
        answerSlot17.setOnClickListener(new CountryOptionClickListener(this,8));
        answerSlot18.setOnClickListener(new CountryOptionClickListener(this,9));
        answerSlot19.setOnClickListener(new CountryOptionClickListener(this,10));
        answerSlot20.setOnClickListener(new CountryOptionClickListener(this,11));
        answerSlot21.setOnClickListener(new CountryOptionClickListener(this,12));
        answerSlot22.setOnClickListener(new CountryOptionClickListener(this,13));
        answerSlot23.setOnClickListener(new CountryOptionClickListener(this,14));
        answerSlot24.setOnClickListener(new CountryOptionClickListener(this,15));
        answerSlot25.setOnClickListener(new CountryOptionClickListener(this,16));
        answerSlot26.setOnClickListener(new CountryOptionClickListener(this,17));
        answerSlot27.setOnClickListener(new CountryOptionClickListener(this,18));
        answerSlot28.setOnClickListener(new CountryOptionClickListener(this,19));
        answerSlot29.setOnClickListener(new CountryOptionClickListener(this,21));
        answerSlot30.setOnClickListener(new CountryOptionClickListener(this,22));
        letterChoice1.setOnClickListener(new CountryOptionClickListener(this,23));
        letterChoice2.setOnClickListener(new CountryOptionClickListener(this,24));
        letterChoice3.setOnClickListener(new CountryOptionClickListener(this,25));
        letterChoice4.setOnClickListener(new CountryOptionClickListener(this,26));
        letterChoice5.setOnClickListener(new CountryOptionClickListener(this,27));
        letterChoice6.setOnClickListener(new CountryOptionClickListener(this,28));
        letterChoice7.setOnClickListener(new CountryOptionClickListener(this,29));
        letterChoice8.setOnClickListener(new CountryMenuClickListener(this,0));
        letterChoice9.setOnClickListener(new CountryMenuClickListener(this,2));
        letterChoice10.setOnClickListener(new CountryMenuClickListener(this,3));
        letterChoice11.setOnClickListener(new CountryMenuClickListener(this,4));
        letterChoice12.setOnClickListener(new CountryMenuClickListener(this,5));
        letterChoice13.setOnClickListener(new CountryMenuClickListener(this,6));
        letterChoice14.setOnClickListener(new CountryMenuClickListener(this,7));
        letterChoice15.setOnClickListener(new CountryMenuClickListener(this,8));
        letterChoice16.setOnClickListener(new CountryMenuClickListener(this,9));
        letterChoice17.setOnClickListener(new CountryMenuClickListener(this,10));
        letterChoice18.setOnClickListener(new CountryMenuClickListener(this,11));
        letterChoice19.setOnClickListener(new CountryMenuClickListener(this,13));
        letterChoice20.setOnClickListener(new CountryMenuClickListener(this,14));
        letterChoice21.setOnClickListener(new CountryMenuClickListener(this,15));
        // The hint counter, info icon and four control buttons use CountryMenuClickListener
        // numbers 16 to 21.
        hintCountView.setOnClickListener(new CountryMenuClickListener(this,16));
        infoIcon.setOnClickListener(new CountryMenuClickListener(this,17));
        playPauseButton.setOnClickListener(new CountryMenuClickListener(this,18));
        showAdsButton.setOnClickListener(new CountryMenuClickListener(this,19));
        homeButton.setOnClickListener(new CountryMenuClickListener(this,20));
        restartHintButton.setOnClickListener(new CountryMenuClickListener(this,21));

        // The banner and the loadInterstitialAd request run only while "showAds" is true (default
        // true). loadRewardedAd runs regardless.
        if (prefs.getBoolean("showAds", true)) {
            loadBannerAd();
            loadInterstitialAd();
        }
        loadRewardedAd();
        // Registered for network changes here and unregistered in onDestroy; the receiver is built
        // with this activity and 2.
        connectivityReceiver = new ConnectivityReceiver(this, 2);
        registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // Taken after all setup has run.
        startTime = System.currentTimeMillis();
    }

    /**
     * Adds nothing beyond the base Activity behaviour.
     */
    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * Adds nothing beyond the base Activity behaviour.
     */
    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Tears down what onCreate set up: the connectivity receiver is unregistered and the sound
     * player released. An exception from unregisterReceiver is printed and the teardown carries
     * on.
     */
    @Override
    public final void onDestroy() {
        try {
            unregisterReceiver(connectivityReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            unregisterReceiver(connectivityReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (soundPlayer != null) {
            soundPlayer.release();
            // Null after release, so the null check in checkAnswer skips playback instead of
            // touching a released player.
            soundPlayer = null;
        }
        // The base onDestroy runs last, after this class's own cleanup.
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes Back, so the activity does not finish here. This prompt passes 0
        // to CountryDialogListener.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setIcon(2131755336);
            builder.setTitle(2131951654);
            builder.setMessage(getString(2131951750));
            builder.setNegativeButton(2131951644, null);
            builder.setPositiveButton(2131951703, new CountryDialogListener
                    (this,0));
            builder.show();
            return true;
        }
        // Any key other than Back goes to the default handling.
        return super.onKeyDown(keyCode, event);
    }

}
