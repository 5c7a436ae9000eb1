// Plain stand-in for the Google Mobile Ads MobileAds class, written for this project.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Entry point of the ad service; there is nothing to start here.
 */
public final class MobileAds {
    /** Starts the ad service: tells {@code listener} at once that it is ready. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            // Called synchronously; the SDK calls back later.
            listener.onInitializationComplete();
        }
    }

    /** Sets the global ad settings; ignored. */
    public static void setRequestConfiguration(RequestConfiguration config) {
    }
}
