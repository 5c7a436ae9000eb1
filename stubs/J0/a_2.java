// Plain stand-in for Play Billing's AcknowledgePurchaseParams / ConsumeParams, written for this project.
package J0;

/**
 * The purchase token to acknowledge or consume.
 */
public class a_2 {

    /** Purchase token. */
    public String b;

    /** 0 acknowledge, 1 consume; not used by the stand-in. */
    public a_2(int kind) {
    }
}
