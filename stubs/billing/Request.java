// Plain stand-in for Play Billing's QueryPurchasesParams (and its builder), written for this project.
package billing;

/**
 * Which purchases a purchases query asks for. Serves as its own builder.
 */
public class Request {

    /** "inapp" or "subs". */
    public String productType;

    /** The int is not used. */
    public Request(int kind) {
    }

    /** Copies the product type of the given builder. */
    public Request(Request builder) {
        // Unlike Play Billing, a null type is not rejected.
        this.productType = builder.productType;
    }
}
