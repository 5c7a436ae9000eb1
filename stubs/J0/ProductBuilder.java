// Plain stand-in for Play Billing's QueryProductDetailsParams.Product.Builder, written for this project.
package J0;

/**
 * Builds a {@link Product} from an id and a type.
 */
public class ProductBuilder {

    public String productId;

    /** "inapp" or "subs". */
    public String productType;

    public Product build() {
        // Unlike Play Billing, never throws on a null id or type.
        return new Product(productId, productType);
    }
}
