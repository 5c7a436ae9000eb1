package quiz.handlers;

import callbacks.AdCallback;

/**
 * Posted to set a price label once its price is known; index 0 to 3 picks the 50, 120, 300 or 800
 * hint pack.
 */
public final class ScoreLabelRunnable implements Runnable {

    public final int index;
    public final AdCallback task;

    public ScoreLabelRunnable(AdCallback task, int index) {
        this.index = index;
        this.task = task;
    }

    @Override
    public final void run() {
        // task.owner must be a BillingSetupRunnable, or each cast fails with ClassCastException.
        switch (index) {
            case 0:
                ((BillingSetupRunnable) task.owner).holder.activity.price50Text.setText(((BillingSetupRunnable) task.owner).holder.activity.getResources().getString(2131951643) + ": " + ((BillingSetupRunnable) task.owner).holder.activity.price50);
                ((BillingSetupRunnable) task.owner).holder.activity.price50Loaded = true;
                return;
            case 1:
                ((BillingSetupRunnable) task.owner).holder.activity.price120Text.setText(((BillingSetupRunnable) task.owner).holder.activity.getResources().getString(2131951643) + ": " + ((BillingSetupRunnable) task.owner).holder.activity.price120);
                ((BillingSetupRunnable) task.owner).holder.activity.price120Loaded = true;
                return;
            case 2:
                ((BillingSetupRunnable) task.owner).holder.activity.price300Text.setText(((BillingSetupRunnable) task.owner).holder.activity.getResources().getString(2131951643) + ": " + ((BillingSetupRunnable) task.owner).holder.activity.price300);
                ((BillingSetupRunnable) task.owner).holder.activity.price300Loaded = true;
                return;
            // Every index other than 0, 1 and 2, including out-of-range ones, updates the 800
            // pack.
            default:
                ((BillingSetupRunnable) task.owner).holder.activity.price800Text.setText(((BillingSetupRunnable) task.owner).holder.activity.getResources().getString(2131951643) + ": " + ((BillingSetupRunnable) task.owner).holder.activity.price800);
                ((BillingSetupRunnable) task.owner).holder.activity.price800Loaded = true;
        }
    }

}
