/*
 * Runnable that runs three jobs by kind. Kind 0 starts a DelayedTask of kind 1 wrapping this
 * runner. Kind 1 queries in-app purchases for MainActivity and then posts a kind 0 runner to the
 * UI thread. Kind 2 shows the product price on the remove-ads screen and marks it shown.
 */
package quiz.handlers;

import android.util.Log;


import com.soldemex.world.trivia.loqo.quiz.brand.MainActivity;

import billing.Request;
import billing.BillingConnection;
import app.billing.RewardAndBillingCallback;


/**
 * Runs one of many unrelated actions chosen by kind. The type of target must match what that case
 * casts it to, or run() throws ClassCastException. Kinds 0 to 2 have their own case.
 */
public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunner(Object o, int i) {
        this.kind = i;
        this.target = o;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                new DelayedTask(this, 1).start();
                return;
            case 1: {
                RewardAndBillingCallback callback = (RewardAndBillingCallback) this.target;
                Log.e("test", "run()");
                try {
                    BillingConnection client = ((MainActivity) callback.target).billingClient;
                    Request request = new Request(2);
                    request.productType = "inapp";
                    client.queryPurchases(new Request(request), new TaskDispatcher(0));
                } catch (Exception e) {
                    // Any failure in the query clears adsRemoved, but the UI-thread post below
                    // still runs.
                    MainActivity.adsRemoved = false;
                }
                ((MainActivity) callback.target).runOnUiThread(new TaskRunner(this, 0));
                return;
            }
            case 2: {
                Log.e("test", "runOnUiThread");
                RewardAndBillingCallback callback = (RewardAndBillingCallback) this.target;
                ((RemoveAdsProductQuery) callback.target).owner.activity.priceText.setText(((RemoveAdsProductQuery) callback.target).owner.activity.getResources().getString(2131951728) + ": " + ((RemoveAdsProductQuery) callback.target).owner.activity.productPrice);
                ((RemoveAdsProductQuery) callback.target).owner.activity.priceShown = true;
                return;
            }
        }
    }
}
