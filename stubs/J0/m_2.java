// Plain stand-in for Play Billing's acknowledge / consume request task, written for this project.
package J0;

import billing.BillingConnection;
import com.android.billingclient.api.Purchase;

import java.util.concurrent.Callable;

/**
 * Acknowledges (kind 4) or consumes (kind 0) the owned purchase whose token the params hold.
 */
public class m_2 implements Callable<Object> {

    private final a_2 params;

    private final int kind;

    /** The connection and the listener are not used by the stand-in. */
    public m_2(BillingConnection connection, a_2 params, Object listener, int kind) {
        this.params = params;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        // Changes only the local owned list; Play Billing asks Google Play.
        for (Purchase purchase : BillingConnection.owned) {
            String token = purchase.c.optString("token", purchase.c.optString("purchaseToken"));
            if (token.equals(params.b)) {
                if (kind == 4) {
                    // Only the parsed JSON changes; the signed text keeps its signature.
                    purchase.c.put("acknowledged", true);
                } else if (kind == 0) {
                    BillingConnection.owned.remove(purchase);
                }
                break;
            }
        }
        return null;
    }
}
