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
public class Unlimited extends AppBaseActivity {
    public Button answerSlot1, answerSlot2, answerSlot3, answerSlot4, answerSlot5, answerSlot6, answerSlot7, answerSlot8, answerSlot9, answerSlot10, answerSlot11, answerSlot12, answerSlot13, answerSlot14, answerSlot15, answerSlot16, answerSlot17, answerSlot18, answerSlot19, answerSlot20, answerSlot21, answerSlot22, answerSlot23, answerSlot24, answerSlot25, answerSlot26, answerSlot27, answerSlot28, answerSlot29, answerSlot30;
    public Button choiceButton1, choiceButton2, choiceButton3, choiceButton4, choiceButton5, choiceButton6, choiceButton7, choiceButton8, choiceButton9, choiceButton10, choiceButton11, choiceButton12, choiceButton13, choiceButton14, choiceButton15, choiceButton16, choiceButton17, choiceButton18, choiceButton19, choiceButton20, choiceButton21;
    public int progress1, progress2, progress3, progress4, progress5, progress6, progress7, progress8, progress9, progress10, progress11, progress12, progress13, progress14, progress15, progress16, progress17, progress18, progress19, progress20, progress21, progress22, progress23, progress24, slot25Letter, progress26, progress27, progress28, progress29, progress30;
    public int row1Span, currentSlot, questionIndex, correctAnswers, hints, hintsUsed;
    public static int resetLimit;
    public ArrayList<Integer> answerButtonIndices, choiceButtonIndices;
    public ArrayList<String> answers, fillChoice, wikiLinks;
    public String currentAnswer, league;
    public DialogRef hintsDialog;
    public LinearLayout hintRowTop, hintRowBottom;
    public TextView hintsText, questionCounter;
    public AdView bannerAdView;
    public Interstitial interstitialAd;
    public ed rewardedAd;
    public MediaPlayer mediaPlayer;
    public SharedPreferences prefs;
    public Intent resultIntent;
    public long startTime, totalPlayTime;

    public static void onSlotClick(Unlimited u, int slot) {
    }

    public static void revealSlot(Unlimited u, int slot) {
    }

    public static void onLetterClick(Unlimited u, int tile) {
    }

    public static void hideChoiceButton(Unlimited u, int tile) {
    }

    public static void useHint(Unlimited u) {
    }

    public static void resumeGame(Unlimited u) {
    }

    public static void showNotEnoughHints(Unlimited u) {
    }

    public final void moveToNextSlot(boolean forward) {
    }

    public final void clearAnswerSlots() {
    }

    public final void setupAnswerSlots() {
    }

    public final void loadNextQuestion() {
    }

    public final void updateQuestionText() {
    }

    public final void setIcon(int drawableId) {
    }

    public final void loadRewardedAd() {
    }
}
