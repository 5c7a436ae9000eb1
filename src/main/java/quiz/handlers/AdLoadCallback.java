package quiz.handlers;

import android.app.Activity;
import com.soldemex.world.trivia.loqo.quiz.brand.FreePlay;
import com.soldemex.world.trivia.loqo.quiz.brand.GuessTheBrandCountry;
import com.soldemex.world.trivia.loqo.quiz.brand.PlayLevels;
import com.soldemex.world.trivia.loqo.quiz.brand.PlayNoMistakes;
import com.soldemex.world.trivia.loqo.quiz.brand.PlayQuestions;
import com.soldemex.world.trivia.loqo.quiz.brand.PlayTime;
import com.soldemex.world.trivia.loqo.quiz.brand.PlayTrueFalse;
import com.soldemex.world.trivia.loqo.quiz.brand.Unlimited;

/**
 * Stores a loaded interstitial on the screen selected by mode, 0 to 6, with Unlimited as the
 * default.
 */
public final class AdLoadCallback extends m1.b_2 {

    public final int mode;
    public final Activity screen;
    public final ads.AdCallbackBase callback;

    public AdLoadCallback(Activity screen, ads.AdCallbackBase callback, int mode) {
        this.mode = mode;
        this.screen = screen;
        this.callback = callback;
    }

    @Override public void b(b1.j_2 loadError) {
        switch (mode) {
            // A failed load clears the field so the screen never shows a stale ad.
            case 0: ((FreePlay) screen).interstitialAd = null; return;
            case 1: ((GuessTheBrandCountry) screen).adHelper = null; return;
            case 2: ((PlayLevels) screen).interstitialAd = null; return;
            case 3: ((PlayNoMistakes) screen).interstitialAd = null; return;
            case 4: ((PlayQuestions) screen).rewardAd = null; return;
            case 5: ((PlayTime) screen).interstitialAd = null; return;
            case 6: ((PlayTrueFalse) screen).interstitialAd = null; return;
            default: ((Unlimited) screen).interstitialAd = null; return;
        }
    }

    @Override public void d(Object loadedAd) {
        interstitial.Interstitial ad = (interstitial.Interstitial) loadedAd;
        switch (mode) {
            // The ad is stored before the event callback is attached, so the callback can clear it
            // on dismiss or show.
            case 0: ((FreePlay) screen).interstitialAd = ad; ad.b(callback); return;
            case 1: ((GuessTheBrandCountry) screen).adHelper = ad; ad.b(callback); return;
            case 2: ((PlayLevels) screen).interstitialAd = ad; ad.b(callback); return;
            case 3: ((PlayNoMistakes) screen).interstitialAd = ad; ad.b(callback); return;
            case 4: ((PlayQuestions) screen).rewardAd = ad; ad.b(callback); return;
            case 5: ((PlayTime) screen).interstitialAd = ad; ad.b(callback); return;
            case 6: ((PlayTrueFalse) screen).interstitialAd = ad; ad.b(callback); return;
            default: ((Unlimited) screen).interstitialAd = ad; ad.b(callback); return;
        }
    }
}
