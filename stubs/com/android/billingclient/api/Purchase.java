// Plain stand-in for Play Billing's Purchase, written for this project.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A purchase as the store reports it: the signed JSON text, its signature and the parsed JSON.
 */
public class Purchase {

    /** Original JSON text, as signed. */
    public final String a;

    /** Signature of {@link #a}. */
    public final String b;

    /** {@link #a} parsed. */
    public final JSONObject c;

    public Purchase(String json, String signature) throws JSONException {
        this.a = json;
        this.b = signature;
        this.c = new JSONObject(json);
    }

    /**
     * Purchase state: 1 purchased, 2 pending, 0 unspecified. Read from the JSON "purchaseState"
     * as the store writes it: 0 (or missing) purchased, 4 pending, anything else unspecified.
     */
    public int a() {
        switch (c.optInt("purchaseState", 0)) {
            case 0:
                return 1;
            case 4:
                return 2;
            default:
                return 0;
        }
    }
}
