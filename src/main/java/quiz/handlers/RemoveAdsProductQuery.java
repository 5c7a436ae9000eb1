/*
 * Runnable with two jobs chosen by mode, both started from
 * BillingCallbacks.onBillingSetupFinished. Mode 0 stores a fixed price string and queries product
 * details for the in-app product "remove_ads_1", handing the results to
 * RewardAndBillingCallback(this, 22). Any other mode logs and starts a DelayedTask with mode 4.
 */
package quiz.handlers;

import android.util.Log;

import app.billing.RewardAndBillingCallback;
import com.soldemex.world.trivia.loqo.quiz.brand.RemoveAds;
import J0.QueryProductParams;
import J0.ProductBuilder;
import J0.Product;

public final class RemoveAdsProductQuery implements Runnable {

    public final int mode;
    public final BillingCallbacks owner;

    public RemoveAdsProductQuery(BillingCallbacks owner, int mode) {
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
                // productPrice is set to a fixed string before the asynchronous query is sent.
                removeAds.productPrice = removeAds.getResources().getString(2131951653);
                QueryProductParams params = new QueryProductParams();
                ProductBuilder productBuilder = new ProductBuilder();
                productBuilder.productId = "remove_ads_1";
                productBuilder.productType = "inapp";
                Product product = productBuilder.build();
                // read for the class initialisation of x2.g
                int i = x2.g.b;
                params.setProductList(new x2.ProductList(product));
                // A second QueryProductParams is built from params, and that one is what
                // queryProductDetailsAsync receives.
                QueryProductParams billingParams = new QueryProductParams(params);
                outer.activity.billingClient.queryProductDetailsAsync(billingParams, new RewardAndBillingCallback(this, 22));
                return;
            default:
                Log.e("test", "cdtAds");
                new DelayedTask(this, 4).start();
                return;
        }
    }
}
