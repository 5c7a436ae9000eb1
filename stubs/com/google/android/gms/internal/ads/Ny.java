// Plain stand-in for Play Billing's acknowledge-timeout task, written for this project.
package com.google.android.gms.internal.ads;

import billing.AcknowledgeResponseListener;
import billing.BillingConnection;

/**
 * Runs when an acknowledge request times out. The stand-in never times out; running it does
 * nothing.
 */
public class Ny implements Runnable {

    public Ny(BillingConnection connection, int kind, AcknowledgeResponseListener listener) {
    }

    @Override
    public void run() {
    }
}
