package com.soldemex.world.trivia.loqo.quiz.brand;


import quiz.receivers.ConnectivityReceiver;

import quiz.handlers.InterstitialLoadListener;
import quiz.handlers.PlayTimeAdCallback;
import quiz.handlers.PlayTimeTimer;
import quiz.handlers.PlayTimeDialogListener;
import quiz.handlers.LayoutHeightResetter;
import quiz.handlers.MobileAdsInitListener;
import quiz.handlers.RewardedLoadListener;
import quiz.handlers.TimeButtonClick;
import quiz.handlers.TimeMenuClick;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import util.AppUtils;

public class PlayTime extends Activity
{

   public InterstitialAd interstitialAd;
   /**
    * The banner view from the layout; loadBannerAd loads into it only when the showAds preference
    * is on, which is the default.
    */
   public AdView bannerAd;
   /**
    * Private preferences opened in onCreate; this class only reads from them: hint count, hints
    * used, sound and vibration switches, play time, best time and the showAds flag.
    */
   public SharedPreferences prefs;
   public Intent resultIntent;
    public AlertDialog hintsDialog;
   /**
    * Its base is set once in onCreate, relative to elapsedRealtime and timeLimit; this class
    * neither starts nor stops it.
    */
   public Chronometer timer;
    /**
     * Loaded from the hints key, falling back to defaultHints (20) on first run, and shown as text
     * in hintsText.
     */
    public int hintCount;
     public final int defaultHints=20;
    public int hintsUsed;
    /**
     * Registered in onCreate for connectivity change broadcasts and unregistered again in
     * onDestroy.
     */
    public ConnectivityReceiver connectivityReceiver;
    /**
     * Both default to true when their keys are missing. soundOn gates the sound in checkAnswer for
     * right and wrong answers alike; vibrationOn gates only the wrong-answer buzz.
     */
    public boolean soundOn, vibrationOn;
    /**
     * answerImage carries the current logo as its background and is shaken sideways on a wrong
     * answer; helpImage only gets a click listener here.
     */
    public ImageView answerImage,helpImage;
    /**
     * questionIndex picks the current entry in the three parallel puzzle lists, and nothing in
     * this class moves it off 0; solvedCount rises by one on each correct check.
     */
    public int questionIndex=0,solvedCount=0;
    public TextView hintsText,progressLabel;
    /**
     * brandNames, logoIds and wikiUrls are parallel lists indexed by questionIndex and shuffled
     * together; alphabet holds the 26 capitals used for filler tiles. scrambledLetters,
     * letterOrder, indexList and hintPositions are rebuilt by shuffleLetters for each puzzle: the
     * 21 tile letters, their origin codes, the numbers 1 to 21, and the tile numbers of the name's
     * letters in spelling order.
     */
    public ArrayList brandNames,logoIds,alphabet,letterOrder,indexList,scrambledLetters,hintPositions,wikiUrls;
    /**
     * Created in onCreate just before shuffleLetters, which draws filler letters from it, so it is
     * null before that point.
     */
    public Random random;
    /**
     * Wall-clock milliseconds, taken as one of the last setup steps in onCreate, after the ads and
     * listeners are in place.
     */
    public long startTime=0;
    /**
     * onCreate subtracts this from elapsedRealtime to get the chronometer base, so it must stay in
     * milliseconds.
     */
    public long timeLimit=1800000 ; // 30 minutes
    /**
     * Stored play time read from the playTime key, 0 when the key is absent.
     */
    public long totalPlayTime;
     public long bestTime;
    /**
     * Taken from the league intent extra; getStringExtra gives null when the starting intent
     * carries none.
     */
    public String league;
    /**
     * Slot numbers run 1 to 10 in the first row, 11 to 20 in the second and 21 to 30 in the third,
     * and cursor is the slot the next letter goes to. Each rowNSpan is the position inside its row
     * of the first visible slot (1 to 5), so row two's first visible slot is row2Span+10.
     * wordNLength is the length of the name's Nth word, 0 when there is none, and lastSlot is the
     * slot number of the final letter. applyWordLayout sets all of them.
     */
    public int cursor=1,row1Span=1,row2Span=1,row3Span=1, lastSlot=1,word1Length=0,word2Length=0,word3Length=0;
    /**
     * mainTimer is started at the end of onCreate with code 0. feedbackTimer holds the timer that
     * checkAnswer starts after a full-length guess, with code 1 for a right answer and 2 for a
     * wrong one. onDestroy cancels both.
     */
    public CountDownTimer mainTimer,feedbackTimer;
    /**
     * Rows two and three are made invisible when the name has no second or third word; INVISIBLE
     * still keeps their space in the layout.
     */
    public LinearLayout answerRow2,answerRow3;
    /**
     * Passed to InterstitialAd.load; loadInterstitialAd resets it on every call before loading.
     */
    public String adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    /**
     * slotNChoice records which tile, 1 to 21, filled slot N, so onSlotClick can make that tile
     * visible again when the slot is cleared. 0 means no tile has been placed there, and
     * revealLetter changes no tile for 0.
     */
    public int slot1Choice=0, slot2Choice=0, slot3Choice=0, slot4Choice=0, slot5Choice=0, slot6Choice=0,
            slot7Choice=0,slot8Choice=0,slot9Choice=0, slot10Choice=0, slot11Choice=0, slot12Choice=0, slot13Choice=0, slot14Choice=0,
            slot15Choice=0, slot16Choice=0, slot17Choice=0, slot18Choice=0, slot19Choice=0, slot20Choice=0, slot21Choice=0, slot22Choice=0, slot23Choice=0,
            slot24Choice=0,slot25Choice=0, slot26Choice=0, slot27Choice=0, slot28Choice=0, slot29Choice=0, slot30Choice=0;
    /**
     * Rebuilt from the slots by every checkAnswer; its length compared with expectedAnswer decides
     * whether pickLetter accepts more letters.
     */
    public String typedAnswer="";
    /**
     * Empty until the first checkAnswer copies in the current name; while it is empty, pickLetter
     * lets letters in.
     */
    public String expectedAnswer="";
    /**
     * Set by revealLetter when a slot is cleared and onSlotClick then draws the cursor highlight.
     * The next advanceCursor sees the flag and repaints every slot neutral, so the highlight does
     * not linger on the slot just filled.
     */
    public boolean cursorShown=false;

    /**
     * Created from a raw sound resource. checkAnswer plays it for both outcomes when soundOn is
     * true, and onDestroy releases it and sets it to null so that the null tests still hold
     * afterwards.
     */
    public MediaPlayer player;
    /**
     * Looked up as the system vibrator service; used only for the 300 ms buzz on a wrong answer.
     */
    public Vibrator vibrator;
    public RewardedAd rewardedAd;
    /**
     * The 30 answer slot buttons, three rows of ten. Their text forms the typed answer, and slots
     * a word doesn't need are collapsed to zero size.
     */
    public Button answerSlot1,answerSlot2,answerSlot3,answerSlot4,answerSlot5,answerSlot6,answerSlot7,answerSlot8,answerSlot9,answerSlot10
            ,answerSlot11,answerSlot12,answerSlot13,answerSlot14,answerSlot15,answerSlot16,answerSlot17,answerSlot18,answerSlot19,answerSlot20
            ,answerSlot21,answerSlot22,answerSlot23,answerSlot24,answerSlot25,answerSlot26,answerSlot27,answerSlot28,answerSlot29,answerSlot30;
    /**
     * The 21 letter tiles. shuffleLetters sets their text; a tile is made invisible when placed
     * and visible again when its slot is cleared.
     */
    public Button letterOption1,letterOption2,letterOption3,letterOption4,letterOption5,letterOption6,letterOption7
            ,letterOption8,letterOption9,letterOption10,letterOption11,letterOption12,letterOption13,letterOption14,letterOption15
            ,letterOption16,letterOption17,letterOption18,letterOption19,letterOption20,letterOption21;
/**
 * Handles a tap on answer slot to (1 to 30). The cursor moves there, the slot's letter is removed,
 * and the tile stored for it in slotNChoice is shown again through revealLetter, which also reruns
 * checkAnswer. Then all slots are repainted neutral and only slot to gets the cursor drawable. A
 * value of to outside 1 to 30 still moves the cursor and repaints, but clears nothing and
 * highlights nothing.
 */
public static void onSlotClick(PlayTime activity, int to){
    // Set first, and nothing in revealLetter changes it, so the highlight chain at the end marks
    // this same slot.
    activity.cursor=to;
    if(to==1){
        // The slot is emptied before revealLetter, so the checkAnswer inside it rebuilds
        // typedAnswer one character short. With the lengths unequal no verdict fires, and
        // pickLetter starts accepting input again.
        activity.answerSlot1.setText("");
        activity.revealLetter(activity.slot1Choice);
    }
    else if(to==2){
        activity.answerSlot2.setText("");
        activity.revealLetter(activity.  slot2Choice);
    }
    else if(to==3){
        activity.answerSlot3.setText("");
        activity.revealLetter(activity.  slot3Choice);
    }
    else if(to==4){
        activity.answerSlot4.setText("");
        activity.revealLetter(activity.  slot4Choice);
    }
    else if(to==5){
        activity.answerSlot5.setText("");
        activity.revealLetter(activity.  slot5Choice);
    }
    else if(to==6){
        activity.answerSlot6.setText("");
        activity.revealLetter(activity.  slot6Choice);
    }
    else if(to==7){
        activity.answerSlot7.setText("");
        activity.revealLetter(activity.  slot7Choice);
    }
    else if(to==8){
        activity.answerSlot8.setText("");
        activity.revealLetter(activity.  slot8Choice);
    }
    else if(to==9){
        activity.answerSlot9.setText("");
        activity.revealLetter(activity.  slot9Choice);
    }
    else if(to==10){
        activity.answerSlot10.setText("");
        activity.revealLetter(activity.  slot10Choice);
    }
    else if(to==11){
        activity.answerSlot11.setText("");
        activity.revealLetter(activity.  slot11Choice);
    }
    else if(to==12){
        activity.answerSlot12.setText("");
        activity.revealLetter(activity.  slot12Choice);
    }
    else  if(to==13){
        activity.answerSlot13.setText("");
        activity.revealLetter(activity.  slot13Choice);
    }
    else if(to==14){
        activity.answerSlot14.setText("");
        activity.revealLetter(activity.  slot14Choice);
    }
    else if(to==15){
        activity.answerSlot15.setText("");
        activity.revealLetter(activity.  slot15Choice);
    }
    else if(to==16){
        activity.answerSlot16.setText("");
        activity.revealLetter(activity.  slot16Choice);
    }
    else if(to==17){
        activity.answerSlot17.setText("");
        activity.revealLetter(activity.  slot17Choice);
    }
    else  if(to==18){
        activity.answerSlot18.setText("");
        activity.revealLetter(activity.  slot18Choice);
    }
    else if(to==19){
        activity.answerSlot19.setText("");
        activity.revealLetter(activity.  slot19Choice);
    }
    else if(to==20){
        activity.answerSlot20.setText("");
        activity.revealLetter(activity.  slot20Choice);
    }
    else if(to==21){
        activity.answerSlot21.setText("");
        activity.revealLetter(activity.  slot21Choice);
    }
    else if(to==22){
        activity.answerSlot22.setText("");
        activity.revealLetter(activity.  slot22Choice);
    }
    else if(to==23){
        activity.answerSlot23.setText("");
        activity.revealLetter(activity.  slot23Choice);
    }
    else if(to==24){
        activity.answerSlot24.setText("");
        activity.revealLetter(activity.  slot24Choice);
    }
    else if(to==25){
        activity.answerSlot25.setText("");
        activity.revealLetter(activity.  slot25Choice);
    }
    else if(to==26){
        activity.answerSlot26.setText("");
        activity.revealLetter(activity.  slot26Choice);
    }
    else if(to==27){
        activity.answerSlot27.setText("");
        activity.revealLetter(activity.  slot27Choice);
    }
    else if(to==28){
        activity.answerSlot28.setText("");
        activity.revealLetter(activity.  slot28Choice);
    }
    else if(to==29){
        activity.answerSlot29.setText("");
        activity.revealLetter(activity.  slot29Choice);
    }
    else if(to==30){
        activity.answerSlot30.setText("");
        activity.revealLetter(activity.  slot30Choice);
    }
    // Order matters here: the neutral pass must come before the highlight below, or it would paint
    // over the cursor drawable on the chosen slot.
    activity.setSlotBackgrounds(R.drawable.score_background);
    // Only the slot equal to cursor gets cursor_drawable, loaded with a null theme; when cursor
    // lies outside 1 to 30 no branch matches and every slot stays neutral.
    if(activity.cursor==1)
        activity.answerSlot1.setBackground(activity.getResources().getDrawable(R.drawable.cursor_drawable, null));
    else if(activity.cursor==2)
        activity.answerSlot2.setBackground(activity.getResources().getDrawable(R.drawable.cursor_drawable, null));
    else if(activity.cursor==3)
        activity.answerSlot3.setBackground(activity.getResources().getDrawable(R.drawable.cursor_drawable, null));
    else if(activity.cursor==4)
        activity.answerSlot4.setBackground(activity.getResources().getDrawable(R.drawable.cursor_drawable, null));
    else if(activity.cursor==5)
        activity.answerSlot5.setBackground(activity.getResources().getDrawable(R.drawable.cursor_drawable, null));
    else if(activity.cursor==6)
        activity.answerSlot6.setBackground(activity.getResources().getDrawable(R.drawable.cursor_drawable, null));
    else if(activity.cursor==7)
        activity.answerSlot7.setBackground(activity.getResources().getDrawable(R.drawable.cursor_drawable, null));
    else if(activity.cursor==8)
        activity.answerSlot8.setBackground(activity.getResources().getDrawable(R.drawable.cursor_drawable, null));
    else if(activity.cursor==9)
        activity.answerSlot9.setBackground(activity.getResources().getDrawable(R.drawable.cursor_drawable, null));
    else if(activity.cursor==10)
        activity.answerSlot10.setBackground(activity.getResources().getDrawable(R.drawable.cursor_drawable, null));
    else if(activity.cursor==11)
        activity.answerSlot11.setBackground(activity.getResources().getDrawable(R.drawable.cursor_drawable, null));
    else if(activity.cursor==12)
        activity.answerSlot12.setBackground(activity.getResources().getDrawable(R.drawable.cursor_drawable, null));
    else if(activity.cursor==13)
        activity.answerSlot13.setBackground(activity.getResources().getDrawable(R.drawable.cursor_drawable, null));
    else if(activity.cursor==14)
        activity.answerSlot14.setBackground(activity.getResources().getDrawable(R.drawable.cursor_drawable, null));
    else if(activity.cursor==15)
        activity.answerSlot15.setBackground(activity.getResources().getDrawable(R.drawable.cursor_drawable, null));
    else if(activity.cursor==16)
        activity.answerSlot16.setBackground(activity.getResources().getDrawable(R.drawable.cursor_drawable, null));
    else if(activity.cursor==17)
        activity.answerSlot17.setBackground(activity.getResources().getDrawable(R.drawable.cursor_drawable, null));
    else if(activity.cursor==18)
        activity.answerSlot18.setBackground(activity.getResources().getDrawable(R.drawable.cursor_drawable, null));
    else if(activity.cursor==19)
        activity.answerSlot19.setBackground(activity.getResources().getDrawable(R.drawable.cursor_drawable, null));
    else if(activity.cursor==20)
        activity.answerSlot20.setBackground(activity.getResources().getDrawable(R.drawable.cursor_drawable, null));
    else if(activity.cursor==21)
        activity.answerSlot21.setBackground(activity.getResources().getDrawable(R.drawable.cursor_drawable, null));
    else if(activity.cursor==22)
        activity.answerSlot22.setBackground(activity.getResources().getDrawable(R.drawable.cursor_drawable, null));
    else if(activity.cursor==23)
        activity.answerSlot23.setBackground(activity.getResources().getDrawable(R.drawable.cursor_drawable, null));
    else if(activity.cursor==24)
        activity.answerSlot24.setBackground(activity.getResources().getDrawable(R.drawable.cursor_drawable, null));
    else if(activity.cursor==25)
        activity.answerSlot25.setBackground(activity.getResources().getDrawable(R.drawable.cursor_drawable, null));
    else if(activity.cursor==26)
        activity.answerSlot26.setBackground(activity.getResources().getDrawable(R.drawable.cursor_drawable, null));
    else if(activity.cursor==27)
        activity.answerSlot27.setBackground(activity.getResources().getDrawable(R.drawable.cursor_drawable, null));
    else if(activity.cursor==28)
        activity.answerSlot28.setBackground(activity.getResources().getDrawable(R.drawable.cursor_drawable, null));
    else if(activity.cursor==29)
        activity.answerSlot29.setBackground(activity.getResources().getDrawable(R.drawable.cursor_drawable, null));
    else if(activity.cursor==30)
        activity.answerSlot30.setBackground(activity.getResources().getDrawable(R.drawable.cursor_drawable, null));
}
  /**
   * Places tile selected into the slot under the cursor. The letter text is copied, the tile
   * number is saved in that slot's choice field, the tile is hidden, and advanceCursor(true) moves
   * on and checks the answer. Nothing happens when a full-length answer is on the board or when
   * the cursor is past the last letter slot.
   */
  public static void pickLetter(PlayTime activity, int selected){
    // Letters are refused only when a full-length guess is on the board, meaning expectedAnswer
    // and typedAnswer are both non-empty and of equal length. For a five-character name, typed
    // text of length 4 passes, while length 5 blocks until onSlotClick clears a slot and shortens
    // typedAnswer again. Before the first check expectedAnswer is empty, so the first pick always
    // gets through this test.
    if(activity.expectedAnswer.equalsIgnoreCase("")||activity.typedAnswer.equalsIgnoreCase("")||activity.expectedAnswer.length()!=
            activity.typedAnswer.length()
    ){
        // After the final letter, cursor can run past lastSlot, because advanceCursor keeps
        // counting into hidden slots; this bound keeps a letter out of a collapsed slot. Example:
        // a single five-letter word fills slots 3 to 7, lastSlot is 7, and after the fifth letter
        // cursor is 8, so further picks are ignored.
        if(activity.cursor<=activity.lastSlot){
            Button lastClicked=null;
            // Maps the tile number to its button. There is no range check, so 0, negative numbers
            // and anything above 20 all select tile 21.
            if(selected==1)lastClicked=activity.letterOption1;
            else  if(selected==2)lastClicked=activity.letterOption2;
            else if(selected==3)lastClicked=activity.letterOption3;
            else if(selected==4)lastClicked=activity.letterOption4;
            else if(selected==5)lastClicked=activity.letterOption5;
            else if(selected==6)lastClicked=activity.letterOption6;
            else if(selected==7)lastClicked=activity.letterOption7;
            else  if(selected==8)lastClicked=activity.letterOption8;
            else if(selected==9)lastClicked=activity.letterOption9;
            else if(selected==10)lastClicked=activity.letterOption10;
            else if(selected==11)lastClicked=activity.letterOption11;
            else if(selected==12)lastClicked=activity.letterOption12;
            else if(selected==13)lastClicked=activity.letterOption13;
            else  if(selected==14)lastClicked=activity.letterOption14;
            else if(selected==15)lastClicked=activity.letterOption15;
            else if(selected==16)lastClicked=activity.letterOption16;
            else if(selected==17)lastClicked=activity.letterOption17;
            else if(selected==18)lastClicked=activity.letterOption18;
            else  if(selected==19)lastClicked=activity.letterOption19;
            else if(selected==20)lastClicked=activity.letterOption20;
            else lastClicked=activity.letterOption21;
            // Only the text is copied, and the tile keeps its own letter, so revealLetter can
            // bring it back unchanged. The number saved in the slot's choice field is the only
            // link from the slot back to this tile.
            if(activity.cursor==1){
                activity.answerSlot1.setText(lastClicked.getText());
                activity.slot1Choice=selected;}
            else if(activity.cursor==2){
                activity.answerSlot2.setText(lastClicked.getText());
                activity.slot2Choice=selected;}
            else if(activity.cursor==3){
                activity.answerSlot3.setText(lastClicked.getText());
                activity.slot3Choice=selected;}
            else if(activity.cursor==4){
                activity.answerSlot4.setText(lastClicked.getText());
                activity.slot4Choice=selected;}
            else if(activity.cursor==5){
                activity.answerSlot5.setText(lastClicked.getText());
                activity.slot5Choice=selected;}
            else if(activity.cursor==6){
                activity.answerSlot6.setText(lastClicked.getText());
                activity.slot6Choice=selected;}
            else if(activity.cursor==7){
                activity.answerSlot7.setText(lastClicked.getText());
                activity.slot7Choice=selected;}
            else if(activity.cursor==8){
                activity.answerSlot8.setText(lastClicked.getText());
                activity.slot8Choice=selected;}
            else if(activity.cursor==9){
                activity.answerSlot9.setText(lastClicked.getText());
                activity.slot9Choice=selected;}
            else if(activity.cursor==10){
                activity.answerSlot10.setText(lastClicked.getText());
                activity.slot10Choice=selected;}
            else if(activity.cursor==11){
                activity.answerSlot11.setText(lastClicked.getText());
                activity.slot11Choice=selected;}
            else if(activity.cursor==12){
                activity.answerSlot12.setText(lastClicked.getText());
                activity.slot12Choice=selected;}
            else if(activity.cursor==13){
                activity.answerSlot13.setText(lastClicked.getText());
                activity.slot13Choice=selected;}
            else if(activity.cursor==14){
                activity.answerSlot14.setText(lastClicked.getText());
                activity.slot14Choice=selected;}
            else if(activity.cursor==15){
                activity.answerSlot15.setText(lastClicked.getText());
                activity.slot15Choice=selected;}
            else if(activity.cursor==16){
                activity.answerSlot16.setText(lastClicked.getText());
                activity.slot16Choice=selected;}
            else if(activity.cursor==17){
                activity.answerSlot17.setText(lastClicked.getText());
                activity.slot17Choice=selected;}
            else if(activity.cursor==18){
                activity.answerSlot18.setText(lastClicked.getText());
                activity.slot18Choice=selected;}
            else if(activity.cursor==19){
                activity.answerSlot19.setText(lastClicked.getText());
                activity.slot19Choice=selected;}
            else if(activity.cursor==20){
                activity.answerSlot20.setText(lastClicked.getText());
                activity.slot20Choice=selected;}
            else if(activity.cursor==21){
                activity.answerSlot21.setText(lastClicked.getText());
                activity.slot21Choice=selected;}
            else if(activity.cursor==22){
                activity.answerSlot22.setText(lastClicked.getText());
                activity.slot22Choice=selected;}
            else if(activity.cursor==23){
                activity.answerSlot23.setText(lastClicked.getText());
                activity.slot23Choice=selected;}
            else if(activity.cursor==24){
                activity.answerSlot24.setText(lastClicked.getText());
                activity.slot24Choice=selected;}
            else if(activity.cursor==25){
                activity.answerSlot25.setText(lastClicked.getText());
                activity.slot25Choice=selected;}
            else if(activity.cursor==26){
                activity.answerSlot26.setText(lastClicked.getText());
                activity.slot26Choice=selected;}
            else if(activity.cursor==27){
                activity.answerSlot27.setText(lastClicked.getText());
                activity.slot27Choice=selected;}
            else if(activity.cursor==28){
                activity.answerSlot28.setText(lastClicked.getText());
                activity.slot28Choice=selected;}
            else if(activity.cursor==29){
                activity.answerSlot29.setText(lastClicked.getText());
                activity.slot29Choice=selected;}
            else if(activity.cursor==30){
                activity.answerSlot30.setText(lastClicked.getText());
                activity.slot30Choice=selected;}
            // INVISIBLE rather than GONE keeps the tile's space, so the remaining tiles stay where
            // they were.
            lastClicked.setVisibility(View.INVISIBLE);
            // check=true makes advanceCursor skip slots that already hold a letter, and every path
            // through it ends in checkAnswer.
            activity.advanceCursor(true);
        }
    }
}
  /**
   * The not-enough-hints dialog has only a positive button, which passes mode 2 to
   * PlayTimeDialogListener.
   */
  public static void showNotEnoughHints(PlayTime activity){
        // The dialog is shown straight away and no reference to it is kept, so hintsDialog is not
        // set here. AlertDialog is cancelable by default, so the back key can close it without
        // reaching PlayTimeDialogListener.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setIcon(R.drawable.logo_ic_js);
        builder.setTitle(R.string.application_name);
        builder.setMessage(activity.getString(R.string.exit_msg));
        builder.setPositiveButton(R.string.yes_option,new PlayTimeDialogListener(activity,2));
        builder.show();
}
 /**
  * The free-hints dialog. "No" only closes the dialog, and "yes" passes mode 1 to
  * PlayTimeDialogListener.
  */
 public static void showFreeHintsDialog(PlayTime activity){
        // Built afresh on each call, and the dialog object is not stored in any field.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setIcon(R.drawable.logo_ic_js);
        builder.setTitle(R.string.activity_title_translation);
        builder.setMessage(activity.getString(R.string.reset_msg));
        builder.setNegativeButton(R.string.no_option, null);
        builder.setPositiveButton(R.string.yes_reset, new PlayTimeDialogListener(activity,1));
        builder.show();
 }
    /**
     * Paints all 30 slots with drawable id, collapsed ones included. Slots 1 and 25 are set
     * through getResources().getDrawable with a null theme; the rest go through
     * AppUtils.applyBackground with the same id and a null argument. Callers pass the neutral,
     * correct and wrong backgrounds, and onSlotClick follows with the cursor drawable on one slot.
     */
    public final void setSlotBackgrounds(int id){
        answerSlot1.setBackground(getResources().getDrawable(id,null));
        AppUtils.applyBackground(this,id,null,answerSlot2);
        AppUtils.applyBackground(this,id,null,answerSlot3);
        AppUtils.applyBackground(this,id,null,answerSlot4);
        AppUtils.applyBackground(this,id,null,answerSlot5);
        AppUtils.applyBackground(this,id,null,answerSlot6);
        AppUtils.applyBackground(this,id,null,answerSlot7);
        AppUtils.applyBackground(this,id,null,answerSlot8);
        AppUtils.applyBackground(this,id,null,answerSlot9);
        AppUtils.applyBackground(this,id,null,answerSlot10);
        AppUtils.applyBackground(this,id,null,answerSlot11);
        AppUtils.applyBackground(this,id,null,answerSlot12);
        AppUtils.applyBackground(this,id,null,answerSlot13);
        AppUtils.applyBackground(this,id,null,answerSlot14);
        AppUtils.applyBackground(this,id,null,answerSlot15);
        AppUtils.applyBackground(this,id,null,answerSlot16);
        AppUtils.applyBackground(this,id,null,answerSlot17);
        AppUtils.applyBackground(this,id,null,answerSlot18);
        AppUtils.applyBackground(this,id,null,answerSlot19);
        AppUtils.applyBackground(this,id,null,answerSlot20);
        AppUtils.applyBackground(this,id,null,answerSlot21);
        AppUtils.applyBackground(this,id,null,answerSlot22);
        AppUtils.applyBackground(this,id,null,answerSlot23);
        AppUtils.applyBackground(this,id,null,answerSlot24);
        answerSlot25.setBackground(getResources().getDrawable(id,null));
        AppUtils.applyBackground(this,id,null,answerSlot26);
        AppUtils.applyBackground(this,id,null,answerSlot27);
        AppUtils.applyBackground(this,id,null,answerSlot28);
        AppUtils.applyBackground(this,id,null,answerSlot29);
        AppUtils.applyBackground(this,id,null,answerSlot30);
    }
    /**
     * Moves cursor to the next slot that should receive a letter, then runs checkAnswer. After the
     * increment it may hop from the end of word one to the first visible slot of row two, and from
     * the end of word two to row three. With check true, landing on a filled slot makes it recurse
     * and advance again; each call adds at least one to cursor and no filled-slot test can match
     * past 30, so the recursion stops. With check false it goes straight to checkAnswer after the
     * hops.
     */
    public final void advanceCursor(boolean check){
        // Clears the cursor highlight that onSlotClick drew before moving on; resetting the flag
        // makes this repaint happen once rather than on every advance.
        if(cursorShown){
            cursorShown=false;
            setSlotBackgrounds(R.drawable.score_background);
        }
      cursor++;
        // Hop from row one to row two, which fires once cursor has passed word one's last slot but
        // is still left of row two's first visible slot. Example: a 5-letter word one fills slots
        // 3 to 7 (row1Span 3); after slot 7 cursor is 8, 8-3=5 is at least 5, and 8 is below 13
        // when row2Span is 3, so cursor becomes 13. With cursor already at 13 the second test
        // fails, so a position in row two is never pulled back.
        if(cursor-row1Span>=word1Length&&cursor<row2Span+10&&word2Length>0)
          cursor=row2Span+10;
        // The same hop from the end of word two to row three's first visible slot, with the row
        // offset 10 folded into the test. Example: row2Span 3 and a 5-letter word two fill slots
        // 13 to 17; cursor 18 gives 18-3=15, which is at least 5+10, and with row3Span 1 the hop
        // lands on 21. Without a third word, cursor just runs on into row two's hidden slots.
        if(cursor-row2Span>=word2Length+10&&cursor<row3Span+20&&word3Length>0)
            cursor=row3Span+20;
        // Each test pairs one slot number with a non-empty check through AppUtils.textEquals, so
        // only the slot equal to cursor can match. Example: slots 3 to 7 are filled, slot 4 was
        // cleared by onSlotClick and then refilled; advancing from 4 finds 5, 6 and 7 filled,
        // recurses three times, stops at empty slot 8 and checks the answer there.
        if(((cursor==1&&!AppUtils.textEquals(answerSlot1, "")) || (cursor == 2 && !AppUtils.textEquals(answerSlot2, "")) || (cursor == 3 && !AppUtils.textEquals(answerSlot3, ""))
                || (cursor == 4 && !AppUtils.textEquals(answerSlot4, "")) || (cursor == 5 && !AppUtils.textEquals(answerSlot5, "")) || (cursor == 6 && !AppUtils.textEquals(answerSlot6, ""))
                || (cursor == 7 && !AppUtils.textEquals(answerSlot7, "")) || (cursor == 8 && !AppUtils.textEquals(answerSlot8, "")) || (cursor == 9 && !AppUtils.textEquals(answerSlot9, ""))
                || (cursor == 10 && !AppUtils.textEquals(answerSlot10, "")) || (cursor == 11 && !AppUtils.textEquals(answerSlot11, "")) || (cursor == 12 && !AppUtils.textEquals(answerSlot12, ""))
                || (cursor == 13 && !AppUtils.textEquals(answerSlot13, "")) || (cursor == 14 && !AppUtils.textEquals(answerSlot14, "")) || (cursor == 15 && !AppUtils.textEquals(answerSlot15, ""))
                || (cursor == 16 && !AppUtils.textEquals(answerSlot16, "")) || (cursor == 17 && !AppUtils.textEquals(answerSlot17, "")) || (cursor == 18 && !AppUtils.textEquals(answerSlot18, ""))
                || (cursor == 19 && !AppUtils.textEquals(answerSlot19, "")) || (cursor == 20 && !AppUtils.textEquals(answerSlot20, "")) || (cursor == 21 && !AppUtils.textEquals(answerSlot21, ""))
                || (cursor == 22 && !AppUtils.textEquals(answerSlot22, "")) || (cursor == 23 && !AppUtils.textEquals(answerSlot23, "")) || (cursor == 24 && !AppUtils.textEquals(answerSlot24, ""))
                || (cursor == 25 && !AppUtils.textEquals(answerSlot25, "")) || (cursor == 26 && !AppUtils.textEquals(answerSlot26, "")) || (cursor == 27 && !AppUtils.textEquals(answerSlot27, ""))
                || (cursor == 28 && !AppUtils.textEquals(answerSlot28, "")) || (cursor == 29 && !AppUtils.textEquals(answerSlot29, "")) || (cursor == 30 && !AppUtils.textEquals(answerSlot30, "")))&&
                check)
         advanceCursor(true);
               else checkAnswer();
    }
    /**
     * Rebuilds typedAnswer from the slots and compares it with the current name. Row one's ten
     * slot texts are always joined; rows two and three are each added after a single-space
     * separator, and only when that word exists, so the spaces line up with the ones inside the
     * name. A verdict is given only when both strings have the same length; otherwise the call
     * just refreshes typedAnswer and expectedAnswer, which pickLetter reads.
     */
    public final void checkAnswer(){
        typedAnswer="";
        String rowText;
       rowText="";
       // All ten slots are read, collapsed ones too, so the joined text is correct only while
       // collapsed slots hold no text. The row hops in advanceCursor and the lastSlot bound in
       // pickLetter are what keep letters out of them.
       rowText=rowText+answerSlot1.getText()+
               answerSlot2.getText()+
               answerSlot3.getText()+
               answerSlot4.getText()+
               answerSlot5.getText()+
               answerSlot6.getText()+
               answerSlot7.getText()+
               answerSlot8.getText()+
               answerSlot9.getText()+
               answerSlot10.getText();
         typedAnswer = AppUtils.concat(new StringBuilder(), typedAnswer, rowText);

        // Trace for a name of two 2-letter words, typed as A, B, C, D: after two picks the text is
        // AB plus the separator, length 3; after three it is AB, a space and C, length 4 against
        // 5, so nothing happens. The fourth pick makes length 5 and the comparison runs.
        if(word2Length>0) {
            rowText="";
            rowText = rowText+answerSlot11.getText() +
                    answerSlot12.getText()+
                    answerSlot13.getText()+
                    answerSlot14.getText()+
                    answerSlot15.getText()+
                    answerSlot16.getText()+
                    answerSlot17.getText()+
                    answerSlot18.getText()+
                    answerSlot19.getText()+
                    answerSlot20.getText();
             typedAnswer = AppUtils.concatWithSeparator(new StringBuilder(), typedAnswer, " ", rowText);
        }
        if(word3Length>0) {
            rowText="";
            rowText = rowText + answerSlot21.getText() +
                    answerSlot22.getText()+
                    answerSlot23.getText()+
                    answerSlot24.getText()+
                    answerSlot25.getText()+
                    answerSlot26.getText()+
                    answerSlot27.getText()+
                    answerSlot28.getText()+
                    answerSlot29.getText()+
                    answerSlot30.getText();
            typedAnswer = AppUtils.concatWithSeparator(new StringBuilder(), typedAnswer, " ", rowText);
        }
        // Read fresh on every call, so expectedAnswer always follows the current questionIndex.
        expectedAnswer=(String)brandNames.get(questionIndex);
        // The verdict, its sound and its timer run only when the board holds as many characters as
        // the name, separating spaces included, not after every letter.
        if(expectedAnswer.length()==typedAnswer.length()){
    // Tiles show capitals while names keep their mixed case, so the comparison ignores case; a
    // case-sensitive compare would reject a correctly spelled answer.
    if(expectedAnswer.equalsIgnoreCase(typedAnswer)){
        if(soundOn) {
            if(player!=null) 	player.start();
        }
        // Only incremented here; nothing in this class resets it.
        solvedCount++;
        setSlotBackgrounds(R.drawable.score_background_correct);
        // The started timer is kept so that onDestroy can cancel it; code 1 marks the correct case
        // and 2 below the wrong one.
        feedbackTimer=new PlayTimeTimer(this, 1).start();
        }
    else {
        if(soundOn) {
            if(player!=null) 	player.start();
        }
        // One 300 ms buzz at the default strength; VibrationEffect needs API level 26 or higher.
        if(vibrationOn)vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
        Toast.makeText(PlayTime.this,getResources().getString(R.string.try_again_msg),Toast.LENGTH_LONG)
                .show();
        // A failure in the shake animation is printed and ignored, so the wrong-answer colouring
        // and timer below still run.
        try  {
            // Moves the logo from 20 pixels left back to its place, and the bounce interpolator
            // makes it settle with rebounds over 650 ms, played once.
            ObjectAnimator oa=ObjectAnimator.ofFloat(answerImage, "translationX", new float[] { -20, 0 });
            oa.setDuration(650);
            oa.setInterpolator(new BounceInterpolator());
            oa.setRepeatCount(0);
            oa.start();

        }
        catch (Exception e){e.printStackTrace();}
        // The wrong background stays until cursorShown or onSlotClick restores the neutral one.
        setSlotBackgrounds(R.drawable.score_background_wrong);
        // Replaces feedbackTimer, so onDestroy cancels the most recently started feedback timer.
        feedbackTimer=new PlayTimeTimer(this, 2).start();
    }
}
}

    /**
     * Requests one banner for bannerAd. A failure while building or sending the request is printed
     * and swallowed, so onCreate carries on. The listener is attached after the load call and
     * outside the try, so it is set even when the request throws; LayoutHeightResetter gets this
     * activity and code 5.
     */
    public final void loadBannerAd() {
        try {
            AdRequest.Builder requestBuilder;
            requestBuilder = new AdRequest.Builder();
            AdRequest adRequest = new AdRequest(requestBuilder);
            bannerAd.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }

         bannerAd.setAdListener(new LayoutHeightResetter(this, 5));


    }

    /**
     * InterstitialAd load errors are caught and printed, so onCreate continues without the ad.
     */
    public final void loadInterstitialAd() {
        // Reset on every call, so anything stored in the field beforehand is overwritten before
        // the load.
        adUnitId="YOUR_INTERSTITIAL_AD_UNIT_ID";
        try {
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            AdRequest adRequest = new AdRequest(requestBuilder);

            // PlayTimeAdCallback is created with code 0 here and with 1 in loadRewardedAd, and is
            // handed to the load listener together with code 5.
            PlayTimeAdCallback adLoadHelper = new PlayTimeAdCallback(this, 0);
            InterstitialAd.load(this, adUnitId, adRequest, new InterstitialLoadListener(this,
            		adLoadHelper, 5));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts one rewarded ad load. Unlike the interstitial path it has no try block, so an
     * exception from building or sending the request reaches onCreate. onCreate calls it whatever
     * the showAds preference says.
     */
    public final void loadRewardedAd() {

        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(requestBuilder);
        PlayTimeAdCallback adLoadHelper = new PlayTimeAdCallback(this, 1);
        RewardedAd.load(this,
                 "YOUR_REWARDED_AD_UNIT_ID"
                , adRequest, new RewardedLoadListener(this, adLoadHelper, 6));
    }
    /**
     * Prepares the slots for the name at questionIndex: it sets the logo, splits the name on
     * spaces, and collapses slots to zero size so each word keeps a block of visible slots roughly
     * centred in its ten-slot row. It records the word lengths, each row's first visible position
     * and lastSlot, hides rows that have no word, and places the cursor on row one's first visible
     * slot.
     */
    public final void applyWordLayout(){
        // The stored id is unboxed from the raw list, so logoIds must hold the drawable for the
        // same index as brandNames.
        answerImage.setBackgroundResource((int)logoIds.get(questionIndex));
        String word = (String) (brandNames.get(questionIndex));
        // The regex matches one space. A name with more than three words leaves word2Length and
        // word3Length at 0, and two spaces in a row produce an empty word.
        String[] words = word.split("\\ ");
        // words[0] always exists, because split returns at least one element, even for an empty
        // name.
        word1Length=words[0].length();
        word2Length=0;
        word3Length=0;
        // One zero-by-zero params object with no margins is shared by every slot collapsed below;
        // a slot given it takes no room in its row.
        LinearLayout.LayoutParams ll_params=new LinearLayout.LayoutParams(0,0);
        ll_params.setMargins(0,0,0,0);
        // Only exactly two or three words fill the later lengths; a single word leaves both at 0.
        if(words.length==2){
            word2Length=words[1].length();
        }
        else if(words.length==3){
            word2Length=words[1].length();
            word3Length=words[2].length();
        }
        // Reset before the cases so that a word of ten or more letters, which collapses nothing,
        // keeps span 1; lastSlot is recomputed below.
        row1Span=1;
        lastSlot=1;
        // Ten letters use the whole row, so nothing is collapsed and row1Span stays 1; a longer
        // word also lands here and still has only ten slots.
        if(word1Length>=10){

        }
        else if(word1Length==9){
            row1Span = 1;
            answerSlot10.setLayoutParams(ll_params);
            answerSlot10.requestLayout();
        }
        else if(word1Length==8){
            row1Span = 2;
            answerSlot10.setLayoutParams(ll_params);
            answerSlot1.setLayoutParams(ll_params);
            answerSlot1.requestLayout();
        }
        else if(word1Length==7){
            row1Span = 2;
            answerSlot10.setLayoutParams(ll_params);
            answerSlot9.setLayoutParams(ll_params);
            answerSlot1.setLayoutParams(ll_params);
            answerSlot1.requestLayout();
        }
        else if(word1Length==6){
            row1Span = 3;
            answerSlot10.setLayoutParams(ll_params);
            answerSlot9.setLayoutParams(ll_params);
            answerSlot2.setLayoutParams(ll_params);
            answerSlot1.setLayoutParams(ll_params);
            answerSlot1.requestLayout();
        }
        else if(word1Length==5){
            row1Span = 3;
            answerSlot10.setLayoutParams(ll_params);
            answerSlot9.setLayoutParams(ll_params);
            answerSlot8.setLayoutParams(ll_params);
            answerSlot2.setLayoutParams(ll_params);
            answerSlot1.setLayoutParams(ll_params);
            answerSlot1.requestLayout();
        }
        else if(word1Length==4){
            row1Span = 4;
            answerSlot10.setLayoutParams(ll_params);
            answerSlot9.setLayoutParams(ll_params);
            answerSlot8.setLayoutParams(ll_params);
            answerSlot3.setLayoutParams(ll_params);
            answerSlot2.setLayoutParams(ll_params);
            answerSlot1.setLayoutParams(ll_params);
            answerSlot1.requestLayout();
        }
        else if(word1Length==3){
            row1Span = 4;
            answerSlot10.setLayoutParams(ll_params);
            answerSlot9.setLayoutParams(ll_params);
            answerSlot8.setLayoutParams(ll_params);
            answerSlot7.setLayoutParams(ll_params);
            answerSlot3.setLayoutParams(ll_params);
            answerSlot2.setLayoutParams(ll_params);
            answerSlot1.setLayoutParams(ll_params);
            answerSlot1.requestLayout();
        }
        else if(word1Length==2){
            row1Span = 5;
            answerSlot10.setLayoutParams(ll_params);
            answerSlot9.setLayoutParams(ll_params);
            answerSlot8.setLayoutParams(ll_params);
            answerSlot7.setLayoutParams(ll_params);
            answerSlot4.setLayoutParams(ll_params);
            answerSlot3.setLayoutParams(ll_params);
            answerSlot2.setLayoutParams(ll_params);
            answerSlot1.setLayoutParams(ll_params);
            answerSlot1.requestLayout();
        }
        else
        {
            // A one-letter word, or an empty one, keeps only slot 5.
            row1Span = 5;
            answerSlot10.setLayoutParams(ll_params);
            answerSlot9.setLayoutParams(ll_params);
            answerSlot8.setLayoutParams(ll_params);
            answerSlot7.setLayoutParams(ll_params);
            answerSlot6.setLayoutParams(ll_params);
            answerSlot4.setLayoutParams(ll_params);
            answerSlot3.setLayoutParams(ll_params);
            answerSlot2.setLayoutParams(ll_params);
            answerSlot1.setLayoutParams(ll_params);
            answerSlot1.requestLayout();
        }
        // Slot number of the last letter; a 5-letter word one gives 3+5-1 = 7. The later rows
        // overwrite it, so it ends as the last slot of the last word.
        lastSlot=row1Span+word1Length-1;
        // 2ND ROW
        row2Span=1;
        // Row two follows the same table shifted by ten: 9 letters use slots 11 to 19, 5 use 13 to
        // 17, and 1 uses slot 15.
        if(word2Length>0) {
            if(word2Length>=10){

            }
            else   if(word2Length==9)
            {
                row2Span = 1;
                answerSlot20.setLayoutParams(ll_params);
                answerSlot20.requestLayout();

            }
            else   if(word2Length==8){
                row2Span = 2;
                answerSlot20.setLayoutParams(ll_params);
                answerSlot11.setLayoutParams(ll_params);
                answerSlot11.requestLayout();
            }
            else  if(word2Length==7){
                row2Span = 2;
                answerSlot20.setLayoutParams(ll_params);
                answerSlot19.setLayoutParams(ll_params);
                answerSlot11.setLayoutParams(ll_params);
                answerSlot11.requestLayout();
            }
            else  if(word2Length==6){
                row2Span = 3;
                answerSlot20.setLayoutParams(ll_params);
                answerSlot19.setLayoutParams(ll_params);
                answerSlot12.setLayoutParams(ll_params);
                answerSlot11.setLayoutParams(ll_params);
                answerSlot11.requestLayout();
            }
            else   if(word2Length==5){
                row2Span = 3;
                answerSlot20.setLayoutParams(ll_params);
                answerSlot19.setLayoutParams(ll_params);
                answerSlot18.setLayoutParams(ll_params);
                answerSlot12.setLayoutParams(ll_params);
                answerSlot11.setLayoutParams(ll_params);
                answerSlot11.requestLayout();
            }
            else   if(word2Length==4){
                row2Span = 4;
                answerSlot20.setLayoutParams(ll_params);
                answerSlot19.setLayoutParams(ll_params);
                answerSlot18.setLayoutParams(ll_params);
                answerSlot13.setLayoutParams(ll_params);
                answerSlot12.setLayoutParams(ll_params);
                answerSlot11.setLayoutParams(ll_params);
                answerSlot11.requestLayout();
            }
            else  if(word2Length==3){
                row2Span = 4;
                answerSlot20.setLayoutParams(ll_params);
                answerSlot19.setLayoutParams(ll_params);
                answerSlot18.setLayoutParams(ll_params);
                answerSlot17.setLayoutParams(ll_params);
                answerSlot13.setLayoutParams(ll_params);
                answerSlot12.setLayoutParams(ll_params);
                answerSlot11.setLayoutParams(ll_params);
                answerSlot11.requestLayout();
            }
            else  if(word2Length==2){
                row2Span= 5;
                answerSlot20.setLayoutParams(ll_params);
                answerSlot19.setLayoutParams(ll_params);
                answerSlot18.setLayoutParams(ll_params);
                answerSlot17.setLayoutParams(ll_params);
                answerSlot14.setLayoutParams(ll_params);
                answerSlot13.setLayoutParams(ll_params);
                answerSlot12.setLayoutParams(ll_params);
                answerSlot11.setLayoutParams(ll_params);
                answerSlot11.requestLayout();
            }
            else
            {
                row2Span = 5;
                answerSlot20.setLayoutParams(ll_params);
                answerSlot19.setLayoutParams(ll_params);
                answerSlot18.setLayoutParams(ll_params);
                answerSlot17.setLayoutParams(ll_params);
                answerSlot16.setLayoutParams(ll_params);
                answerSlot14.setLayoutParams(ll_params);
                answerSlot13.setLayoutParams(ll_params);
                answerSlot12.setLayoutParams(ll_params);
                answerSlot11.setLayoutParams(ll_params);
                answerSlot11.requestLayout();

            }
            // Adds the row offset 10: row2Span 3 and 5 letters give 3+10+5-1 = 17.
            lastSlot=row2Span+10+word2Length-1;
        }
        else {
            // With no second word the whole row is made invisible; INVISIBLE keeps the row's
            // height, so row three stays where it was.
            answerRow2.setVisibility(View.INVISIBLE);
        }
        // 3RD ROW
        row3Span=1;
        // The same table again, shifted by twenty onto slots 21 to 30.
        if(word3Length>0){
            if(word3Length>=10){

            }
            else
            if(word3Length==9){
                row3Span = 1;
                answerSlot30.setLayoutParams(ll_params);
                answerSlot30.requestLayout();
            }
            else   if(word3Length==8)        {
                row3Span = 2;
                answerSlot30.setLayoutParams(ll_params);
                answerSlot21.setLayoutParams(ll_params);
                answerSlot21.requestLayout();
            }
            else if( word3Length==7){
                row3Span = 2;
                answerSlot30.setLayoutParams(ll_params);
                answerSlot29.setLayoutParams(ll_params);
                answerSlot21.setLayoutParams(ll_params);
                answerSlot21.requestLayout();
            }
            else  if( word3Length==6){
                row3Span = 3;
                answerSlot30.setLayoutParams(ll_params);
                answerSlot29.setLayoutParams(ll_params);
                answerSlot22.setLayoutParams(ll_params);
                answerSlot21.setLayoutParams(ll_params);
                answerSlot21.requestLayout();
            }
            else if( word3Length==5){
                row3Span = 3;
                answerSlot30.setLayoutParams(ll_params);
                answerSlot29.setLayoutParams(ll_params);
                answerSlot28.setLayoutParams(ll_params);
                answerSlot22.setLayoutParams(ll_params);
                answerSlot21.setLayoutParams(ll_params);
                answerSlot21.requestLayout();
            }
            else if( word3Length==4){
                row3Span = 4;
                answerSlot30.setLayoutParams(ll_params);
                answerSlot29.setLayoutParams(ll_params);
                answerSlot28.setLayoutParams(ll_params);
                answerSlot23.setLayoutParams(ll_params);
                answerSlot22.setLayoutParams(ll_params);
                answerSlot21.setLayoutParams(ll_params);
                answerSlot21.requestLayout();
            }
            else  if( word3Length==3){
                row3Span = 4;
                answerSlot30.setLayoutParams(ll_params);
                answerSlot29.setLayoutParams(ll_params);
                answerSlot28.setLayoutParams(ll_params);
                answerSlot27.setLayoutParams(ll_params);
                answerSlot23.setLayoutParams(ll_params);
                answerSlot22.setLayoutParams(ll_params);
                answerSlot21.setLayoutParams(ll_params);
                answerSlot21.requestLayout();
            }
            else if(word3Length==2){
                row3Span= 5;
                answerSlot30.setLayoutParams(ll_params);
                answerSlot29.setLayoutParams(ll_params);
                answerSlot28.setLayoutParams(ll_params);
                answerSlot27.setLayoutParams(ll_params);
                answerSlot24.setLayoutParams(ll_params);
                answerSlot23.setLayoutParams(ll_params);
                answerSlot22.setLayoutParams(ll_params);
                answerSlot21.setLayoutParams(ll_params);
                answerSlot21.requestLayout();
            }
            else
            {
                row3Span = 5;
                answerSlot30.setLayoutParams(ll_params);
                answerSlot29.setLayoutParams(ll_params);
                answerSlot28.setLayoutParams(ll_params);
                answerSlot27.setLayoutParams(ll_params);
                answerSlot26.setLayoutParams(ll_params);
                answerSlot24.setLayoutParams(ll_params);
                answerSlot23.setLayoutParams(ll_params);
                answerSlot22.setLayoutParams(ll_params);
                answerSlot21.setLayoutParams(ll_params);
                answerSlot21.requestLayout();
            }
            // Row offset 20: row3Span 4 and 3 letters give 4+20+3-1 = 26.
            lastSlot=row3Span+20+word3Length-1;
        }
        else{
            // Row three is hidden in the same way when there is no third word.
            answerRow3.setVisibility(View.INVISIBLE);
        }
        // The cursor starts at the first visible slot of row one, which is slot row1Span because
        // row one has no offset.
        cursor=row1Span;

	}
	/**
	 * Builds the 21 letter tiles for the name at questionIndex. Each position 0 to 20 gets the
	 * name's character at that position, or a random capital when the position holds a space or
	 * lies past the end. letterOrder records where each came from: i+101 for real characters and
	 * i+1 for fillers. Both lists are shuffled with the same swaps, the tile numbers of the real
	 * characters are collected in name order into hintPositions, and the tiles then show the
	 * letters uppercased. random and the 26-entry alphabet must already be in place.
	 */
	public final void shuffleLetters(){
		String word = (String)(brandNames.get(questionIndex));
        // Fresh lists on each call, so nothing from the previous puzzle carries over.
        scrambledLetters=new ArrayList();
        hintPositions=new ArrayList();
        indexList=new ArrayList();
        letterOrder=new ArrayList();
        // Always 21 entries, one per tile button, whatever the name's length, so a name of up to
        // 21 characters gets a tile for every character.
        for (int i=0;i<21;i++){
        	// ignore spaces
           if(i<word.length()){
              // A space gets no tile of its own; its position gets a filler letter coded i+1 like
              // padding, so the hint pass below skips it.
              if(word.substring(i,i+1).equalsIgnoreCase(" ")){
                  scrambledLetters.add(alphabet.get(random.nextInt(26)));
                  letterOrder.add(i + 1);
              }
               else{
                  scrambledLetters.add(word.substring(i,i+1));
                  // Real characters are coded from 101 up, clear of the filler codes 1 to 21, so
                  // they can be found again after shuffling; position 0 of the name becomes code
                  // 101.
                  letterOrder.add(i + 101);
              }
           }
           else
        	{
                // Padding past the end of the name: a random capital from alphabet, index 0 to 25.
                scrambledLetters.add(alphabet.get(random.nextInt(26)));
                letterOrder.add(i + 1);
            }
            // indexList ends up holding 1 to 21 in order.
            indexList.add(i+1);

        }
        // Fisher-Yates: position i swaps with a random index from 0 to i inclusive, and i stops at
        // 1, which gives every ordering the same chance.
        Random rnd = ThreadLocalRandom.current();
        for (int i = scrambledLetters.size() - 1; i> 0; i--)
        {
            int index = rnd.nextInt(i + 1);
            // Simple swap
            String letter = (String) scrambledLetters.get(index);
            scrambledLetters.set(index, (String) scrambledLetters.get(i));
            scrambledLetters.set(i, letter);
             // letterOrder gets the same swap as scrambledLetters, so each code stays paired with
             // its letter at every tile index.
             int order = (int) letterOrder.get(index);
            letterOrder.set(index, (int) letterOrder.get(i));
           letterOrder.set(i, order);
        }
            //re-assign the hints
             for (int i = 101; i < ( (String)(brandNames.get(questionIndex))).length()+102; i++) {
                 if(letterOrder.contains(i)) {
                    int indx = letterOrder.indexOf(i);
                    hintPositions.add(indx + 1);
                }
            }
        	// Tiles show capitals while the list keeps the name's original case; checkAnswer
        	// compares without regard to case, so both forms match.
        	letterOption1.setText(((String) scrambledLetters.get(0)).toUpperCase());
            letterOption2.setText(((String) scrambledLetters.get(1)).toUpperCase());
            letterOption3.setText(((String) scrambledLetters.get(2)).toUpperCase());
            letterOption4.setText(((String) scrambledLetters.get(3)).toUpperCase());
            letterOption5.setText(((String) scrambledLetters.get(4)).toUpperCase());
            letterOption6.setText(((String) scrambledLetters.get(5)).toUpperCase());
            letterOption7.setText(((String) scrambledLetters.get(6)).toUpperCase());
            letterOption8.setText(((String) scrambledLetters.get(7)).toUpperCase());
            letterOption9.setText(((String) scrambledLetters.get(8)).toUpperCase());
            letterOption10.setText(((String) scrambledLetters.get(9)).toUpperCase());
            letterOption11.setText(((String) scrambledLetters.get(10)).toUpperCase());
            letterOption12.setText(((String) scrambledLetters.get(11)).toUpperCase());
            letterOption13.setText(((String) scrambledLetters.get(12)).toUpperCase());
            letterOption14.setText(((String) scrambledLetters.get(13)).toUpperCase());
            letterOption15.setText(((String) scrambledLetters.get(14)).toUpperCase());
            letterOption16.setText(((String) scrambledLetters.get(15)).toUpperCase());
            letterOption17.setText(((String) scrambledLetters.get(16)).toUpperCase());
            letterOption18.setText(((String) scrambledLetters.get(17)).toUpperCase());
            letterOption19.setText(((String) scrambledLetters.get(18)).toUpperCase());
            letterOption20.setText(((String) scrambledLetters.get(19)).toUpperCase());
            letterOption21.setText(((String) scrambledLetters.get(20)).toUpperCase());
        }
    /**
     * Makes tile id visible again after its slot has been cleared, sets cursorShown so the next
     * advance repaints the slots, and reruns checkAnswer. Ids outside 1 to 21, including the 0
     * left by a slot that was never filled, change no tile.
     */
    public final void revealLetter(int id){
        cursorShown=true;
        // show the letter option again
        if(id==1)letterOption1.setVisibility(View.VISIBLE);
     else if(id==2)letterOption2.setVisibility(View.VISIBLE);
    else if(id==3)letterOption3.setVisibility(View.VISIBLE);
    else if(id==4)letterOption4.setVisibility(View.VISIBLE);
    else if(id==5)letterOption5.setVisibility(View.VISIBLE);
    else if(id==6)letterOption6.setVisibility(View.VISIBLE);
    else if(id==7)letterOption7.setVisibility(View.VISIBLE);
    else if(id==8)letterOption8.setVisibility(View.VISIBLE);
    else if(id==9)letterOption9.setVisibility(View.VISIBLE);
    else if(id==10)letterOption10.setVisibility(View.VISIBLE);
    else if(id==11)letterOption11.setVisibility(View.VISIBLE);
    else if(id==12)letterOption12.setVisibility(View.VISIBLE);
    else if(id==13)letterOption13.setVisibility(View.VISIBLE);
    else if(id==14)letterOption14.setVisibility(View.VISIBLE);
    else  if(id==15)letterOption15.setVisibility(View.VISIBLE);
    else if(id==16)letterOption16.setVisibility(View.VISIBLE);
    else  if(id==17)letterOption17.setVisibility(View.VISIBLE);
    else if(id==18)letterOption18.setVisibility(View.VISIBLE);
    else if(id==19)letterOption19.setVisibility(View.VISIBLE);
    else   if(id==20)letterOption20.setVisibility(View.VISIBLE);
      else if(id==21)letterOption21.setVisibility(View.VISIBLE);
        // Rechecking after the tile returns shortens typedAnswer, which is what lets pickLetter
        // accept letters again.
        checkAnswer();
    }
    /**
     * Empties the text of all 30 slots. Tiles, slot choice fields, backgrounds, collapsed slots
     * and the cursor are left as they are.
     */
    public final void clearAnswerSlots(){
        answerSlot1.setText("");
        answerSlot2.setText("");
        answerSlot3.setText("");
        answerSlot4.setText("");
        answerSlot5.setText("");
        answerSlot6.setText("");
        answerSlot7.setText("");
        answerSlot8.setText("");
        answerSlot9.setText("");
        answerSlot10.setText("");
        answerSlot11.setText("");
        answerSlot12.setText("");
        answerSlot13.setText("");
        answerSlot14.setText("");
        answerSlot15.setText("");
        answerSlot16.setText("");
        answerSlot17.setText("");
        answerSlot18.setText("");
        answerSlot19.setText("");
        answerSlot20.setText("");
        answerSlot21.setText("");
        answerSlot22.setText("");
        answerSlot23.setText("");
        answerSlot24.setText("");
        answerSlot25.setText("");
        answerSlot26.setText("");
        answerSlot27.setText("");
        answerSlot28.setText("");
        answerSlot29.setText("");
        answerSlot30.setText("");
    }
	/**
	 * Shuffles the puzzles with Fisher-Yates. logoIds, brandNames and wikiUrls are parallel
	 * lists, so the same swap is applied to all three to keep each logo with its name and link.
	 * All three must be filled to the same length first.
	 */
	public final void shufflePuzzles(){
		Random rnd = ThreadLocalRandom.current();
        // Walks from the last index down to 1, so a list of 0 or 1 entries is left unchanged.
        for (int i = logoIds.size() - 1; i> 0; i--)
        {
            // The index runs from 0 to i inclusive, so an entry may stay in place; leaving i out
            // would bias the resulting order.
            int index = rnd.nextInt(i + 1);
            // Simple swap
            Integer logo = (Integer)(logoIds.get(index));
            logoIds.set(index, (Integer)(logoIds.get(i)));
            logoIds.set(i, logo);
            String name= (String) (brandNames.get(index));
            brandNames.set(index, (String) (brandNames.get(i)));
            brandNames.set(i, name);
            String url= (String) (wikiUrls.get(index));
            wikiUrls.set(index, (String) (wikiUrls.get(i)));
            wikiUrls.set(i, url);
        }
	}
    /**
     * Sets up the whole round in a fixed order: ads configuration, view lookups, stored settings
     * and sound, the puzzle lists and their shuffle, the filler alphabet and random source, the
     * first puzzle's tiles and slot layout, click listeners, ad loads, the connectivity receiver,
     * and finally the timers. Views must be found before anything touches them, and random and
     * alphabet must exist before shuffleLetters runs.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, as the Activity contract requires, and setContentView must
        // come before every findViewById below, which would otherwise return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_time);
        // Starts the Mobile Ads SDK; MobileAdsInitListener receives the code 6.
        MobileAds.initialize(this, new MobileAdsInitListener(6));
        // The test device ids go into the global request configuration before any ad is requested
        // further down, so they apply to every load from this screen.
        List<String> testDeviceIds = Arrays.asList("YOUR_TEST_DEVICE_ID");
        ArrayList<String> deviceIdList = new ArrayList<>(testDeviceIds);

        RequestConfiguration configuration = new RequestConfiguration(1, deviceIdList);
        MobileAds.setRequestConfiguration(configuration);
        // Each lookup is cast to the widget type of its field, so a layout id bound to a different
        // view type fails here with ClassCastException.
        bannerAd=  (AdView) findViewById(R.id.adView);
        answerSlot1=(Button)findViewById(R.id.answerSlot1);
        answerSlot2=(Button)findViewById(R.id.answerSlot2);
        answerSlot3=(Button)findViewById(R.id.answerSlot3);
        answerSlot4=(Button)findViewById(R.id.answerSlot4);
        answerSlot5=(Button)findViewById(R.id.answerSlot5);
        answerSlot6=(Button)findViewById(R.id.answerSlot6);
        answerSlot7=(Button)findViewById(R.id.answerSlot7);
        answerSlot8=(Button)findViewById(R.id.answerSlot8);
        answerSlot9=(Button)findViewById(R.id.answerSlot9);
        answerSlot10=(Button)findViewById(R.id.answerSlot10);
        answerSlot11=(Button)findViewById(R.id.answerSlot11);
       answerSlot12 =(Button)findViewById(R.id.answerSlot12);
        answerSlot13=(Button)findViewById(R.id.answerSlot13);
        answerSlot14=(Button)findViewById(R.id.answerSlot14);
        answerSlot15=(Button)findViewById(R.id.answerSlot15);
        answerSlot16=(Button)findViewById(R.id.answerSlot16);
        answerSlot17=(Button)findViewById(R.id.answerSlot17);
        answerSlot18=(Button)findViewById(R.id.answerSlot18);
        answerSlot19=(Button)findViewById(R.id.answerSlot19);
        answerSlot20=(Button)findViewById(R.id.answerSlot20);
        answerSlot21=(Button)findViewById(R.id.answerSlot21);
        answerSlot22=(Button)findViewById(R.id.answerSlot22);
        answerSlot23=(Button)findViewById(R.id.answerSlot23);
        answerSlot24=(Button)findViewById(R.id.answerSlot24);
        answerSlot25=(Button)findViewById(R.id.answerSlot25);
        answerSlot26=(Button)findViewById(R.id.answerSlot26);
        answerSlot27=(Button)findViewById(R.id.answerSlot27);
        answerSlot28=(Button)findViewById(R.id.answerSlot28);
        answerSlot29=(Button)findViewById(R.id.answerSlot29);
        answerSlot30=(Button)findViewById(R.id.answerSlot30);
        // options
        letterOption1=(Button) findViewById(R.id.letterOption1);
        letterOption2=   (Button) findViewById(R.id.letterOption2);
        letterOption3= (Button) findViewById(R.id.letterOption3);
        letterOption4 =(Button) findViewById(R.id.letterOption4);
        letterOption5= (Button) findViewById(R.id.letterOption5);
        letterOption6=  (Button) findViewById(R.id.letterOption6);
       letterOption7 =  (Button) findViewById(R.id.letterOption7);
        letterOption8 =  (Button) findViewById(R.id.letterOption8);
        letterOption9 = (Button) findViewById(R.id.letterOption9);
       letterOption10 = (Button) findViewById(R.id.letterOption10);
      letterOption11 = (Button) findViewById(R.id.letterOption11);
      letterOption12 = (Button) findViewById(R.id.letterOption12);
       letterOption13 = (Button) findViewById(R.id.letterOption13);
        letterOption14 =    (Button) findViewById(R.id.letterOption14);
        letterOption15 =  (Button) findViewById(R.id.letterOption15);
        letterOption16 = (Button) findViewById(R.id.letterOption16);
      letterOption17 = (Button) findViewById(R.id.letterOption17);
      letterOption18 =(Button) findViewById(R.id.letterOption18);
       letterOption19 = (Button) findViewById(R.id.letterOption19);
      letterOption20 = (Button) findViewById(R.id.letterOption20);
      letterOption21 = (Button) findViewById(R.id.letterOption21);
        answerImage = (ImageView) findViewById(R.id.answerImage);
        progressLabel=(TextView)findViewById(R.id.progressLabel);
        // closeBtn, infoBtn and resetBtn are locals, used only to attach listeners below.
        ImageView closeBtn = (ImageView) findViewById(R.id.closeBtn);
        ImageView infoBtn = (ImageView) findViewById(R.id.infoBtn);
        ImageView resetBtn = (ImageView) findViewById(R.id.resetBtn);
        hintsText=(TextView)findViewById(R.id.hintsText);
        helpImage = (ImageView) findViewById(R.id.helpBtn);
        answerRow2=(LinearLayout)findViewById(R.id.row2);
        answerRow3=(LinearLayout)findViewById(R.id.row3);
        timer = (Chronometer) findViewById(R.id.chronometer_timer);
        // A final local that only receives a click listener with code 21.
        final ImageView R_ad = (ImageView) findViewById(R.id.rButton_ad);
        // GET SHARED PREFERENCES AND MEDIA PLAYER
        league =getIntent().getStringExtra("league");
        // Every read below supplies a default for a missing key, so a first launch starts with 20
        // hints, sound and vibration on, and no play time.
        prefs =getSharedPreferences("gfrghtd",MODE_PRIVATE);
        hintCount=prefs.getInt("hints",defaultHints);
        // Concatenating with an empty string turns the int into text; setText with a bare int
        // would be taken as a string resource id.
        hintsText.setText(""+hintCount);
        hintsUsed=prefs.getInt("hintsUsed",0);
        // get the options
        soundOn = prefs.getBoolean("isSoundOn",true);
        vibrationOn = prefs.getBoolean("isVibrationOn",true);
        totalPlayTime=prefs.getLong("playTime",0);
        bestTime =prefs.getLong("playTimeBestTime", 1000000000);
        // MediaPlayer.create returns null when the sound cannot be prepared, and checkAnswer tests
        // for null before playing.
        player = MediaPlayer.create(getApplicationContext(), R.raw.sound);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        //ArrayLists
        brandNames=new ArrayList();
        // Raw lists: their element types are fixed only by what the adds put in and by the casts
        // in the readers.
        logoIds=new ArrayList();
        alphabet=new ArrayList();
        wikiUrls=new ArrayList();
        // Answers in puzzle order before the shuffle. Only position ties an entry to its logo
        // below and its link further down, so the three lists must stay in step. Spaces split an
        // entry into up to three words, each word has ten slots, and every other character, digits
        // and punctuation included, becomes a tile.
        brandNames.add("YouTube");
        brandNames.add("Wikipedia");
        brandNames.add("Viber");
        brandNames.add("Skype");
        brandNames.add("Porsche");
        brandNames.add("Pepsi");
        brandNames.add("Monster");
        brandNames.add("Nba");
        brandNames.add("Marlboro");
        brandNames.add("Instagram");
        brandNames.add("Huawei");
        brandNames.add("Fanta");
        brandNames.add("Coca cola");
        brandNames.add("Bluetooth");
        brandNames.add("BMW");
        brandNames.add("Apple");
        brandNames.add("Adidas");
        brandNames.add("Audi");
        brandNames.add("Alfa Romeo");
        brandNames.add("Lacoste");
        brandNames.add("9gag");
        brandNames.add("Batman");
        brandNames.add("Chrome");
        brandNames.add("Facebook Messenger");
        brandNames.add("IMDB");
        brandNames.add("Jordan");
        brandNames.add("KFC");
        brandNames.add("Lego");
        brandNames.add("Levis");
        brandNames.add("Michelin");
        brandNames.add("Mozilla");
        brandNames.add("Nikon");
        brandNames.add("Nivea");
        brandNames.add("Opera");
        brandNames.add("Peugeot");
        brandNames.add("Pringles");
        brandNames.add("Snapchat");
        brandNames.add("Starbucks");
        brandNames.add("Whatsapp");
        brandNames.add("Xbox");
        brandNames.add("Android");
        brandNames.add("BBC");
        brandNames.add("Bugatti");
        brandNames.add("Burger King");
        brandNames.add("Camel");
        brandNames.add("Cat");
        brandNames.add("Chupa Chups");
        brandNames.add("Crocs");
        brandNames.add("Facebook");
        brandNames.add("Ford");
        brandNames.add("Fox");
        brandNames.add("Heineken");
        brandNames.add("Hp");
        brandNames.add("Hyundai");
        brandNames.add("Kinder");
        brandNames.add("Marvel");
        brandNames.add("McDonalds");
        brandNames.add("Mini");
        brandNames.add("Mitsubishi");
        brandNames.add("Nestle");
        brandNames.add("AIA");
        brandNames.add("Amazon");
        brandNames.add("Chanel");
        brandNames.add("Chevrolet");
        brandNames.add("Citroen");
        brandNames.add("Converse");
        brandNames.add("Ferrari");
        brandNames.add("Ferrero Rocher");
        brandNames.add("Fifa");
        brandNames.add("Google");
        brandNames.add("Honda");
        brandNames.add("Ikea");
        brandNames.add("Internet Explorer");
        brandNames.add("iTunes");
        brandNames.add("John Deere");
        brandNames.add("Johnnie Walker");
        brandNames.add("Lidl");
        brandNames.add("Lowes");
        brandNames.add("Mars");
        brandNames.add("Maserati");
        brandNames.add("Booking");
        brandNames.add("Pinterest");
        brandNames.add("PS");
        brandNames.add("Rakuten");
        brandNames.add("Red Bull");
        brandNames.add("Reebok");
        brandNames.add("Schweppes");
        brandNames.add("Shell");
        brandNames.add("Skittles");
        brandNames.add("Snickers");
        brandNames.add("Tic Tac");
        brandNames.add("Tommy Hilfiger");
        brandNames.add("Uniqlo");
        brandNames.add("Vodafone");
        brandNames.add("Volkswagen");
        brandNames.add("Volvo");
        brandNames.add("Warner Bros");
        brandNames.add("WeChat");
        brandNames.add("Wi-Fi");
        brandNames.add("Yahoo");
        brandNames.add("Kroger");
        brandNames.add("Krusovice");
        brandNames.add("Lays");
        brandNames.add("Leica");
        brandNames.add("NBC");
        brandNames.add("New Balance");
        brandNames.add("Oral-B");
        brandNames.add("Oreo");
        brandNames.add("Renault");
        brandNames.add("Safari");
        brandNames.add("Songza");
        brandNames.add("Stella Artois");
        brandNames.add("Suzuki");
        brandNames.add("Target");
        brandNames.add("Toyota");
        brandNames.add("Twitter");
        brandNames.add("Umbro");
        brandNames.add("Under Armour");
        brandNames.add("Visa");
        brandNames.add("Windows");
        brandNames.add("DHL");
        brandNames.add("Diesel");
        brandNames.add("Disney");
        brandNames.add("Dominos");
        brandNames.add("Eni");
        brandNames.add("Fila");
        brandNames.add("H&M");
        brandNames.add("Kia");
        brandNames.add("Mastercard");
        brandNames.add("Nike");
        brandNames.add("Petronas");
        brandNames.add("SoundCloud");
        brandNames.add("Spotify");
        brandNames.add("Sprite");
        brandNames.add("Subaru");
        brandNames.add("Telenor");
        brandNames.add("Tesla");
        brandNames.add("Total");
        brandNames.add("Universal");
        brandNames.add("Vans");
        brandNames.add("Adobe");
        brandNames.add("Allianz");
        brandNames.add("American Express");
        brandNames.add("Asics");
        brandNames.add("Crédit Agricole");
        brandNames.add("Lavazza");
        brandNames.add("LG");
        brandNames.add("Louis Vuitton");
        brandNames.add("NASA");
        brandNames.add("Netflix");
        brandNames.add("Nissan");
        brandNames.add("Ray Ban");
        brandNames.add("Rolex");
        brandNames.add("Roots");
        brandNames.add("Samsung");
        brandNames.add("Sky");
        brandNames.add("Smirnoff");
        brandNames.add("Société Générale");
        brandNames.add("Sony");
        brandNames.add("Tissot");
        brandNames.add("Gillette");
        brandNames.add("Goodyear");
        brandNames.add("Green Giant");
        brandNames.add("Gucci");
        brandNames.add("Harley Davidson");
        brandNames.add("Heinz");
        brandNames.add("Hermès");
        brandNames.add("Home Depot");
        brandNames.add("Jack Daniels");
        brandNames.add("Jacobs");
        brandNames.add("Jaguar");
        brandNames.add("Olympic");
        brandNames.add("Outlook");
        brandNames.add("PayPal");
        brandNames.add("Reeses");
        brandNames.add("Salesforce");
        brandNames.add("Sams Club");
        brandNames.add("Tata Group");
        brandNames.add("Tumblr");
        brandNames.add("UPS");
        brandNames.add("Bosch");
        brandNames.add("Chevron");
        brandNames.add("Colgate");
        brandNames.add("Corona");
        brandNames.add("Daikin");
        brandNames.add("Dell");
        brandNames.add("Deutsche Telekom");
        brandNames.add("Dior");
        brandNames.add("Discovery");
        brandNames.add("Dove");
        brandNames.add("Ebay");
        brandNames.add("Emirates");
        brandNames.add("Espn");
        brandNames.add("Evian");
        brandNames.add("Gazprom");
        brandNames.add("Grey Goose");
        brandNames.add("Hilton Hotels");
        brandNames.add("Hugo Boss");
        brandNames.add("Intel");
        brandNames.add("JBL");
        brandNames.add("Anthem");
        brandNames.add("Becel");
        brandNames.add("FedEx");
        brandNames.add("Hitachi");
        brandNames.add("Humana");
        brandNames.add("Lexus");
        brandNames.add("Loreal");
        brandNames.add("MUFG");
        brandNames.add("Philips");
        brandNames.add("Puma");
        brandNames.add("Ralph Lauren");
        brandNames.add("Second Cup");
        brandNames.add("Siemens");
        brandNames.add("Superman");
        brandNames.add("Tesco");
        brandNames.add("Uber");
        brandNames.add("Versace");
        brandNames.add("Vichy");
        brandNames.add("Walmart");
        brandNames.add("Xiaomi");
        brandNames.add("Arbys");
        brandNames.add("Bank of America");
        brandNames.add("Barclays");
        brandNames.add("Sinopec");
        brandNames.add("Deloitte");
        brandNames.add("General Electric");
        brandNames.add("Guess");
        brandNames.add("Kmart");
        brandNames.add("Kraft");
        brandNames.add("Nescafé");
        brandNames.add("Nokia");
        brandNames.add("Omega");
        brandNames.add("Sap");
        brandNames.add("Sberbank");
        brandNames.add("Sk Group");
        brandNames.add("Spectrum");
        brandNames.add("Swarovski");
        brandNames.add("TD Bank");
        brandNames.add("Tencent");
        brandNames.add("UBS");
        brandNames.add("Alibaba");
        brandNames.add("Blu Ray");
        brandNames.add("BNP Paribas");
        brandNames.add("CBS");
        brandNames.add("Chase");
        brandNames.add("Cisco");
        brandNames.add("CVS");
        brandNames.add("Delta");
        brandNames.add("EDF");
        brandNames.add("Enel");
        brandNames.add("Equinor");
        brandNames.add("ExxonMobil");
        brandNames.add("IBM");
        brandNames.add("ICBC");
        brandNames.add("ING");
        brandNames.add("KLM");
        brandNames.add("Santander");
        brandNames.add("Sanyo");
        brandNames.add("Sheraton");
        brandNames.add("Stone Island");
        brandNames.add("Airbnb");
        brandNames.add("Airbus");
        brandNames.add("Aldi");
        brandNames.add("AT&T");
        brandNames.add("Canon");
        brandNames.add("Costco");
        brandNames.add("CSCEC");
        brandNames.add("HSBC");
        brandNames.add("Japan Airlines");
        brandNames.add("Land Rover");
        brandNames.add("Lenovo");
        brandNames.add("Mercedes Benz");
        brandNames.add("Midea");
        brandNames.add("Oracle");
        brandNames.add("Pampers");
        brandNames.add("PetroChina");
        brandNames.add("PWC");
        brandNames.add("Victorias Secret");
        brandNames.add("Vivo");
        brandNames.add("Wells Fargo");
        brandNames.add("Adnoc");
        brandNames.add("Boeing");
        brandNames.add("Capital One");
        brandNames.add("Citi Bank");
        brandNames.add("Country Garden");
        brandNames.add("CRCC");
        brandNames.add("Dream Works");
        brandNames.add("GAP");
        brandNames.add("Geico");
        brandNames.add("Goldman Sachs");
        brandNames.add("Java");
        brandNames.add("Medtronic");
        brandNames.add("Microsoft");
        brandNames.add("Orange");
        brandNames.add("Panasonic");
        brandNames.add("RBC");
        brandNames.add("Subway");
        brandNames.add("Verizon");
        brandNames.add("Virgin Mobile");
        brandNames.add("Wuliangye");
        // Logo Ids
        logoIds.add(R.drawable.logo_youtube);
        // Drawable ids in the same order as brandNames, autoboxed to Integer, which is the type
        // shufflePuzzles casts them to.
        logoIds.add(R.drawable.logo_wikipedia);
        logoIds.add(R.drawable.logo_viber);
        logoIds.add(R.drawable.logo_skype);
        logoIds.add(R.drawable.logo_porsche);
        logoIds.add(R.drawable.logo_pepsi);
        logoIds.add(R.drawable.logo_monster);
        logoIds.add(R.drawable.logo_nba);
        logoIds.add(R.drawable.logo_marlboro);
        logoIds.add(R.drawable.logo_instagram);
        logoIds.add(R.drawable.logo_huawei);
        logoIds.add(R.drawable.logo_fanta);
        logoIds.add(R.drawable.logo_coca_cola);
        logoIds.add(R.drawable.logo_bluetooth);
        logoIds.add(R.drawable.logo_bmw);
        logoIds.add(R.drawable.logo_apple);
        logoIds.add(R.drawable.logo_adidas);
        logoIds.add(R.drawable.logo_audi);
        logoIds.add(R.drawable.logo_alfa_romeo);
        logoIds.add(R.drawable.logo_lacoste);
        logoIds.add(R.drawable.logo_9gag);
        logoIds.add(R.drawable.logo_batman);
        logoIds.add(R.drawable.logo_chrome);
        logoIds.add(R.drawable.logo_facebook_messenger);
        logoIds.add(R.drawable.logo_imdb);
        logoIds.add(R.drawable.logo_jordan);
        logoIds.add(R.drawable.logo_kfc);
        logoIds.add(R.drawable.logo_lego);
        logoIds.add(R.drawable.logo_levis);
        logoIds.add(R.drawable.logo_michelin);
        logoIds.add(R.drawable.logo_mozilla);
        logoIds.add(R.drawable.logo_nikon);
        logoIds.add(R.drawable.logo_nivea);
        logoIds.add(R.drawable.logo_opera);
        logoIds.add(R.drawable.logo_peugeot);
        logoIds.add(R.drawable.logo_pringles);
        logoIds.add(R.drawable.logo_snapchat);
        logoIds.add(R.drawable.logo_starbucks);
        logoIds.add(R.drawable.logo_whatsapp);
        logoIds.add(R.drawable.logo_xbox);
        logoIds.add(R.drawable.logo_android);
        logoIds.add(R.drawable.logo_bbc);
        logoIds.add(R.drawable.logo_bugatti);
        logoIds.add(R.drawable.logo_burgerking);
        logoIds.add(R.drawable.logo_camel);
        logoIds.add(R.drawable.logo_cat);
        logoIds.add(R.drawable.logo_chupachups);
        logoIds.add(R.drawable.logo_crocs);
        logoIds.add(R.drawable.logo_facebook);
        logoIds.add(R.drawable.logo_ford);
        logoIds.add(R.drawable.logo_fox);
        logoIds.add(R.drawable.logo_heineken);
        logoIds.add(R.drawable.logo_hp);
        logoIds.add(R.drawable.logo_hyundai);
        logoIds.add(R.drawable.logo_kinder);
        logoIds.add(R.drawable.logo_marvel);
        logoIds.add(R.drawable.logo_mcdonald);
        logoIds.add(R.drawable.logo_mini);
        logoIds.add(R.drawable.logo_mitsubishi);
        logoIds.add(R.drawable.logo_nestle);
        logoIds.add(R.drawable.logo_aia);
        logoIds.add(R.drawable.logo_amazon);
        logoIds.add(R.drawable.logo_chanel);
        logoIds.add(R.drawable.logo_chevrolet);
        logoIds.add(R.drawable.logo_citroen);
        logoIds.add(R.drawable.logo_converse);
        logoIds.add(R.drawable.logo_ferrari);
        logoIds.add(R.drawable.logo_ferrero);
        logoIds.add(R.drawable.logo_fifa);
        logoIds.add(R.drawable.logo_google);
        logoIds.add(R.drawable.logo_honda);
        logoIds.add(R.drawable.logo_ikea);
        logoIds.add(R.drawable.logo_internet_explorer);
        logoIds.add(R.drawable.logo_itunes);
        logoIds.add(R.drawable.logo_john_deere);
        logoIds.add(R.drawable.logo_johnnie);
        logoIds.add(R.drawable.logo_lidl);
        logoIds.add(R.drawable.logo_low);
        logoIds.add(R.drawable.logo_mars);
        logoIds.add(R.drawable.logo_maserati);
        logoIds.add(R.drawable.logo_booking);
        logoIds.add(R.drawable.logo_pintrest);
        logoIds.add(R.drawable.logo_ps);
        logoIds.add(R.drawable.logo_rakuten);
        logoIds.add(R.drawable.logo_redbull);
        logoIds.add(R.drawable.logo_reebok);
        logoIds.add(R.drawable.logo_schweppes);
        logoIds.add(R.drawable.logo_shell);
        logoIds.add(R.drawable.logo_skittles);
        logoIds.add(R.drawable.logo_snickers);
        logoIds.add(R.drawable.logo_tic_tac_gum);
        logoIds.add(R.drawable.logo_tommy_hilfiger);
        logoIds.add(R.drawable.logo_uniqlo);
        logoIds.add(R.drawable.logo_vodafone);
        logoIds.add(R.drawable.logo_volkswagen);
        logoIds.add(R.drawable.logo_volvo);
        logoIds.add(R.drawable.logo_warner);
        logoIds.add(R.drawable.logo_wechat);
        logoIds.add(R.drawable.logo_wifi);
        logoIds.add(R.drawable.logo_yahoo);
        logoIds.add(R.drawable.logo_kroger);
        logoIds.add(R.drawable.logo_krusovice);
        logoIds.add(R.drawable.logo_lays);
        logoIds.add(R.drawable.logo_leica);
        logoIds.add(R.drawable.logo_nbc);
        logoIds.add(R.drawable.logo_new_balance);
        logoIds.add(R.drawable.logo_oral_b);
        logoIds.add(R.drawable.logo_oreo);
        logoIds.add(R.drawable.logo_renault);
        logoIds.add(R.drawable.logo_safari);
        logoIds.add(R.drawable.logo_songza);
        logoIds.add(R.drawable.logo_stella_artois);
        logoIds.add(R.drawable.logo_suzuki);
        logoIds.add(R.drawable.logo_target);
        logoIds.add(R.drawable.logo_toyota);
        logoIds.add(R.drawable.logo_twitter);
        logoIds.add(R.drawable.logo_umbro);
        logoIds.add(R.drawable.logo_under_armour);
        logoIds.add(R.drawable.logo_visa);
        logoIds.add(R.drawable.logo_windows);
        logoIds.add(R.drawable.logo_dhl);
        logoIds.add(R.drawable.logo_diesel);
        logoIds.add(R.drawable.logo_disney);
        logoIds.add(R.drawable.logo_dominos);
        logoIds.add(R.drawable.logo_eni);
        logoIds.add(R.drawable.logo_fila);
        logoIds.add(R.drawable.logo_h_and_m);
        logoIds.add(R.drawable.logo_kia);
        logoIds.add(R.drawable.logo_mastercard);
        logoIds.add(R.drawable.logo_nike);
        logoIds.add(R.drawable.logo_petronas);
        logoIds.add(R.drawable.logo_soundcloud);
        logoIds.add(R.drawable.logo_spotify);
        logoIds.add(R.drawable.logo_sprite);
        logoIds.add(R.drawable.logo_subaru);
        logoIds.add(R.drawable.logo_telenor);
        logoIds.add(R.drawable.logo_tesla);
        logoIds.add(R.drawable.logo_total);
        logoIds.add(R.drawable.logo_universal);
        logoIds.add(R.drawable.logo_vans);
        logoIds.add(R.drawable.logo_adobe);
        logoIds.add(R.drawable.logo_allianz);
        logoIds.add(R.drawable.logo_american_express);
        logoIds.add(R.drawable.logo_asics);
        logoIds.add(R.drawable.logo_credit_agricole);
        logoIds.add(R.drawable.logo_lavazza);
        logoIds.add(R.drawable.logo_lg);
        logoIds.add(R.drawable.logo_louis_vuitton);
        logoIds.add(R.drawable.logo_nasa);
        logoIds.add(R.drawable.logo_netflix);
        logoIds.add(R.drawable.logo_nissan);
        logoIds.add(R.drawable.logo_ray_ban);
        logoIds.add(R.drawable.logo_rolex);
        logoIds.add(R.drawable.logo_roots);
        logoIds.add(R.drawable.logo_samsung);
        logoIds.add(R.drawable.logo_sky);
        logoIds.add(R.drawable.logo_smirnoff);
        logoIds.add(R.drawable.logo_socie_te_ge_ne_ral);
        logoIds.add(R.drawable.logo_sony);
        logoIds.add(R.drawable.logo_tissot);
        logoIds.add(R.drawable.logo_gillette);
        logoIds.add(R.drawable.logo_goodyear);
        logoIds.add(R.drawable.logo_green_giant);
        logoIds.add(R.drawable.logo_gucci);
        logoIds.add(R.drawable.logo_harley);
        logoIds.add(R.drawable.logo_heinz);
        logoIds.add(R.drawable.logo_he_r_me_s);
        logoIds.add(R.drawable.logo_homedepot);
        logoIds.add(R.drawable.logo_jacksonville);
        logoIds.add(R.drawable.logo_jacobs);
        logoIds.add(R.drawable.logo_jaguar);
        logoIds.add(R.drawable.logo_olympics);
        logoIds.add(R.drawable.logo_outlook);
        logoIds.add(R.drawable.logo_paypal);
        logoIds.add(R.drawable.logo_reese);
        logoIds.add(R.drawable.logo_salesforce);
        logoIds.add(R.drawable.logo_sams_club);
        logoIds.add(R.drawable.logo_tata);
        logoIds.add(R.drawable.logo_tumblr);
        logoIds.add(R.drawable.logo_united);
        logoIds.add(R.drawable.logo_bosch);
        logoIds.add(R.drawable.logo_chevron);
        logoIds.add(R.drawable.logo_colgate);
        logoIds.add(R.drawable.logo_corona_extra);
        logoIds.add(R.drawable.logo_daikin);
        logoIds.add(R.drawable.logo_dell);
        logoIds.add(R.drawable.logo_deutsche_telekom_new);
        logoIds.add(R.drawable.logo_dior);
        logoIds.add(R.drawable.logo_discovery);
        logoIds.add(R.drawable.logo_dove);
        logoIds.add(R.drawable.logo_ebay);
        logoIds.add(R.drawable.logo_emirates);
        logoIds.add(R.drawable.logo_espn);
        logoIds.add(R.drawable.logo_evian);
        logoIds.add(R.drawable.logo_gazprom);
        logoIds.add(R.drawable.logo_grey_goose);
        logoIds.add(R.drawable.logo_hilton);
        logoIds.add(R.drawable.logo_hugo);
        logoIds.add(R.drawable.logo_intel);
        logoIds.add(R.drawable.logo_jbl);
        logoIds.add(R.drawable.logo_anthem);
        logoIds.add(R.drawable.logo_becel);
        logoIds.add(R.drawable.logo_fed_ex);
        logoIds.add(R.drawable.logo_hitachi);
        logoIds.add(R.drawable.logo_humana);
        logoIds.add(R.drawable.logo_lexus);
        logoIds.add(R.drawable.logo_loreal);
        logoIds.add(R.drawable.logo_mufj);
        logoIds.add(R.drawable.logo_philips);
        logoIds.add(R.drawable.logo_puma);
        logoIds.add(R.drawable.logo_ralph_lauren);
        logoIds.add(R.drawable.logo_second_cup);
        logoIds.add(R.drawable.logo_siemens);
        logoIds.add(R.drawable.logo_superman);
        logoIds.add(R.drawable.logo_tesco);
        logoIds.add(R.drawable.logo_uber);
        logoIds.add(R.drawable.logo_versace);
        logoIds.add(R.drawable.logo_vichy);
        logoIds.add(R.drawable.logo_walmart);
        logoIds.add(R.drawable.logo_xiaomi);
        logoIds.add(R.drawable.logo_arbys);
        logoIds.add(R.drawable.logo_bank_of_america);
        logoIds.add(R.drawable.logo_barclays);
        logoIds.add(R.drawable.logo_sinopec);
        logoIds.add(R.drawable.logo_deloitte);
        logoIds.add(R.drawable.logo_general_electric);
        logoIds.add(R.drawable.logo_guess);
        logoIds.add(R.drawable.logo_kmart);
        logoIds.add(R.drawable.logo_kraft);
        logoIds.add(R.drawable.logo_nescafe);
        logoIds.add(R.drawable.logo_nokia);
        logoIds.add(R.drawable.logo_omega);
        logoIds.add(R.drawable.logo_sap);
        logoIds.add(R.drawable.logo_sberbank);
        logoIds.add(R.drawable.logo_sk);
        logoIds.add(R.drawable.logo_spectrum);
        logoIds.add(R.drawable.logo_swarovski);
        logoIds.add(R.drawable.logo_td);
        logoIds.add(R.drawable.logo_tencent);
        logoIds.add(R.drawable.logo_ubs);
        logoIds.add(R.drawable.logo_alibaba);
        logoIds.add(R.drawable.logo_blue_ray);
        logoIds.add(R.drawable.logo_bnp_paribas);
        logoIds.add(R.drawable.logo_cbs);
        logoIds.add(R.drawable.logo_chase);
        logoIds.add(R.drawable.logo_cisco);
        logoIds.add(R.drawable.logo_cvs);
        logoIds.add(R.drawable.logo_delta);
        logoIds.add(R.drawable.logo_edf);
        logoIds.add(R.drawable.logo_enel);
        logoIds.add(R.drawable.logo_equinor);
        logoIds.add(R.drawable.logo_exxon);
        logoIds.add(R.drawable.logo_ibm);
        logoIds.add(R.drawable.logo_icbc);
        logoIds.add(R.drawable.logo_ing);
        logoIds.add(R.drawable.logo_klm);
        logoIds.add(R.drawable.logo_santander);
        logoIds.add(R.drawable.logo_sanyo);
        logoIds.add(R.drawable.logo_sheraton);
        logoIds.add(R.drawable.logo_stone_island);
        logoIds.add(R.drawable.logo_air_bnb);
        logoIds.add(R.drawable.logo_airbus);
        logoIds.add(R.drawable.logo_aldi);
        logoIds.add(R.drawable.logo_at_and_t);
        logoIds.add(R.drawable.logo_canon);
        logoIds.add(R.drawable.logo_costco);
        logoIds.add(R.drawable.logo_cscec);
        logoIds.add(R.drawable.logo_hsbc);
        logoIds.add(R.drawable.logo_japan_airlines);
        logoIds.add(R.drawable.logo_land_rover);
        logoIds.add(R.drawable.logo_lenovo);
        logoIds.add(R.drawable.logo_mercedes);
        logoIds.add(R.drawable.logo_midea);
        logoIds.add(R.drawable.logo_oracle);
        logoIds.add(R.drawable.logo_pampers);
        logoIds.add(R.drawable.logo_petrochina);
        logoIds.add(R.drawable.logo_pwc);
        logoIds.add(R.drawable.logo_victoria_secret);
        logoIds.add(R.drawable.logo_vivo);
        logoIds.add(R.drawable.logo_well_fargo);
        logoIds.add(R.drawable.logo_adnoc_new_svg);
        logoIds.add(R.drawable.logo_boeing);
        logoIds.add(R.drawable.logo_capital_one);
        logoIds.add(R.drawable.logo_citi);
        logoIds.add(R.drawable.logo_country_garden);
        logoIds.add(R.drawable.logo_crcc);
        logoIds.add(R.drawable.logo_dreamworks);
        logoIds.add(R.drawable.logo_gap);
        logoIds.add(R.drawable.logo_geico);
        logoIds.add(R.drawable.logo_goldman_sachs);
        logoIds.add(R.drawable.logo_java);
        logoIds.add(R.drawable.logo_medtronic);
        logoIds.add(R.drawable.logo_microsoft);
        logoIds.add(R.drawable.logo_orange);
        logoIds.add(R.drawable.logo_panasonic);
        logoIds.add(R.drawable.logo_rbc);
        logoIds.add(R.drawable.logo_subway);
        logoIds.add(R.drawable.logo_verizon);
        logoIds.add(R.drawable.logo_virgin);
        logoIds.add(R.drawable.logo_wuliangye);
        // WikiURLs
        wikiUrls.add("https://sh.wikipedia.org/wiki/YouTube");
        // Article links, one per name in the same order; within this class the shuffle is the only
        // thing that moves them.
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
        // Shuffled only once all three lists are complete, because the swap loop uses the size of
        // logoIds to index every list.
        shufflePuzzles();
        // Alphabet
        alphabet.add("A");
        // 26 entries, which random.nextInt(26) in shuffleLetters depends on.
        alphabet.add("B");
        alphabet.add("C");
        alphabet.add("D");
        alphabet.add("E");
        alphabet.add("F");
        alphabet.add("G");
        alphabet.add("H");
        alphabet.add("I");
        alphabet.add("J");
        alphabet.add("K");
        alphabet.add("L");
        alphabet.add("M");
        alphabet.add("N");
        alphabet.add("O");
        alphabet.add("P");
        alphabet.add("Q");
        alphabet.add("R");
        alphabet.add("S");
        alphabet.add("T");
        alphabet.add("U");
        alphabet.add("V");
        alphabet.add("W");
        alphabet.add("X");
        alphabet.add("Y");
        alphabet.add("Z");
		// Progress counts from 1, so questionIndex 0 reads as 1 over the list size.
		progressLabel.setText((questionIndex+1)+" / "+brandNames.size());
        // Seeded by the platform, and it must exist before shuffleLetters reads it.
        random=new Random();
        // The letters are shuffled before the layout is set. Both read brandNames at
        // questionIndex, and applyWordLayout also sets the starting cursor.
        shuffleLetters();
        applyWordLayout();
        // Each view gets either a TimeButtonClick or a TimeMenuClick, built with this activity and
        // a code. The codes don't follow slot order and the two classes reuse numbers; for
        // example, code 1 goes to slot 10 with one class and to slot 2 with the other. A view's
        // action is therefore fixed by its class and code together.
        answerSlot1.setOnClickListener(new TimeButtonClick(this, 20));
        answerSlot2.setOnClickListener(new TimeMenuClick(this, 1));
        answerSlot3.setOnClickListener(new TimeMenuClick(this, 12));
        answerSlot4.setOnClickListener(new TimeMenuClick(this, 22));
        answerSlot5.setOnClickListener(new TimeMenuClick(this, 23));
        answerSlot6.setOnClickListener(new TimeMenuClick(this, 24));
        answerSlot7.setOnClickListener(new TimeMenuClick(this, 25));
        answerSlot8.setOnClickListener(new TimeMenuClick(this, 26));
        answerSlot9.setOnClickListener(new TimeButtonClick(this, 0));
        answerSlot10.setOnClickListener(new TimeButtonClick(this, 1));
        answerSlot11.setOnClickListener(new TimeButtonClick(this, 2));
        answerSlot12.setOnClickListener(new TimeButtonClick(this, 3));
        answerSlot13.setOnClickListener(new TimeButtonClick(this, 4));
        answerSlot14.setOnClickListener(new TimeButtonClick(this, 5));
        answerSlot15.setOnClickListener(new TimeButtonClick(this, 6));
        answerSlot16.setOnClickListener(new TimeButtonClick(this, 7));
        answerSlot17.setOnClickListener(new TimeButtonClick(this, 8));
        answerSlot18.setOnClickListener(new TimeButtonClick(this, 9));
        answerSlot19.setOnClickListener(new TimeButtonClick(this, 10));
        answerSlot20.setOnClickListener(new TimeButtonClick(this, 11));
        answerSlot21.setOnClickListener(new TimeButtonClick(this, 12));
        answerSlot22.setOnClickListener(new TimeButtonClick(this, 13));
        answerSlot23.setOnClickListener(new TimeButtonClick(this, 14));
        answerSlot24.setOnClickListener(new TimeButtonClick(this, 15));
        answerSlot25.setOnClickListener(new TimeButtonClick(this, 16));
        answerSlot26.setOnClickListener(new TimeButtonClick(this, 17));
        answerSlot27.setOnClickListener(new TimeButtonClick(this, 18));
        answerSlot28.setOnClickListener(new TimeButtonClick(this, 19));
        answerSlot29.setOnClickListener(new TimeButtonClick(this, 21));
        answerSlot30.setOnClickListener(new TimeButtonClick(this, 22));
        // options
        letterOption1.setOnClickListener(new TimeButtonClick(this, 23));
        letterOption2.setOnClickListener(new TimeButtonClick(this, 24));
        letterOption3.setOnClickListener(new TimeButtonClick(this, 25));
        letterOption4.setOnClickListener(new TimeButtonClick(this, 26));
        letterOption5.setOnClickListener(new TimeButtonClick(this, 27));
        letterOption6.setOnClickListener(new TimeButtonClick(this, 28));
        letterOption7.setOnClickListener(new TimeButtonClick(this, 29));
        // From tile 8 on, the listeners switch to TimeMenuClick codes 0 to 15, skipping 1 and 12,
        // which slots 2 and 3 already use with this class; tiles 1 to 7 above took TimeButtonClick
        // codes 23 to 29.
        letterOption8.setOnClickListener(new TimeMenuClick(this, 0));
        letterOption9.setOnClickListener(new TimeMenuClick(this, 2));
        letterOption10.setOnClickListener(new TimeMenuClick(this, 3));
        letterOption11.setOnClickListener(new TimeMenuClick(this, 4));
        letterOption12.setOnClickListener(new TimeMenuClick(this, 5));
        letterOption13.setOnClickListener(new TimeMenuClick(this, 6));
        letterOption14.setOnClickListener(new TimeMenuClick(this, 7));
        letterOption15.setOnClickListener(new TimeMenuClick(this, 8));
        letterOption16.setOnClickListener(new TimeMenuClick(this, 9));
        letterOption17.setOnClickListener(new TimeMenuClick(this, 10));
        letterOption18.setOnClickListener(new TimeMenuClick(this, 11));
        letterOption19.setOnClickListener(new TimeMenuClick(this, 13));
        letterOption20.setOnClickListener(new TimeMenuClick(this, 14));
        letterOption21.setOnClickListener(new TimeMenuClick(this, 15));
        // hintsText, the help, info, close and reset images, and R_ad take TimeMenuClick codes 16
        // to 21, in that order.
        hintsText.setOnClickListener(new TimeMenuClick(this, 16));
        helpImage.setOnClickListener(new TimeMenuClick(this, 17));
        infoBtn.setOnClickListener(new TimeMenuClick(this, 18));
        closeBtn.setOnClickListener(new TimeMenuClick(this, 19));
        resetBtn.setOnClickListener(new TimeMenuClick(this, 20));
        R_ad.setOnClickListener(new TimeMenuClick(this, 21));
        // The banner and interstitial loads depend on the showAds flag, which defaults to true;
        // the rewarded load below runs either way.
        if(prefs.getBoolean("showAds",true)){
            loadBannerAd();
            loadInterstitialAd();
        }
        loadRewardedAd();
        // ConnectivityReceiver is built with this activity and the code 6.
        connectivityReceiver =new ConnectivityReceiver(PlayTime.this, 6);
        // Registered for the connectivity change action by its string name; onDestroy undoes the
        // registration.
        registerReceiver(connectivityReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        // Taken after all setup, so the time spent building lists and loading ads falls before it.
        startTime= System.currentTimeMillis();
        // A Chronometer displays elapsedRealtime minus its base, so this base makes it read
        // timeLimit, 1800000 ms, at this moment.
        timer.setBase(SystemClock.elapsedRealtime()-timeLimit);
        // Started last, once the board and listeners exist; onDestroy cancels it.
        mainTimer=new PlayTimeTimer(this, 0).start();
    }


    /**
     * Nothing is restored here; mainTimer and the chronometer base are set only once, in onCreate.
     */
    @Override
    public final void onResume() {
        super.onResume();


    }

    /**
     * Nothing is paused here, and nothing in this method cancels mainTimer.
     */
    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * Tears down what onCreate set up: the receiver, both timers and the media player, with
     * super.onDestroy called last.
     */
    @Override
    public final void onDestroy() {
        // unregisterReceiver throws when the receiver is not registered; the catch prints the
        // exception and lets teardown continue.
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
        // The clock and a pending pause end with the screen, and the player is freed.
        mainTimer.cancel();
        // feedbackTimer stays null until a full-length answer has been checked, hence the test;
        // mainTimer is set in onCreate and is cancelled without one.
        if (feedbackTimer != null) {
            feedbackTimer.cancel();
        }
        // Released once and set to null, so checkAnswer's null test skips playback if it runs
        // later.
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }
    /**
     * Intercepts the back key and asks for confirmation instead of closing the screen at once.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setIcon(R.drawable.logo_ic_js);
            builder.setTitle(R.string.exit);
            builder.setMessage(getString(R.string.confirm_exiting));
            builder.setNegativeButton(R.string.no,null);
            // The positive button hands mode 0 to PlayTimeDialogListener, while the negative one
            // only closes the dialog.
            builder.setPositiveButton(R.string.yes_option,new PlayTimeDialogListener(this,0));
            builder.show();
            // Returning true consumes the key, and because the superclass is never called for it,
            // the default back handling doesn't start.
            return true;}
        // Every other key gets the default Activity handling.
        return super.onKeyDown(keyCode, event);
    }
}
