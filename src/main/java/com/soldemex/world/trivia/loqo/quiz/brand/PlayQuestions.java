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
public class PlayQuestions extends AppBaseActivity {
    public AdView adView;
    public Interstitial rewardAd;
    public ed interstitialAd;
    public ArrayList questionSet, allQuestions;
    public int currentIndex, score, hints, hintsUsed, answerState, correctIndex, secondIndex, thirdIndex;
    public Boolean answered;
    public long bestTime, playTime, startTime;
    public TextView hintsView, hintsText, progressView;
    public Intent intent;
    public DialogRef lastDialog;
    public String league;
    public Button optionA, optionB, optionC, optionD;
    public MediaPlayer player;
    public SharedPreferences prefs;

    public final void checkAnswer(int option) {
    }

    public final void showNextQuestion() {
    }

    public final void loadInterstitialAd() {
    }

    public static void showLeaveDialog(PlayQuestions p) {
    }

    public static void showNoHintsDialog(PlayQuestions p) {
    }
}
