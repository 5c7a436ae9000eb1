// Plain stand-in for the Google Mobile Ads RewardedAd class, written for this project.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import ads.AdCallbackBase;
import ads.AdRequestParams;
import b1.RewardListener;

/**
 * A rewarded ad that needs no network: loading always succeeds, and showing reports "shown",
 * pays a reward of 10 and reports "dismissed", all at once.
 */
public class ed {
    /** Holds the event callback; callers assign {@code c.a}. */
    public static final class Holder {
        public AdCallbackBase a;
    }

    public final Holder c = new Holder();

    /** Hands a new ad to {@code loadCallback.d}. */
    public static void a(Context context, String adUnitId, AdRequestParams request,
            m1.b_2 loadCallback) {
        loadCallback.d(new ed());
    }

    /** Shows the ad and pays the reward to {@code listener}. */
    public void b(Activity activity, RewardListener listener) {
        AdCallbackBase cb = c.a;
        if (cb != null) {
            cb.e();
        }
        listener.onUserEarnedReward(new R4(10, "hints"));
        if (cb != null) {
            cb.a();
        }
    }
}
