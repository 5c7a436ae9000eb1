/*
 * Fills the four hint-pack price fields on holder.activity with one resource string when in mode
 * 0. It then sends an asynchronous product details query for four in-app hint packs through
 * holder.activity.billingClient. Any other mode starts a DelayedTask with this runnable instead.
 */
package quiz.handlers;

import android.util.Log;

import app.billing.RewardAndBillingCallback;

public final class HintPacksProductQuery implements Runnable {

    /**
     * 0 sends the product query; any other value starts a DelayedTask.
     */
    public final int mode;
    public final BillingListener holder;

    public HintPacksProductQuery(BillingListener holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                Log.e("test", "run()");
                // All four price fields get the same string, read once and shared by reference.
                holder.activity.priceHints50 = holder.activity.getResources().getString(2131951653);
                holder.activity.priceHints120 = holder.activity.priceHints50;
                holder.activity.priceHints300 = holder.activity.priceHints50;
                holder.activity.priceHints800 = holder.activity.priceHints50;

                Object[] products = new Object[4];
                J0.ProductBuilder product50 = new J0.ProductBuilder();
                product50.productId = "buy_50_hints";
                product50.productType = "inapp";
                products[0] = product50.build();
                J0.ProductBuilder product120 = new J0.ProductBuilder();
                product120.productId = "buy_120_hints";
                product120.productType = "inapp";
                products[1] = product120.build();
                J0.ProductBuilder product300 = new J0.ProductBuilder();
                product300.productId = "buy_300_hints";
                product300.productType = "inapp";
                products[2] = product300.build();
                J0.ProductBuilder product800 = new J0.ProductBuilder();
                product800.productId = "buy_800_hints";
                product800.productType = "inapp";
                products[3] = product800.build();
                // Throws NullPointerException naming the first empty slot, before any query is
                // sent.
                int index = 0;
                while (index < 4) {
                    if (products[index] == null) {
                        throw new NullPointerException("at index " + index);
                    }
                    index++;
                }
                J0.QueryProductParams paramsBuilder = new J0.QueryProductParams();
                paramsBuilder.setProductList(new x2.ProductList(products));
                // The second QueryProductParams is built from the configured first one, and it is
                // the object passed to the query.
                J0.QueryProductParams params = new J0.QueryProductParams(paramsBuilder);
                // The result goes to RewardAndBillingCallback mode 3, whose owner is this runnable,
                // and PriceLabelRunnable depends on that.
                holder.activity.billingClient.queryProductDetailsAsync(params, new RewardAndBillingCallback(this, 3));
                return;
            default:
                Log.e("test", "cdtAds");
                // DelayedTask receives this runnable with mode 0.
                new DelayedTask(this, 0).start();
        }
    }

}
