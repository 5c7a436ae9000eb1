/*
 * Home screen: it picks a splash implementation by API level, sets AppLovin privacy flags, opens a
 * billing connection and binds eight tiles to NavigationClickListener indices. Each onCreate
 * advances a launch counter in shared preferences. On every third count it offers a rating dialog,
 * unless one of two stored flags is set. The back key is intercepted to show an exit confirmation.
 * The static adsRemoved flag is shared with RemoveAds, which reads it and sets it when a purchase
 * is granted.
 */
package com.soldemex.world.trivia.loqo.quiz.brand;

import app.billing.RewardAndBillingCallback;

import quiz.handlers.DialogClickListener;
import quiz.handlers.NavigationClickListener;

import billing.BillingConnection;

import splash.ModernSplashInstaller;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

import util.AppUtils;

import com.applovin.sdk.AppLovinPrivacySettings;

import purchase.PurchaseSettings;

public class MainActivity extends Activity {
    public SharedPreferences prefs;
    public BillingConnection billingClient;
    /**
     * This PurchaseSettings instance is the listener passed to BillingConnection below. As a field
     * initializer it is never null.
     */
    public final PurchaseSettings purchaseListener = new PurchaseSettings(2);
    /**
     * Static, so it starts as false in each new process. This class only declares it; RemoveAds
     * reads it and sets it to true.
     */
    public static boolean adsRemoved;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Splash screen setup; API 31 and later use their own implementation
        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new ModernSplashInstaller(this) : new RewardAndBillingCallback(this)).applyThemeAttributes();

        setContentView(R.layout.main);

        // All three AppLovin privacy flags are set to true on every onCreate, before any tile can
        // be tapped.
        AppLovinPrivacySettings.setHasUserConsent(true, this);
        AppLovinPrivacySettings.setIsAgeRestrictedUser(true, this);
        AppLovinPrivacySettings.setDoNotSell(true, this);

        RelativeLayout playTile = findViewById(R.id.freePlayLayout);
        RelativeLayout removeAdsTile = findViewById(R.id.onlyCompany);
        RelativeLayout statisticsTile = findViewById(R.id.noMistakes);
        RelativeLayout settingsTile = findViewById(R.id.placeLayout);
        RelativeLayout moreAppsTile = findViewById(R.id.records);
        RelativeLayout recordsTile = findViewById(R.id.trueFalseLayout);
        RelativeLayout getHintsTile = findViewById(R.id.unlimited);
        RelativeLayout moreGamesTile = findViewById(R.id.optionsLayout);

        this.prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);

        PurchaseSettings purchaseSettings = new PurchaseSettings(5);
        if (this.purchaseListener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        BillingConnection billingClient;
        if (this.purchaseListener != null) {
            billingClient = new BillingConnection(purchaseSettings, this, this.purchaseListener);
        } else {
            billingClient = new BillingConnection(purchaseSettings, this);
        }
        this.billingClient = billingClient;

        // RewardAndBillingCallback is built here with the index 14, unlike the single-argument
        // form used for the splash above.
        billingClient.startConnection(new RewardAndBillingCallback(this, 14));

        // Index 7 goes to the more-apps tile even though it is looked up fifth. The indices follow
        // these calls, not the lookup order.
        playTile.setOnClickListener(new NavigationClickListener(this, 0));
        removeAdsTile.setOnClickListener(new NavigationClickListener(this, 1));
        statisticsTile.setOnClickListener(new NavigationClickListener(this, 2));
        settingsTile.setOnClickListener(new NavigationClickListener(this, 3));
        recordsTile.setOnClickListener(new NavigationClickListener(this, 4));
        getHintsTile.setOnClickListener(new NavigationClickListener(this, 5));
        moreGamesTile.setOnClickListener(new NavigationClickListener(this, 6));
        moreAppsTile.setOnClickListener(new NavigationClickListener(this, 7));

        int count = this.prefs.getInt("brojac", 0);
        boolean rated = this.prefs.getBoolean("ocenio", false);
        boolean dismissed = this.prefs.getBoolean("odbio", false);
        // Worked case: a stored count of 2 gives newCount 3, and 3 % 3 == 0, so the dialog shows
        // on the third launch, then on the sixth and ninth. Launches 1, 2, 4 and 5 skip it.
        int newCount = count + 1;

        if (!rated && !dismissed && newCount % 3 == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.rateme);
            String message = getString(R.string.ratestories);
            builder.setMessage(message);
            builder.setPositiveButton(R.string.rate, new DialogClickListener(this, 1));
            builder.setNegativeButton(R.string.later, new DialogClickListener(this, 2));
            builder.show();
        }

        // Reached whether or not the dialog was shown, so the counter moves up by one on each
        // onCreate.
        AppUtils.putInt(this.prefs, "brojac", newCount);
    }


    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog();
            // Returning true consumes the back press, so the default back handling does not run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.mipmap.logo_ic_js);
        builder.setTitle(R.string.exitTitle);
        builder.setMessage(getString(R.string.exitMessage));
        // A null listener still dismisses the dialog on cancel. Index 0 on the positive button
        // sets it apart from the rate dialog's indices 1 and 2.
        builder.setNegativeButton(R.string.cancel, null);
        builder.setPositiveButton(R.string.exit, new DialogClickListener(this, 0));
        builder.show();
    }

    /** The "more apps" tile. */
    public final void openMoreApps() {
        startActivity(new Intent(this, MoreApps.class));
    }
}
