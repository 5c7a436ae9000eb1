// Plain stand-in for Play Billing's BillingClientStateListener, written for this project.
package J0;

/**
 * Hears the end of a connection attempt and the loss of the connection.
 */
public interface PurchasesListener {

    void onBillingSetupFinished(f billingResult);

    void onBillingServiceDisconnected();
}
