package quiz.handlers;

import app.billing.RewardAndBillingCallback;

/**
 * Posted to set a price label once its price is known; index 0 to 3 picks the 50, 120, 300 or 800
 * hint pack.
 */
public final class PriceLabelRunnable implements Runnable {

    public final int index;
    /**
     * task.target must lead to the activity that holds the price labels, prices and ready flags.
     */
    public final RewardAndBillingCallback task;

    public PriceLabelRunnable(RewardAndBillingCallback task, int index) {
        this.index = index;
        this.task = task;
    }

    /**
     * setText touches a view, so this must run on the main thread.
     */
    @Override
    public final void run() {
        // task.owner must be a HintPacksProductQuery, or each cast fails with ClassCastException.
        switch (index) {
            // The text is the looked-up string, then ": ", then priceHints50 as read when this
            // runs, not when it was posted.
            case 0:
                ((HintPacksProductQuery) task.target).holder.activity.price50Label.setText(((HintPacksProductQuery) task.target).holder.activity.getResources().getString(2131951643) + ": " + ((HintPacksProductQuery) task.target).holder.activity.priceHints50);
                ((HintPacksProductQuery) task.target).holder.activity.pack50Ready = true;
                return;
            case 1:
                ((HintPacksProductQuery) task.target).holder.activity.price120Label.setText(((HintPacksProductQuery) task.target).holder.activity.getResources().getString(2131951643) + ": " + ((HintPacksProductQuery) task.target).holder.activity.priceHints120);
                ((HintPacksProductQuery) task.target).holder.activity.pack120Ready = true;
                return;
            case 2:
                ((HintPacksProductQuery) task.target).holder.activity.price300Label.setText(((HintPacksProductQuery) task.target).holder.activity.getResources().getString(2131951643) + ": " + ((HintPacksProductQuery) task.target).holder.activity.priceHints300);
                ((HintPacksProductQuery) task.target).holder.activity.pack300Ready = true;
                return;
            // Every index other than 0, 1 and 2, including out-of-range ones, updates the 800
            // pack.
            default:
                ((HintPacksProductQuery) task.target).holder.activity.price800Label.setText(((HintPacksProductQuery) task.target).holder.activity.getResources().getString(2131951643) + ": " + ((HintPacksProductQuery) task.target).holder.activity.priceHints800);
                ((HintPacksProductQuery) task.target).holder.activity.pack800Ready = true;
        }
    }

}
