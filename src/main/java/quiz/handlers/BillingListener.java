/*
 * Receives billing callbacks for the GetHints screen and writes every result back into that
 * activity's fields, views and preferences. When setup completes with result value 0, it starts
 * two HintPacksProductQuery runs; any other value marks all four hint packs unavailable. For a
 * purchase update with result value 0 and a list, each purchase in state 1 is verified, credits
 * hints for the pack chosen in currentOption, saves the total and then submits its token through
 * the activity's billing connection. Other result values show a status text on priceLabel or a
 * toast.
 */
package quiz.handlers;

import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.soldemex.world.trivia.loqo.quiz.brand.GetHints;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public final class BillingListener implements J0.PurchasesListener, J0.i_2 {

    /**
     * The listener's only state: every callback reads and writes this one GetHints instance.
     */
    public final GetHints activity;

    public BillingListener(GetHints getHints) {
        this.activity = getHints;
    }

    @Override
    public void onBillingServiceDisconnected() {
        // Only logs; nothing here reconnects or changes the screen.
        Log.e("test","onBillingServiceDisconnected");
    }

    @Override
    public void onBillingSetupFinished(J0.f billingResult) {
        Log.e("test","onBillingSetupFinished");
        Log.e("test","billingResult.getResponseCode() = "+billingResult.b);
        // Response code 0 is OK. One HintPacksProductQuery, kind 0, runs on a new single-thread
        // executor, and another, kind 1, runs on the UI thread.
        if (billingResult.b == 0) {
            Log.e("test", "BillingResponseCode.OK");
            Executors.newSingleThreadExecutor().execute(new HintPacksProductQuery(this,0));
            this.activity.runOnUiThread(new HintPacksProductQuery(this,1));
            return;
        }
        // Any non-zero setup value shows the text of resource 2131951653 on all four price labels
        // and clears the four ready flags. DelayedTask kind 0 leaves the same state for a pack
        // whose price stays unset.
        util.AppUtils.setText(this.activity,2131951653,this.activity.price50Label);
        util.AppUtils.setText(this.activity,2131951653,this.activity.price120Label);
        util.AppUtils.setText(this.activity,2131951653,this.activity.price300Label);
        util.AppUtils.setText(this.activity,2131951653,this.activity.price800Label);
        this.activity.pack800Ready = false;
        this.activity.pack300Ready = false;
        this.activity.pack120Ready = false;
        this.activity.pack50Ready = false;
    }

    @Override
    public void onPurchasesUpdated(J0.f billingResult, List list) {
        Log.e("test","onPurchasesUpdated");
        // Purchases are handled only when the value is 0 and the list is non-null. A value of 0
        // with a null list falls through every branch below to the final toast.
        if (billingResult.b == 0 && list != null) {
            int index = 0;
            Log.e("test", "== BillingClient.BillingResponseCode.OK");
            while (index < list.size()) {
                Purchase purchase = (Purchase) list.get(index);
                Log.e("test", "== onPurchasesUpdated for");
                GetHints getHints = this.activity;
                Log.e("test", "handlePurchase");
                // The state is compared with 1, 2 and 0, which the logs call PURCHASED, PENDING
                // and UNSPECIFIED_STATE; any other value leaves the purchase untouched.
                if (purchase.a() == 1) {
                    Log.e("test","== Purchase.PurchaseState.PURCHASED");
                    boolean signatureValid = false;
                    try {
                        Log.e("test","verifyValidSignature");
                        // An IOException from verification leaves signatureValid false, so that
                        // purchase gets the error toast and no hints.
                        if (security.PurchaseVerifier.verifyPurchase(purchase.a, purchase.b)) {
                            signatureValid = true;
                        }
                    } catch (IOException unused) {
                    }

                    if (signatureValid) {
                        Log.e("test","buyHints");
                        Log.e("test","hintsType = "+getHints.currentOption);
                        // The amount comes from currentOption at callback time, not from the
                        // purchase: optionOne adds 50, optionTwo 120, optionThree 300 and
                        // optionFour 800. For example, hintsLeft 10 with optionThree becomes 310.
                        // If none match, nothing is added, but the total is still shown, saved and
                        // the token still submitted.
                        if (getHints.currentOption == getHints.optionOne) {
                            getHints.hintsLeft += 50;
                            util.AppUtils.setText(getHints,2131951641,getHints.priceLabel);
                        } else if (getHints.currentOption == getHints.optionTwo) {
                            getHints.hintsLeft += 120;
                            util.AppUtils.setText(getHints,2131951638,getHints.priceLabel);
                        } else if (getHints.currentOption == getHints.optionThree) {
                            getHints.hintsLeft += 300;
                            util.AppUtils.setText(getHints,2131951639,getHints.priceLabel);
                        } else if (getHints.currentOption == getHints.optionFour) {
                            getHints.hintsLeft += 800;
                            util.AppUtils.setText(getHints,2131951642,getHints.priceLabel);
                        }
                        getHints.hintsView.setText(""+getHints.hintsLeft);
                        Log.e("test","prefs.edit().putInt(\"hints\",hints).apply(); 1");
                        // The new total is saved with apply() before the token is submitted, so it
                        // is stored whichever path the submission takes below.
                        getHints.prefs.edit().putInt("hints",getHints.hintsLeft).apply();
                        Log.e("test","prefs.edit().putInt(\"hints\",hints).apply(); 2");
                        JSONObject purchaseJson = purchase.c;
                        // The token is read under "token", falling back to "purchaseToken". On
                        // Android's org.json, optString returns an empty string when neither key
                        // exists.
                        String token = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
                        if (token == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        J0.a_2 consumeParams = new J0.a_2(1);
                        consumeParams.b = token;
                        p2.e_2 consumeListener = new p2.e_2(2);
                        billing.BillingConnection client = getHints.billingClient;
                        // On two paths the token reaches p2.e_2.g with a result object, each time
                        // after client.l gets a value built by J0.r_2.a: when client.b() returns
                        // false, and when client.k returns null.
                        if (!client.b()) {
                            J0.f disconnectedResult = J0.t_2.j;
                            client.l(J0.r_2.a(2, 4, disconnectedResult));
                            p2.e_2.g(disconnectedResult, consumeParams.b);
                        } else {
                            // client.k receives a task built from the client, params and listener,
                            // the value 30000, a second task built from the same three objects,
                            // and client.g().
                            if (client.k(new J0.m_2(client, consumeParams, consumeListener, 0), 30000, new D0.b_2(3, client, consumeListener, consumeParams, false), client.g()) == null) {
                                J0.f failedResult = client.i();
                                client.l(J0.r_2.a(25, 4, failedResult));
                                p2.e_2.g(failedResult, consumeParams.b);
                            }
                        }
                    } else {
                        Log.e("test","if (!verifyValidSignature");
                        // Duration 1 is Toast.LENGTH_LONG.
                        Toast.makeText(getHints.getApplicationContext(), "Error: Invalid Purchase", 1).show();
                    }
                } else if (purchase.a() == 2) {
                    Log.e("test","Purchase.PurchaseState.PENDING");
                    // Pending and unspecified purchases only change the priceLabel text; no hints
                    // are added and nothing is saved.
                    util.AppUtils.setText(getHints,2131951719,getHints.priceLabel);
                } else if (purchase.a() == 0) {
                    Log.e("test","Purchase.PurchaseState.UNSPECIFIED_STATE)");
                    util.AppUtils.setText(getHints,2131951720,getHints.priceLabel);
                }
                index++;
            }
        } else if (billingResult.b == 7) {
            // Value 7 only logs. Each listed value below shows its own resource text on
            // priceLabel.
            Log.e("test", "== onPurchasesUpdated ITEM_ALREADY_OWNED");
        } else if (billingResult.b == -2) {
            util.AppUtils.setText(this.activity,2131951657,this.activity.priceLabel);
        } else if (billingResult.b == 3) {
            util.AppUtils.setText(this.activity,2131951620,this.activity.priceLabel);
        } else if (billingResult.b == 1) {
            util.AppUtils.setText(this.activity,2131951760,this.activity.priceLabel);
        } else if (billingResult.b == 5) {
            util.AppUtils.setText(this.activity,2131951649,this.activity.priceLabel);
        } else if (billingResult.b == 4) {
            util.AppUtils.setText(this.activity,2131951674,this.activity.priceLabel);
        } else if (billingResult.b == 12) {
            util.AppUtils.setText(this.activity,2131951697,this.activity.priceLabel);
        } else if (billingResult.b == -1) {
            util.AppUtils.setText(this.activity,2131951737,this.activity.priceLabel);
        } else {
            // Any unlisted value shows a long toast joining the text of resource 2131951653 with
            // billingResult.c.
            Toast.makeText(this.activity.getApplicationContext(), this.activity.getResources().getString(2131951653) + " " + billingResult.c, Toast.LENGTH_LONG).show();
        }
    }
}
