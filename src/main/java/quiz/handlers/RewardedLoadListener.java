/*
 * Stores a loaded rewarded ad on the requesting screen and attaches a full-screen callback,
 * picking the screen class by mode. Mode 0 is FreePlay, 1 GetHints, 2 GuessTheBrandCountry through
 * 7 PlayTrueFalse, and any other value Unlimited. A failed load logs the error message and sets
 * the screen's rewardedAd to null. The GetHints constructor fixes mode 1 and builds its own
 * GetHintsAdCallback, while the other constructor takes mode and callback from the caller.
 */
package quiz.handlers;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.soldemex.world.trivia.loqo.quiz.brand.FreePlay;
import com.soldemex.world.trivia.loqo.quiz.brand.GetHints;
import com.soldemex.world.trivia.loqo.quiz.brand.GuessTheBrandCountry;
import com.soldemex.world.trivia.loqo.quiz.brand.PlayLevels;
import com.soldemex.world.trivia.loqo.quiz.brand.PlayNoMistakes;
import com.soldemex.world.trivia.loqo.quiz.brand.PlayQuestions;
import com.soldemex.world.trivia.loqo.quiz.brand.PlayTime;
import com.soldemex.world.trivia.loqo.quiz.brand.PlayTrueFalse;
import com.soldemex.world.trivia.loqo.quiz.brand.Unlimited;

/**
 * Stores a loaded rewarded ad per screen; the modes are offset against InterstitialLoadListener
 * because GetHints takes mode 1.
 */
public final class RewardedLoadListener extends RewardedAdLoadCallback {

    /**
     * Must match the class of screen, since both callbacks cast it without checking.
     */
    public final int mode;
    public final Activity screen;
    public final FullScreenContentCallback callback;

    /**
     * Mode and screen are assigned before GetHintsAdCallback is built with this, so both are
     * already set if that constructor reads them.
     */
    public RewardedLoadListener(GetHints hints) {
        this.mode = 1;
        this.screen = hints;
        this.callback = new GetHintsAdCallback(this);
    }

    /**
     * Passing mode 1 here requires a GetHintsAdCallback as callback; onAdLoaded casts it for that
     * mode and would otherwise throw ClassCastException.
     */
    public RewardedLoadListener(Activity screen, FullScreenContentCallback callback, int mode) {
        this.mode = mode;
        this.screen = screen;
        this.callback = callback;
    }

    @Override public void onAdFailedToLoad(LoadAdError loadError) {
        // The message is logged before the switch, so a failure is logged for every mode.
        Log.d("test", loadError.getMessage());
        switch (mode) {
            case 0: ((FreePlay) screen).rewardedAd = null; return;
            case 1: ((GetHints) screen).rewardedAd = null; return;
            case 2: ((GuessTheBrandCountry) screen).rewardedAd = null; return;
            case 3: ((PlayLevels) screen).rewardedAd = null; return;
            case 4: ((PlayNoMistakes) screen).rewardedAd = null; return;
            case 5: ((PlayQuestions) screen).rewardedAd = null; return;
            case 6: ((PlayTime) screen).rewardedAd = null; return;
            case 7: ((PlayTrueFalse) screen).rewardedAd = null; return;
            default: ((Unlimited) screen).rewardedAd = null; return;
        }
    }

    @Override public void onAdLoaded(Object loadedAd) {
        switch (mode) {
            // Each case stores the ad and then reads it back from the screen field to attach
            // callback, with the log line between the two steps.
            case 0:
                ((FreePlay) screen).rewardedAd = (RewardedAd) loadedAd;
                Log.d("test", "Ad was loaded.");
                ((FreePlay) screen).rewardedAd.setFullScreenContentCallback(callback);
                return;
            case 1:
                ((GetHints) screen).rewardedAd = (RewardedAd) loadedAd;
                Log.d("test", "Ad was loaded.");
                ((GetHints) screen).rewardedAd.setFullScreenContentCallback((GetHintsAdCallback) callback);
                return;
            case 2:
                ((GuessTheBrandCountry) screen).rewardedAd = (RewardedAd) loadedAd;
                Log.d("test", "Ad was loaded.");
                ((GuessTheBrandCountry) screen).rewardedAd.setFullScreenContentCallback(callback);
                return;
            case 3:
                ((PlayLevels) screen).rewardedAd = (RewardedAd) loadedAd;
                Log.d("test", "Ad was loaded.");
                ((PlayLevels) screen).rewardedAd.setFullScreenContentCallback(callback);
                return;
            case 4:
                ((PlayNoMistakes) screen).rewardedAd = (RewardedAd) loadedAd;
                Log.d("test", "Ad was loaded.");
                ((PlayNoMistakes) screen).rewardedAd.setFullScreenContentCallback(callback);
                return;
            case 5:
                ((PlayQuestions) screen).rewardedAd = (RewardedAd) loadedAd;
                Log.d("test", "Ad was loaded.");
                ((PlayQuestions) screen).rewardedAd.setFullScreenContentCallback(callback);
                return;
            case 6:
                ((PlayTime) screen).rewardedAd = (RewardedAd) loadedAd;
                Log.d("test", "Ad was loaded.");
                ((PlayTime) screen).rewardedAd.setFullScreenContentCallback(callback);
                return;
            case 7:
                ((PlayTrueFalse) screen).rewardedAd = (RewardedAd) loadedAd;
                Log.d("test", "Ad was loaded.");
                ((PlayTrueFalse) screen).rewardedAd.setFullScreenContentCallback(callback);
                return;
            // Any mode above 7 or below 0 is treated as Unlimited.
            default:
                ((Unlimited) screen).rewardedAd = (RewardedAd) loadedAd;
                Log.d("test", "Ad was loaded.");
                ((Unlimited) screen).rewardedAd.setFullScreenContentCallback(callback);
                return;
        }
    }
}
