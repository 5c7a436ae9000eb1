// Plain stand-in for Play Billing's ProductDetailsResponseListener, written for this project.
package J0;

import java.util.ArrayList;

/**
 * Hears the answer to a product details query. The list holds ProductDetails objects.
 */
public interface ProductDetailsResponseListener {

    /**
     * No billing result, unlike Play Billing's listener.
     */
    void onProductDetailsResponse(ArrayList list);
}
