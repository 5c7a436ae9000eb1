// Plain stand-in for the Google Mobile Ads FullScreenContentCallback class,
// written for this project.
package com.google.android.gms.ads;

/**
 * Events of a full-screen ad. Every method does nothing unless overridden.
 */
public abstract class FullScreenContentCallback {
    /** The ad was dismissed. */
    public void onAdDismissedFullScreenContent() {
    }

    /** The ad failed to show. */
    public void onAdFailedToShowFullScreenContent() {
    }

    /** The ad was shown. */
    public void onAdShowedFullScreenContent() {
    }
}
