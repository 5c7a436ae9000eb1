/*
 * Hint-shop screen that shows the stored hint count, starts loading a rewarded ad and opens a
 * billing connection when it is created. onCreate initializes Mobile Ads and loads a RewardedAd
 * whose RewardedLoadListener holds this activity. It then reads the count from shared preferences
 * and calls setupBilling, which builds a BillingConnection around purchaseListener and starts it.
 * The fields are public, so listener objects built with this activity can reach them. onDestroy
 * releases the billing connection.
 */
package com.soldemex.world.trivia.loqo.quiz.brand;

import quiz.handlers.BillingListener;
import quiz.handlers.HintsClickListener;
import quiz.handlers.MobileAdsInitListener;
import quiz.handlers.RewardedLoadListener;

import billing.BillingConnection;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardedAd;

import purchase.PurchaseSettings;

public class GetHints extends Activity {
    public static final int DEFAULT_VALUE = 0;
    public RelativeLayout hintButtonOne;
    public RelativeLayout hintButtonTwo;
    public RelativeLayout hintButtonThree;
    public RelativeLayout hintButtonFour;
    public TextView hintsView;
    public SharedPreferences prefs;
    public TextView priceLabel;
    public TextView price50Label;
    public TextView price120Label;
    public TextView price300Label;
    public TextView price800Label;
    /**
     * Cached in onCreate from the preferences key "hints". It is 20 (initialHints) when that key
     * has never been written.
     */
    public int hintsLeft;
    public final int initialHints = 20;
    public BillingConnection billingClient;
    public RewardedAd rewardedAd;
    public AdRequest adRequest;
    public RewardedLoadListener rewardedLoadListener;
    /**
     * Zero until the end of onCreate, which sets it to the wall-clock time in milliseconds after
     * the first RewardedAd.load has been issued.
     */
    public long lastAdRequestTime = 0L;
    public String adUnitId = "ca-app-pub-0000000000000000/0000000000";
    public String priceHints50 = "";
    public String priceHints120 = "";
    public String priceHints300 = "";
    public String priceHints800 = "";
    public boolean pack50Ready = false;
    public boolean pack120Ready = false;
    public boolean pack300Ready = false;
    public boolean pack800Ready = false;
    public final int optionOne = 1;
    public final int optionTwo = 2;
    public final int optionThree = 3;
    public final int optionFour = 4;
    public int currentOption = 1;
    /**
     * Built in the field initializer, so it exists before onCreate runs and setupBilling always
     * sees a non-null listener.
     */
    public final BillingListener purchaseListener = new BillingListener(this);

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Covers an activity destroyed before setupBilling ran, when billingClient is still null.
        if (this.billingClient != null) {
            this.billingClient.disconnect();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gethhints);
        MobileAds.initialize(this, new MobileAdsInitListener(1));

        this.adRequest = new AdRequest(new AdRequest.Builder());
        this.adUnitId = "ca-app-pub-0000000000000000/0000000000";
        this.rewardedLoadListener = new RewardedLoadListener(this);

        RewardedAd.load(
                this,
                this.adUnitId,
                this.adRequest,
                this.rewardedLoadListener
        );

        RelativeLayout playOne = (RelativeLayout) findViewById(R.id.back);
        this.hintButtonOne = (RelativeLayout) findViewById(R.id.hint1);
        this.hintButtonTwo = (RelativeLayout) findViewById(R.id.hint2);
        this.hintButtonThree = (RelativeLayout) findViewById(R.id.hint3);
        this.hintButtonFour = (RelativeLayout) findViewById(R.id.hint4);
        this.hintsView = (TextView) findViewById(R.id.nums);
        // Mode 0 is Context.MODE_PRIVATE. MainActivity, Records and RemoveAds open the same
        // preferences file.
        this.prefs = getSharedPreferences("gfrghtd", 0);
        this.hintsLeft = this.prefs.getInt("hints", initialHints);
        // Prefixing an empty string turns the int into text. A bare int passed to setText would be
        // treated as a string resource id.
        this.hintsView.setText("" + this.hintsLeft);
        this.priceLabel = (TextView) findViewById(R.id.price);
        this.price50Label = (TextView) findViewById(R.id.price1);
        this.price120Label = (TextView) findViewById(R.id.Hint1);
        this.price300Label = (TextView) findViewById(R.id.Hint2);
        this.price800Label = (TextView) findViewById(R.id.Hint4);
        // Billing is set up before any click listener is attached, so billingClient is assigned by
        // the time a hint button can be tapped.
        setupBilling();
        // The back view gets index 0 and the four hint buttons get 1 to 4. HintsClickListener
        // receives only the index to tell them apart.
        playOne.setOnClickListener(new HintsClickListener(this, 0));
        this.hintButtonOne.setOnClickListener(new HintsClickListener(this, 1));
        this.hintButtonTwo.setOnClickListener(new HintsClickListener(this, 2));
        this.hintButtonThree.setOnClickListener(new HintsClickListener(this, 3));
        this.hintButtonFour.setOnClickListener(new HintsClickListener(this, 4));
        this.lastAdRequestTime = System.currentTimeMillis();
    }

    /**
     * Puts PurchaseSettings(5), this activity and purchaseListener into a new BillingConnection
     * and keeps it in billingClient for onDestroy. It then starts the connection with a second
     * BillingListener, not with purchaseListener.
     */
    private void setupBilling() {
        Log.e("test", "setUpBilling 1");

        if (this.purchaseListener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        PurchaseSettings purchaseSettings = new PurchaseSettings(5);
        if (this.purchaseListener != null) {
            this.billingClient = new BillingConnection(purchaseSettings, this, this.purchaseListener);
        } else {
            this.billingClient = new BillingConnection(purchaseSettings, this);
        }


        Log.e("test", "setUpBilling 2");
        Log.e("test", "getPrice");
        this.billingClient.startConnection(new BillingListener(this));
    }
}
