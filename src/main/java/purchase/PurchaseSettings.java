package purchase;

import java.util.List;

import J0.f;
import J0.i_2;

/**
 * Billing setup for the home screen: role 5 holds the connection options, role 2 listens for
 * purchase updates. The home screen launches no purchase, so an update needs no action here.
 */
public final class PurchaseSettings implements i_2 {

    /**
     * role is only stored; nothing in this class reads it.
     */
    public final int role;

    public PurchaseSettings(int role) {
        this.role = role;
    }

    @Override
    public void onPurchasesUpdated(f billingResult, List purchases) {
    }
}
