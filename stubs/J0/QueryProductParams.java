// Plain stand-in for Play Billing's QueryProductDetailsParams (and its builder), written for this project.
package J0;

import x2.ProductList;

/**
 * The products a details query asks for. Serves as its own builder.
 */
public class QueryProductParams {

    /** Product objects asked for. */
    public ProductList productList;

    public QueryProductParams() {
    }

    /** Copies the product list of the given builder. */
    public QueryProductParams(QueryProductParams builder) {
        this.productList = builder.productList;
    }

    public void setProductList(ProductList productList) {
        // Skips Play Billing's empty and mixed-type checks.
        this.productList = productList;
    }
}
