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
public class PlayTrueFalse extends AppBaseActivity {
    public AdView adView;
    public Interstitial interstitialAd;
    public ed rewardedAd;
    public DialogRef alertDialog;
    public Boolean answered;
    public ArrayList<String> answers, urls;
    public long bestTime, playTime, startTime;
    public Button trueButton, falseButton;
    public int questionIndex, score, hints, hintsUsed;
    public TextView hintsView, hintsText, progressView;
    public Intent launchIntent;
    public String league;
    public SharedPreferences prefs;
    public MediaPlayer soundPlayer;

    public final void showQuestion() {
    }

    public final void loadRewardedAd() {
    }

    public static void showQuitDialog(PlayTrueFalse p) {
    }
}
