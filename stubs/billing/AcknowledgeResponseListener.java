// Plain stand-in for Play Billing's AcknowledgePurchaseResponseListener, written for this project.
package billing;

import J0.f;

/**
 * Hears the end of an acknowledge request. The code reports to the type, not to an instance.
 */
public interface AcknowledgeResponseListener {

    /** Acknowledge finished with the given result; does nothing. */
    static void onAcknowledged(f billingResult) {
    }
}
