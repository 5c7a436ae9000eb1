// Plain stand-in for Play Billing's ProductDetails, written for this project.
package J0;

/**
 * Store details of one product: its id and its one-time offer.
 */
public class ProductDetails {

    public final String productId;

    private final Offer offer;

    public ProductDetails(String productId, String formattedPrice) {
        this.productId = productId;
        this.offer = new Offer(formattedPrice);
    }

    /** The one-time purchase offer. */
    public Offer getOffer() {
        // Never null here; Play Billing gives null for subscriptions.
        return offer;
    }

    /**
     * Stand-in for ProductDetails.OneTimePurchaseOfferDetails: the price as shown to the user.
     */
    public static class Offer {

        /** Price with currency, e.g. "$0.99". */
        public final String formattedPrice;

        public Offer(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }
    }
}
