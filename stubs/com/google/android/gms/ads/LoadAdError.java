// Plain stand-in for the Google Mobile Ads LoadAdError class, written for this project.
package com.google.android.gms.ads;

/**
 * Why an ad failed to load.
 */
public class LoadAdError {
    private String message;

    /** The error message. */
    public String getMessage() {
        return message;
    }
}
