// Plain stand-in for the Google Mobile Ads AdRequest class, written for this project.
package com.google.android.gms.ads;

/**
 * An ad request, made from its builder.
 */
public class AdRequest {
    private final Builder builder;

    public AdRequest(Builder builder) {
        this.builder = builder;
    }

    /** Builder of an ad request; this stand-in has no options. */
    public static class Builder {
    }
}
