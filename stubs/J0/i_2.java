// Plain stand-in for Play Billing's PurchasesUpdatedListener, written for this project.
package J0;

import java.util.List;

/**
 * Hears the outcome of a billing flow. The list holds Purchase objects, or is null.
 */
public interface i_2 {

    void onPurchasesUpdated(f billingResult, List list);
}
