// Plain stand-in for the Google Mobile Ads RewardItem class, written for this project.
package com.google.android.gms.ads.rewarded;

/**
 * The reward a rewarded ad pays: an amount and a type.
 */
public class RewardItem {
    private final int amount;
    private final String type;

    public RewardItem(int amount, String type) {
        this.amount = amount;
        this.type = type;
    }

    public int getAmount() {
        return amount;
    }

    public String getType() {
        return type;
    }
}
