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
public class PlayLevels extends AppBaseActivity {
    public Button answerSlot1, answerSlot2, answerSlot3, answerSlot4, answerSlot5, answerSlot6, answerSlot7, answerSlot8, answerSlot9, answerSlot10, answerSlot11, answerSlot12, answerSlot13, answerSlot14, answerSlot15, answerSlot16, answerSlot17, answerSlot18, answerSlot19, answerSlot20, answerSlot21, answerSlot22, answerSlot23, answerSlot24, answerSlot25, answerSlot26, answerSlot27, answerSlot28, answerSlot29, answerSlot30;
    public Button choiceButton1, choiceButton2, choiceButton3, choiceButton4, choiceButton5, choiceButton6, choiceButton7, choiceButton8, choiceButton9, choiceButton10, choiceButton11, choiceButton12, choiceButton13, choiceButton14, choiceButton15, choiceButton16, choiceButton17, choiceButton18, choiceButton19, choiceButton20, choiceButton21;
    public Button letterButton1, letterButton2, letterButton3, letterButton4, letterButton5, letterButton6, letterButton7, letterButton8, letterButton9, letterButton10, letterButton11, letterButton12, letterButton13, letterButton14, letterButton15, letterButton16, letterButton17, letterButton18, letterButton19, letterButton20, letterButton21;
    public int slotLetter1, slotLetter2, slotLetter3, slotLetter4, slotLetter5, slotLetter6, slotLetter7, slotLetter8, slotLetter9, slotLetter10, slotLetter11, slotLetter12, slotLetter13, slotLetter14, slotLetter15, slotLetter16, slotLetter17, slotLetter18, slotLetter19, slotLetter20, slotLetter21, slotLetter22, slotLetter23, slotLetter24, slotLetter25, slotLetter26, slotLetter27, slotLetter28, slotLetter29, slotLetter30;
    public int slotCursor, firstRowSize, questionIndex, solvedCount, hints, hintsUsed;
    public static int lastLevel;
    public ArrayList<Integer> answerOrder, slotIndices;
    public LinearLayout answerSlotsLayout, lettersLayout;
    public AdView bannerAd;
    public Interstitial interstitialAd;
    public ed rewardedAd;
    public DialogRef dialogHelper;
    public TextView progressText, hintsLabel, hintsText;
    public Intent launchIntent;
    public String league, levelName, typedAnswer;
    public ArrayList<String> levelAnswers, questions, wikiUrls;
    public MediaPlayer mediaPlayer, soundPlayer;
    public long startTime, playTime, savedPlayTime;
    public SharedPreferences prefs, preferences;

    public static void resetSlot(PlayLevels levels, int slot) {
    }

    public static void fillSlotFromChoice(PlayLevels levels, int tile) {
    }

    public static void showConfirmDialog(PlayLevels levels) {
    }

    public static void showInfoDialog(PlayLevels levels) {
    }

    public final void advanceSlot(boolean forward) {
    }

    public final void clearAllSlots() {
    }

    public final void setAnswerBackground(int drawableId) {
    }

    public final void showQuestion() {
    }

    public final void setupAnswerSlots() {
    }

    public final void setupLetters() {
    }

    public final void loadRewardedAd() {
    }
}
