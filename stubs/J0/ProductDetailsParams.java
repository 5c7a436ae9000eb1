// Plain stand-in for Play Billing's BillingFlowParams.ProductDetailsParams, written for this project.
package J0;

/**
 * The product a billing flow is for.
 */
public class ProductDetailsParams {

    public final ProductDetails productDetails;

    public ProductDetailsParams(ProductDetails productDetails) {
        this.productDetails = productDetails;
    }
}
