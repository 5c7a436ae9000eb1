package quiz.handlers;

import android.util.Log;

import callbacks.AdCallback;

/**
 * Mode 0 starts the product lookup for the four hint packs; any other mode starts a DelayedTask.
 */
public final class BillingSetupRunnable implements Runnable {

    public final int mode;
    public final HintsHolder holder;

    public BillingSetupRunnable(HintsHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                Log.e("test", "run()");
                // All four prices begin as the same placeholder text until real prices arrive.
                holder.activity.price50 = holder.activity.getResources().getString(2131951653);
                holder.activity.price120 = holder.activity.price50;
                holder.activity.price300 = holder.activity.price50;
                holder.activity.price800 = holder.activity.price50;

                Object[] products = new Object[4];
                J0.k_2 product50 = new J0.k_2();
                product50.a = "buy_50_hints";
                product50.b = "inapp";
                products[0] = product50.a();
                J0.k_2 product120 = new J0.k_2();
                product120.a = "buy_120_hints";
                product120.b = "inapp";
                products[1] = product120.a();
                J0.k_2 product300 = new J0.k_2();
                product300.a = "buy_300_hints";
                product300.b = "inapp";
                products[2] = product300.a();
                J0.k_2 product800 = new J0.k_2();
                product800.a = "buy_800_hints";
                product800.b = "inapp";
                products[3] = product800.a();
                int index = 0;
                // Any missing product entry stops the lookup with the failing index in the
                // message, before the query is sent.
                while (index < 4) {
                    if (products[index] == null) {
                        throw new NullPointerException(b1.b_2.p(index, "at index "));
                    }
                    index++;
                }
                J0.j_2 paramsBuilder = new J0.j_2();
                paramsBuilder.a(new x2.j_2(products));
                J0.j_2 params = new J0.j_2(paramsBuilder);
                // The result goes to AdCallback mode 3, whose owner is this runnable, and
                // ScoreLabelRunnable depends on that.
                holder.activity.billingClient.d(params, new AdCallback(this, 3));
                return;
            default:
                Log.e("test", "cdtAds");
                new DelayedTask(this, 0).start();
        }
    }

}
