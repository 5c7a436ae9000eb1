// Plain stand-in for Play Billing's PurchasesResponseListener, written for this project.
package billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

import J0.f;

/**
 * Hears the answer to a purchases query.
 */
public interface PurchasesResponseListener {

    void onQueryPurchasesResponse(f billingResult, List<Purchase> purchases);
}
