// Plain stand-in for Play Billing's BillingFlowParams.ProductDetailsParams.Builder, written for this project.
package K1;

import J0.ProductDetails;
import J0.ProductDetailsParams;

/**
 * Builds the {@link ProductDetailsParams} for one product of a billing flow.
 */
public class ProductDetailsParamsBuilder {

    private ProductDetails productDetails;

    /** The int is not used. */
    public ProductDetailsParamsBuilder(int kind) {
    }

    public void setProductDetails(ProductDetails productDetails) {
        this.productDetails = productDetails;
    }

    public ProductDetailsParams build() {
        // No null check, unlike Play Billing's build.
        return new ProductDetailsParams(productDetails);
    }
}
