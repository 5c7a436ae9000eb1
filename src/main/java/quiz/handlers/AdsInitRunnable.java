package quiz.handlers;

import android.util.Log;

import callbacks.AdCallback;
import com.soldemex.world.trivia.loqo.quiz.brand.RemoveAds;
import J0.j_2;
import J0.k_2;
import J0.l_2;

/**
 * Mode 0 queries the remove-ads product off the main thread; other modes start a delayed task.
 */
public final class AdsInitRunnable implements Runnable {

    public final int mode;
    public final BillingCallbacks owner;

    public AdsInitRunnable(BillingCallbacks owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                Log.e("test", "run()");
                BillingCallbacks outer = this.owner;
                RemoveAds removeAds = outer.activity;
                removeAds.statusMessage = removeAds.getResources().getString(2131951653);
                j_2 params = new j_2();
                k_2 productBuilder = new k_2();
                // Product id and type must match the store listing, or the query returns no
                // product.
                productBuilder.a = "remove_ads_1";
                productBuilder.b = "inapp";
                l_2 product = productBuilder.a();
                // read for the class initialisation of x2.g
                int i = x2.g.b;
                params.a(new x2.k_2(product));
                j_2 billingParams = new j_2(params);
                outer.activity.billingClient.d(billingParams, new AdCallback(this, 22));
                return;
            default:
                Log.e("test", "cdtAds");
                new DelayedTask(this, 4).start();
                return;
        }
    }
}
