// Plain stand-in for Play Billing's QueryProductDetailsParams.Product, written for this project.
package J0;

/**
 * One product asked for in a details query.
 */
public class Product {

    public final String productId;

    public final String productType;

    public Product(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }
}
