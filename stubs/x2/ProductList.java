// Plain stand-in for the immutable list Play Billing builds its parameter lists with, written for this project.
package x2;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A list of the given items (Product or ProductDetailsParams objects).
 */
public class ProductList extends ArrayList<Object> {

    public ProductList(Object... items) {
        // Mutable, unlike the immutable list it stands for.
        super(Arrays.asList(items));
    }
}
