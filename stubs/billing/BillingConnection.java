// Plain stand-in for Play Billing's BillingClient, written for this project.
package billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;

import h1.BillingFlowParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

import J0.Product;
import J0.ProductDetails;
import J0.ProductDetailsParams;
import J0.ProductDetailsResponseListener;
import J0.PurchasesListener;
import J0.QueryProductParams;
import J0.f;
import J0.i_2;
import J0.t_2;
import purchase.PurchaseSettings;

/**
 * Billing client backed by no store. It connects at once, knows only the products and purchases
 * a test puts in (none by default), and ends every billing flow as canceled by the user unless a
 * test set a purchase for that product. Every answer comes synchronously on the caller's thread.
 */
public class BillingConnection {

    /** Purchases the user owns. Acknowledge (J0.m_2) marks them, consume removes them. */
    public static final List<Purchase> owned = new ArrayList<>();

    /** Product id to formatted price. */
    private static final Map<String, String> catalogue = new LinkedHashMap<>();

    /** Product id to the purchase a billing flow for it ends with. */
    private static final Map<String, Purchase> flowPurchases = new HashMap<>();

    /** Acknowledge is supported; set when connected. */
    public boolean l;

    private final i_2 purchasesListener;

    private boolean ready;

    public BillingConnection(PurchaseSettings settings, Context context, i_2 purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    /** A client with no purchases listener; it must not launch a billing flow. */
    public BillingConnection(PurchaseSettings settings, Context context) {
        this(settings, context, null);
    }

    /** Connects at once and reports OK. */
    public void startConnection(PurchasesListener setupListener) {
        ready = true;
        l = true;
        setupListener.onBillingSetupFinished(new f(0, ""));
    }

    public void disconnect() {
        ready = false;
    }

    /** True while connected. */
    public boolean b() {
        return ready;
    }

    /** Answers with the catalogue products whose id the params ask for. */
    public void queryProductDetailsAsync(QueryProductParams params,
            ProductDetailsResponseListener listener) {
        // Answers even when disconnected; Play Billing reports SERVICE_DISCONNECTED instead.
        ArrayList<ProductDetails> found = new ArrayList<>();
        for (Object item : params.productList) {
            String productId = ((Product) item).productId;
            if (catalogue.containsKey(productId)) {
                found.add(new ProductDetails(productId, catalogue.get(productId)));
            }
        }
        listener.onProductDetailsResponse(found);
    }

    /**
     * Ends the flow for the first product of the params: with the purchase a test set for it
     * (code 0; the purchase becomes owned), otherwise as canceled by the user (code 1, no list).
     */
    public void launchBillingFlow(Activity activity, BillingFlowParams flow) {
        // Unlike Play Billing, this returns no BillingResult and uses only the first product.
        ProductDetailsParams item = (ProductDetailsParams) flow.productDetailsParamsList.get(0);
        Purchase purchase = flowPurchases.get(item.productDetails.productId);
        if (purchase == null) {
            purchasesListener.onPurchasesUpdated(new f(1, "User canceled."), null);
            return;
        }
        if (!owned.contains(purchase)) {
            owned.add(purchase);
        }
        List<Purchase> purchases = new ArrayList<>();
        purchases.add(purchase);
        purchasesListener.onPurchasesUpdated(new f(0, ""), purchases);
    }

    /** Answers OK with the owned purchases. */
    public void queryPurchases(Request request, PurchasesResponseListener listener) {
        // Ignores the requested product type and connection state; Play Billing filters by type.
        listener.onQueryPurchasesResponse(new f(0, ""), new ArrayList<>(owned));
    }

    /** Records a log event; the stand-in keeps none. */
    public void l(Object event) {
    }

    /** Runs the task at once and returns its completed (or failed) future; never null. */
    public Future<?> k(Callable<?> task, long timeoutMs, Runnable onTimeout, Handler handler) {
        try {
            return CompletableFuture.completedFuture(task.call());
        } catch (Exception e) {
            return CompletableFuture.failedFuture(e);
        }
    }

    /** Handler on the main thread. */
    public Handler g() {
        return new Handler(Looper.getMainLooper());
    }

    /** Result for a request that could not be scheduled. */
    public f i() {
        return t_2.j;
    }

    // Test hooks.

    /** Adds a product to the catalogue. */
    public static void addProduct(String productId, String formattedPrice) {
        catalogue.put(productId, formattedPrice);
    }

    /** Adds a purchase the user owns. */
    public static void addOwnedPurchase(Purchase purchase) {
        owned.add(purchase);
    }

    /** Sets the purchase a billing flow for the product ends with. */
    public static void setFlowPurchase(String productId, Purchase purchase) {
        flowPurchases.put(productId, purchase);
    }

    /** Empties the catalogue, the owned purchases and the flow purchases. */
    public static void reset() {
        catalogue.clear();
        owned.clear();
        flowPurchases.clear();
    }
}
