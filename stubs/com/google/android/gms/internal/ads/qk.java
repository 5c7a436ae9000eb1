// Plain stand-in for Play Billing's BillingFlowParams.Builder, written for this project.
package com.google.android.gms.internal.ads;

import h1.BillingFlowParams;

import java.util.ArrayList;

/**
 * Builds the {@link BillingFlowParams} of one billing flow.
 */
public class qk {

    /** ProductDetailsParams objects of the flow. */
    public ArrayList b;

    public BillingFlowParams g() {
        return new BillingFlowParams(b);
    }
}
