/*
 * Handles the billing callbacks for the RemoveAds screen. When setup finishes with code 0, it
 * starts two RemoveAdsProductQuery runnables: mode 0 on a new single-thread executor and mode 1 on
 * the UI thread. Purchase updates with code 0 walk the purchase list. Purchases whose purchase.a()
 * is 1 are verified and granted, then either granted again or sent for acknowledgement through
 * activity.billingClient. Other codes only choose a status text, and code 7 also grants. Every
 * result lands in fields or methods of the one activity passed in.
 */
package quiz.handlers;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import billing.AcknowledgeResponseListener;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.Ny;
import com.soldemex.world.trivia.loqo.quiz.brand.RemoveAds;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import security.PurchaseVerifier;
import J0.a_2;
import billing.BillingConnection;
import J0.PurchasesListener;
import J0.f;
import J0.i_2;
import J0.m_2;
import J0.r_2;
import J0.t_2;

/**
 * Implements both i_2 and PurchasesListener, so a single instance receives setup results and
 * purchase updates for the same screen.
 */
public final class BillingCallbacks implements i_2, PurchasesListener {

    public final RemoveAds activity;

    public BillingCallbacks(RemoveAds removeAds) {
        this.activity = removeAds;
    }

    @Override // J0.i_2
    public void onPurchasesUpdated(final f billingResult, final List list) {
        // Only code 0 with a non-null list enters the loop; every other case falls to the else-if
        // chain below.
        if (billingResult.b == 0 && list != null) {
            for (Purchase purchase : (List<Purchase>) list) {
                // A purchase.a() of 1 goes through verification, 2 and 0 only change the status
                // text, and any other value is skipped.
                if (purchase.a() == 1) {
                    boolean valid = false;
                    // An IOException from verifyPurchase leaves valid false, so that purchase
                    // takes the invalid-purchase toast path.
                    try {
                        valid = PurchaseVerifier.verifyPurchase(purchase.a, purchase.b);
                    } catch (IOException ignored) {
                    }
                    if (valid) {
                        String tag = "test";
                        Log.e(tag, "== BillingClient.BillingResponseCode.OK 1");
                        this.activity.purchaseStatusText.setText(this.activity.getResources().getString(2131951617));
                        Log.e(tag, "== BillingClient.BillingResponseCode.OK 2");
                        // Access is granted before the acknowledgement step, so the grant does not
                        // wait on its outcome.
                        this.activity.grantPurchase();
                        Log.e(tag, "== BillingClient.BillingResponseCode.OK 3");
                        JSONObject json = purchase.c;
                        // A missing "acknowledged" key counts as true here, which sets a second
                        // status text and calls grantPurchase a second time.
                        if (json.optBoolean("acknowledged", true)) {
                            this.activity.purchaseStatusText.setText(this.activity.getResources().getString(2131951618));
                            this.activity.grantPurchase();
                        } else {
                            // The token comes from "token", falling back to "purchaseToken"; with
                            // both keys absent, optString yields an empty string, which the
                            // TextUtils.isEmpty branch below handles.
                            String token = json.optString("token", json.optString("purchaseToken"));
                            if (token == null) {
                                throw new IllegalArgumentException("Purchase token must be set");
                            }
                            // The token is stored in params.b, and this same params object is
                            // handed to the m_2 task below.
                            final a_2 params = new a_2(0);
                            params.b = token;
                            final BillingConnection client = this.activity.billingClient;
                            boolean ready = client.b();
                            AcknowledgeResponseListener ackListener = this.activity.consentHelper;
                            // The checks run in order and the first failure ends the chain:
                            // client.b() false, then an empty token, then client.l false. Each
                            // logs through client.l(r_2.a(...)) with its own first argument (2,
                            // 26, 27) and reports its f value to onAcknowledged.
                            if (!ready) {
                                f notReady = t_2.j;
                                client.l(r_2.a(2, 3, notReady));
                                AcknowledgeResponseListener.onAcknowledged(notReady);
                            } else if (TextUtils.isEmpty(params.b)) {
                                com.google.android.gms.internal.play_billing.p_2.e("BillingClient", "Please provide a valid purchase token.");
                                f errorToken = t_2.g;
                                client.l(r_2.a(26, 3, errorToken));
                                AcknowledgeResponseListener.onAcknowledged(errorToken);
                            } else if (!client.l) {
                                f unsupported = t_2.b;
                                client.l(r_2.a(27, 3, unsupported));
                                AcknowledgeResponseListener.onAcknowledged(unsupported);
                            } else if (client.k(new m_2(client, params, ackListener, 4), 30000L, new Ny(client, 9, ackListener), client.g()) == null) {
                                f failedResult = client.i();
                                client.l(r_2.a(25, 3, failedResult));
                                AcknowledgeResponseListener.onAcknowledged(failedResult);
                            }
                        }
                    } else {
                        // A failed verification only shows a toast: no status text is set and
                        // nothing is granted.
                        Toast.makeText(this.activity.getApplicationContext(), "Error: Invalid Purchase", 1).show();
                    }
                } else if (purchase.a() == 2) {
                    this.activity.purchaseStatusText.setText(this.activity.getResources().getString(2131951719));
                } else if (purchase.a() == 0) {
                    this.activity.purchaseStatusText.setText(this.activity.getResources().getString(2131951720));
                }
            }
        } else if (billingResult.b == 7) {
            this.activity.purchaseStatusText.setText(this.activity.getResources().getString(2131951748));
            this.activity.grantPurchase();
        } else if (billingResult.b == -2) {
            this.activity.purchaseStatusText.setText(this.activity.getResources().getString(2131951657));
        } else if (billingResult.b == 3) {
            this.activity.purchaseStatusText.setText(this.activity.getResources().getString(2131951620));
        } else if (billingResult.b == 1) {
            this.activity.purchaseStatusText.setText(this.activity.getResources().getString(2131951760));
        } else if (billingResult.b == 5) {
            this.activity.purchaseStatusText.setText(this.activity.getResources().getString(2131951649));
        } else if (billingResult.b == 4) {
            this.activity.purchaseStatusText.setText(this.activity.getResources().getString(2131951674));
        } else if (billingResult.b == 12) {
            this.activity.purchaseStatusText.setText(this.activity.getResources().getString(2131951697));
        } else if (billingResult.b == -1) {
            this.activity.purchaseStatusText.setText(this.activity.getResources().getString(2131951737));
        } else {
            // Any other code, including 0 with a null list, shows a toast joining a string
            // resource with billingResult.c.
            Toast.makeText(this.activity.getApplicationContext(), this.activity.getResources().getString(2131951653) + " " + billingResult.c, 1).show();
        }
    }

    /**
     * Left empty, so a lost connection changes no field and starts no reconnect here.
     */
    @Override // J0.c
    public void onBillingServiceDisconnected() {
    }

    @Override // J0.c
    public void onBillingSetupFinished(f billingResult) {
        Log.e("test", "onBillingSetupFinished");
        Log.e("test", "billingResult.getResponseCode() = " + billingResult.b);
        // The two runnables are not ordered against each other: mode 0 runs on its own thread
        // while mode 1 is posted to the UI thread.
        if (billingResult.b == 0) {
            Log.e("test", "BillingResponseCode.OK");
            Executors.newSingleThreadExecutor().execute(new RemoveAdsProductQuery(this, 0));
            this.activity.runOnUiThread(new RemoveAdsProductQuery(this, 1));
        } else {
            // For any setup result other than 0, the price text shows a fixed string and
            // priceShown is cleared.
            this.activity.priceText.setText(this.activity.getResources().getString(2131951653));
            this.activity.priceShown = false;
        }
    }
}
