// Plain stand-in for the Google Mobile Ads AdListener class, written for this project.
package com.google.android.gms.ads;

/**
 * Banner events. Does nothing unless overridden.
 */
public abstract class AdListener {
    /** A banner has loaded. */
    public void onAdLoaded() {
    }
}
