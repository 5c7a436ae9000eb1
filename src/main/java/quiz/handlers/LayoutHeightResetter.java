/*
 * When a banner ad finishes loading, sets the banner view's height to wrap content and asks for a
 * new layout. The screen class is picked by mode with the same numbering as
 * InterstitialLoadListener: 0 FreePlay through 6 PlayTrueFalse, and any other value Unlimited. The
 * view field's name differs per screen (bannerAdView, bannerAd or adView).
 */
package quiz.handlers;

import android.app.Activity;
import com.google.android.gms.ads.AdListener;
import com.soldemex.world.trivia.loqo.quiz.brand.FreePlay;
import com.soldemex.world.trivia.loqo.quiz.brand.GuessTheBrandCountry;
import com.soldemex.world.trivia.loqo.quiz.brand.PlayLevels;
import com.soldemex.world.trivia.loqo.quiz.brand.PlayNoMistakes;
import com.soldemex.world.trivia.loqo.quiz.brand.PlayQuestions;
import com.soldemex.world.trivia.loqo.quiz.brand.PlayTime;
import com.soldemex.world.trivia.loqo.quiz.brand.PlayTrueFalse;
import com.soldemex.world.trivia.loqo.quiz.brand.Unlimited;

/**
 * The layout field must hold an instance of the class matching mode, since each case casts it
 * directly.
 */
public final class LayoutHeightResetter extends AdListener {

    public final int mode;
    public final Activity layout;

    public LayoutHeightResetter(Activity layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    /**
     * Only the load event is handled; if no ad loads, the banner keeps whatever height the layout
     * gave it.
     */
    @Override
    public void onAdLoaded() {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT
        switch (this.mode) {
            case 0:
                FreePlay freePlay = (FreePlay) this.layout;
                // Exceptions inside the try, such as null layout params, are printed and
                // swallowed, so a failed resize does not escape the ad callback. The cast just
                // above sits outside the try, so a ClassCastException is not caught.
                try {
                    freePlay.bannerAdView.getLayoutParams().height = -2;
                    // requestLayout is needed because changing the height on the existing params
                    // does not by itself re-measure the view.
                    freePlay.bannerAdView.requestLayout();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 1:
                GuessTheBrandCountry guess = (GuessTheBrandCountry) this.layout;
                try {
                    guess.bannerAd.getLayoutParams().height = -2;
                    guess.bannerAd.requestLayout();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 2:
                PlayLevels playLevels = (PlayLevels) this.layout;
                try {
                    playLevels.bannerAd.getLayoutParams().height = -2;
                    playLevels.bannerAd.requestLayout();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 3:
                PlayNoMistakes noMistakes = (PlayNoMistakes) this.layout;
                try {
                    noMistakes.bannerAdView.getLayoutParams().height = -2;
                    noMistakes.bannerAdView.requestLayout();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 4:
                PlayQuestions playQuestions = (PlayQuestions) this.layout;
                try {
                    // PlayQuestions and PlayTrueFalse keep their banner in adView rather than
                    // bannerAd or bannerAdView.
                    playQuestions.adView.getLayoutParams().height = -2;
                    playQuestions.adView.requestLayout();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 5:
                PlayTime playTime = (PlayTime) this.layout;
                try {
                    playTime.bannerAd.getLayoutParams().height = -2;
                    playTime.bannerAd.requestLayout();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 6:
                PlayTrueFalse playTrueFalse = (PlayTrueFalse) this.layout;
                try {
                    playTrueFalse.adView.getLayoutParams().height = -2;
                    playTrueFalse.adView.requestLayout();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            // Any mode outside 0 to 6, negative values included, is treated as Unlimited.
            default:
                Unlimited unlimited = (Unlimited) this.layout;
                try {
                    unlimited.bannerAdView.getLayoutParams().height = -2;
                    unlimited.bannerAdView.requestLayout();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }
}
