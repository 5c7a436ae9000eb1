// Plain stand-in for Play Billing's internal logger, written for this project.
package com.google.android.gms.internal.play_billing;

/**
 * Billing log. The stand-in logs nothing.
 */
public class p_2 {

    /** Error log line; does nothing. */
    public static void e(String tag, String message) {
    }
}
