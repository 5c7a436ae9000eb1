/*
 * Stores a loaded interstitial ad on the screen that requested it, choosing the screen class by
 * mode. Mode 0 is FreePlay, 1 GuessTheBrandCountry, 2 PlayLevels, 3 PlayNoMistakes, 4
 * PlayQuestions, 5 PlayTime, 6 PlayTrueFalse, and any other value Unlimited. On success the
 * screen's interstitialAd field gets the ad and the given callback is attached; on failure the
 * field is set to null.
 */
package quiz.handlers;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.soldemex.world.trivia.loqo.quiz.brand.FreePlay;
import com.soldemex.world.trivia.loqo.quiz.brand.GuessTheBrandCountry;
import com.soldemex.world.trivia.loqo.quiz.brand.PlayLevels;
import com.soldemex.world.trivia.loqo.quiz.brand.PlayNoMistakes;
import com.soldemex.world.trivia.loqo.quiz.brand.PlayQuestions;
import com.soldemex.world.trivia.loqo.quiz.brand.PlayTime;
import com.soldemex.world.trivia.loqo.quiz.brand.PlayTrueFalse;
import com.soldemex.world.trivia.loqo.quiz.brand.Unlimited;

/**
 * The mode must match the runtime class of screen, because each case casts without checking; a
 * mismatch throws ClassCastException inside the ad callback.
 */
public final class InterstitialLoadListener extends InterstitialAdLoadCallback {

    public final int mode;
    public final Activity screen;
    /**
     * Attached to each loaded ad, so its show, dismiss and failure events reach the
     * screen-specific callback chosen by the caller.
     */
    public final FullScreenContentCallback callback;

    public InterstitialLoadListener(Activity screen, FullScreenContentCallback callback, int mode) {
        this.mode = mode;
        this.screen = screen;
        this.callback = callback;
    }

    /**
     * Setting the field to null lets the screen see that no ad is ready; loadError is neither
     * logged nor inspected.
     */
    @Override public void onAdFailedToLoad(LoadAdError loadError) {
        switch (mode) {
            case 0: ((FreePlay) screen).interstitialAd = null; return;
            case 1: ((GuessTheBrandCountry) screen).interstitialAd = null; return;
            case 2: ((PlayLevels) screen).interstitialAd = null; return;
            case 3: ((PlayNoMistakes) screen).interstitialAd = null; return;
            case 4: ((PlayQuestions) screen).interstitialAd = null; return;
            case 5: ((PlayTime) screen).interstitialAd = null; return;
            case 6: ((PlayTrueFalse) screen).interstitialAd = null; return;
            default: ((Unlimited) screen).interstitialAd = null; return;
        }
    }

    @Override public void onAdLoaded(Object loadedAd) {
        // The cast happens once before the switch, so it applies to every mode alike.
        InterstitialAd ad = (InterstitialAd) loadedAd;
        switch (mode) {
            // The ad is stored first and the callback attached next, both within this one call,
            // before control returns.
            case 0: ((FreePlay) screen).interstitialAd = ad; ad.setFullScreenContentCallback(callback); return;
            case 1: ((GuessTheBrandCountry) screen).interstitialAd = ad; ad.setFullScreenContentCallback(callback); return;
            case 2: ((PlayLevels) screen).interstitialAd = ad; ad.setFullScreenContentCallback(callback); return;
            case 3: ((PlayNoMistakes) screen).interstitialAd = ad; ad.setFullScreenContentCallback(callback); return;
            case 4: ((PlayQuestions) screen).interstitialAd = ad; ad.setFullScreenContentCallback(callback); return;
            case 5: ((PlayTime) screen).interstitialAd = ad; ad.setFullScreenContentCallback(callback); return;
            case 6: ((PlayTrueFalse) screen).interstitialAd = ad; ad.setFullScreenContentCallback(callback); return;
            default: ((Unlimited) screen).interstitialAd = ad; ad.setFullScreenContentCallback(callback); return;
        }
    }
}
