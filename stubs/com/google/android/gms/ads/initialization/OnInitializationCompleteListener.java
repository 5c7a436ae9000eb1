// Plain stand-in for the Google Mobile Ads OnInitializationCompleteListener interface,
// written for this project.
package com.google.android.gms.ads.initialization;

/**
 * Told when the ad service has started.
 */
public interface OnInitializationCompleteListener {
    /**
     * The SDK's version takes an InitializationStatus argument.
     */
    void onInitializationComplete();
}
