package quiz.handlers;

import android.util.Log;

import ads.AdCallbackBase;

import com.google.android.gms.internal.ads.ed;
import com.soldemex.world.trivia.loqo.quiz.brand.GetHints;

/**
 * Ad lifecycle callback for the hints screen.
 */
public final class AdEventCallback extends AdCallbackBase {
    /**
     * 0 means the hints-screen constructor was used and callback holds an
     * InterstitialLoadCallback.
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

    @Override
    public final void a() {
        switch (variant) {
            case 0: {
                Log.d("test", "Ad was dismissed.");
                GetHints m = (GetHints) ((InterstitialLoadCallback) callback).screen;
                // The used ad is cleared before the reload starts, so GetHints shows the "no ad"
                // message until the next load callback sets a new one.
                m.rewardedAd = null;
                ed.a(m, m.adUnitId, m.adRequest, m.adListener);
                break;
            }
        }
    }

    @Override
    public void c() {
        switch (variant) {
            case 0: {
                Log.d("test", "Ad failed to show.");
                GetHints m = (GetHints) ((InterstitialLoadCallback) callback).screen;
                m.rewardedAd = null;
                ed.a(m, m.adUnitId, m.adRequest, m.adListener);
                break;
            }
        }
    }

    @Override
    public final void e() {
        switch (variant) {
            case 0: {
                Log.d("test", "Ad was shown.");
                break;
            }
        }
    }
}
