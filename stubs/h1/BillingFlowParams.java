// Plain stand-in for Play Billing's BillingFlowParams, written for this project.
package h1;

import com.google.android.gms.internal.ads.qk;

import java.util.ArrayList;

/**
 * What a billing flow buys: a list of ProductDetailsParams.
 */
public class BillingFlowParams {

    public final ArrayList productDetailsParamsList;

    public BillingFlowParams(ArrayList productDetailsParamsList) {
        this.productDetailsParamsList = productDetailsParamsList;
    }

    public static qk newBuilder() {
        return new qk();
    }
}
