// Plain stand-in for Play Billing's consume-timeout task, written for this project.
package D0;

import billing.BillingConnection;
import J0.a_2;
import p2.e_2;

/**
 * Runs when a consume request times out. The stand-in never times out; running it does nothing.
 */
public class b_2 implements Runnable {

    public b_2(int kind, BillingConnection connection, e_2 listener, a_2 params, boolean flag) {
    }

    @Override
    public void run() {
    }
}
