package quiz.handlers;

import android.util.Log;

import ads.AdCallbackBase;
import mediation.AdEventListener;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.It;
import com.google.android.gms.internal.ads.ed;
import com.soldemex.world.trivia.loqo.quiz.brand.GetHints;

/**
 * Ad lifecycle callback for the hints screen and for mediation adapters.
 */
public final class AdEventCallback extends AdCallbackBase {
    /**
     * 0 means the hints-screen constructor was used and callback holds an
     * InterstitialLoadCallback; 1 means callback holds the mediation listener, which the default
     * branches cast to It.
     */
    public final int variant;
    public final Object callback;

    /**
     * The parent's screen must be a GetHints, because onAdClosed casts it to one.
     */
    public AdEventCallback(InterstitialLoadCallback parent) {
        this.variant = 0;
        this.callback = parent;
    }

    public AdEventCallback(AbstractAdViewAdapter parent, AdEventListener listener) {
        this.variant = 1;
        // Only the listener is kept; the adapter argument is not stored.
        this.callback = listener;
    }

    @Override
    public final void onAdClosed() {
        switch (variant) {
            case 0: {
                Log.d("test", "Ad was dismissed.");
                GetHints m = (GetHints) ((InterstitialLoadCallback) callback).screen;
                // The used ad is cleared before the reload starts, so GetHints shows the "no ad"
                // message until the next load callback sets a new one.
                m.rewardedAd = null;
                ed.a(m, m.adUnitId, m.adRequest, m.adLoadCallback);
                break;
            }
            default: {
                ((It) callback).b();
                break;
            }
        }
    }

    @Override
    public void onAdFailedToShow() {
        switch (variant) {
            case 0: {
                Log.d("test", "Ad failed to show.");
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public final void onAdOpened() {
        switch (variant) {
            case 0: {
                Log.d("test", "Ad was shown.");
                break;
            }
            default: {
                ((It) callback).s();
                break;
            }
        }
    }
}
