// Plain stand-in for Play Billing's ConsumeResponseListener, written for this project.
package p2;

import J0.f;

/**
 * Hears the end of a consume request. Does nothing.
 */
public class e_2 {

    public e_2(int kind) {
    }

    /** Consume finished with the given result for the given token; does nothing. */
    public static void g(f billingResult, String purchaseToken) {
    }
}
