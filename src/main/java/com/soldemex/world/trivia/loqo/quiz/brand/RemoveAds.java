/*
 * Ad-removal purchase screen: it binds a purchase button and opens a billing connection with
 * BillingCallbacks. It shows one of two captions depending on the static MainActivity.adsRemoved
 * flag. grantPurchase records the purchase in that flag and in preferences, then hides the button.
 * onDestroy closes the billing connection.
 */
package com.soldemex.world.trivia.loqo.quiz.brand;

import quiz.handlers.ActionClickListener;
import quiz.handlers.BillingCallbacks;

import billing.BillingConnection;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import responses.ResponseHandler;

import purchase.PurchaseSettings;

public class RemoveAds extends Activity {
    public TextView purchaseStatusText;
    public TextView priceText;
    public RelativeLayout removeAdsButton;
    public String productPrice = "";
    public SharedPreferences prefs;
    public boolean priceShown = false;
    public BillingConnection billingClient;

    /**
     * Created with the activity itself, so setupBilling always finds it non-null.
     */
    public final BillingCallbacks purchaseListener = new BillingCallbacks(this);

    public final ResponseHandler consentHelper = new ResponseHandler(3);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.removeads);
        this.prefs = getSharedPreferences("gfrghtd", 0);
        this.removeAdsButton = (RelativeLayout) findViewById(R.id.onlyCompany);
        this.purchaseStatusText = (TextView) findViewById(R.id.price);
        this.priceText = (TextView) findViewById(R.id.adfreetext);
        this.removeAdsButton.setOnClickListener(new ActionClickListener(this, 1));
        // Billing starts before the adsRemoved check, so the connection opens even when the
        // purchase is already recorded and the button is hidden.
        this.setupBilling();
        // Only the in-memory static flag is read here. The "showAds" preference written by
        // grantPurchase is not consulted.
        if (MainActivity.adsRemoved) {
            this.purchaseStatusText.setText(getResources().getString(R.string.oneTimeCaption));
            this.removeAdsButton.setVisibility(View.GONE);
            return;
        }
        this.purchaseStatusText.setText(getResources().getString(R.string.nahhhh));
    }

    /**
     * Builds a BillingConnection from PurchaseSettings(5), this activity and purchaseListener, and
     * keeps it for onDestroy. It then starts the connection with a fresh BillingCallbacks
     * instance.
     */
    private void setupBilling() {
        BillingConnection billingClient;
        Log.e("test", "setUpBilling 1");
        if (this.purchaseListener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        PurchaseSettings purchaseSettings = new PurchaseSettings(5);
        if (this.purchaseListener != null) {
            billingClient = new BillingConnection(purchaseSettings, this, this.purchaseListener);
        } else {
            billingClient = new BillingConnection(purchaseSettings, this);
        }
        this.billingClient = billingClient;
        Log.e("test", "setUpBilling 2");
        Log.e("test", "getPrice");
        this.billingClient.startConnection(new BillingCallbacks(this));
    }

    /**
     * Sets the static flag first, so a later onCreate of this screen in the same process sees the
     * purchase. It then stores showAds as false through apply, which writes asynchronously, and
     * hides the button. purchaseStatusText is left unchanged.
     */
    public final void grantPurchase() {
        Log.e("test", "removeAds 1");
        MainActivity.adsRemoved = true;
        Log.e("test", "removeAds 2");
        this.prefs.edit().putBoolean("showAds", false).apply();
        Log.e("test", "removeAds 3");
        this.removeAdsButton.setVisibility(View.GONE);
        Log.e("test", "removeAds 4");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // billingClient is null if onCreate ended before setupBilling assigned it.
        if (this.billingClient != null) {
            this.billingClient.disconnect();
        }
    }

}
