package com.soldemex.world.trivia.loqo.quiz.brand;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.ed;

import java.util.ArrayList;

import base.DialogRef;
import compat.AppBaseActivity;
import interstitial.Interstitial;

/** Skeleton: completed in its own issue. */
public class PlayNoMistakes extends AppBaseActivity {
    public Button answerSlot1, answerSlot2, answerSlot3, answerSlot4, answerSlot5, answerSlot6, answerSlot7, answerSlot8, answerSlot9, answerSlot10, answerSlot11, answerSlot12, answerSlot13, answerSlot14, answerSlot15, answerSlot16, answerSlot17, answerSlot18, answerSlot19, answerSlot20, answerSlot21, answerSlot22, answerSlot23, answerSlot24, answerSlot25, answerSlot26, answerSlot27, answerSlot28, answerSlot29, answerSlot30;
    public Button choiceButton1, choiceButton2, choiceButton3, choiceButton4, choiceButton5, choiceButton6, choiceButton7, choiceButton8, choiceButton9, choiceButton10, choiceButton11, choiceButton12, choiceButton13, choiceButton14, choiceButton15, choiceButton16, choiceButton17, choiceButton18, choiceButton19, choiceButton20, choiceButton21;
    public int slot1Choice, slot2Choice, slot3Choice, slot4Choice, slot5Choice, slot6Choice, slot7Choice, slot8Choice, slot9Choice, slot10Choice, slot11Choice, slot12Choice, slot13Choice, slot14Choice, slot15Choice, slot16Choice, slot17Choice, slot18Choice, slot19Choice, slot20Choice, slot21Choice, slot22Choice, slot23Choice, slot24Choice, slot25Choice, slot26Choice, slot27Choice, slot28Choice, slot29Choice, slot30Choice;
    public int currentIndex, score, hints, hintsUsed;
    public LinearLayout hintRowTop, hintRowBottom;
    public AdView bannerAdView;
    public Interstitial interstitialAd;
    public ed rewardedAd;
    public DialogRef menuDialog;
    public TextView hintsText, progressView;
    public Intent intent;
    public String league, selectedAnswer;
    public ArrayList<String> questions;
    public MediaPlayer player;
    public long playTime, bestTime, startTime;
    public SharedPreferences prefs;

    public static void loadLevelData(PlayNoMistakes p, int slot) {
    }

    public static void selectLetter(PlayNoMistakes p, int tile) {
    }

    public static void onOptionSelected(PlayNoMistakes p) {
    }

    public final void setSlotBackgrounds(int drawableId) {
    }

    public final void clearAnswerSlots() {
    }

    public final void applyWordLayout() {
    }

    public final void shuffleLetters() {
    }
}
