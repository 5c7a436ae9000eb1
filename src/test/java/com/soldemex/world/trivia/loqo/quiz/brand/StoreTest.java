/*
 * Drives GetHints, RemoveAds and MainActivity's start-up purchase check against
 * BillingConnection's test hooks: priced products, the purchase the next billing flow returns, and
 * owned purchases. Purchases are signed with a fresh RSA key pair in each test. PurchaseVerifier
 * should accept them only after trustStoreKey stores the public half, and tearDown clears that
 * static key so no later test inherits it. Billing answers arrive off the main thread, so tests
 * poll with await while draining the main looper. idleFor(3100) runs timers due within 3.1
 * seconds, after which unpriced rows read "Not available".
 */
package com.soldemex.world.trivia.loqo.quiz.brand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.Purchase;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import billing.BillingConnection;
import security.PurchaseVerifier;

/** GetHints and RemoveAds against the store stand-in, and the purchases check at start. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    /**
     * Regenerated in setUp so each test signs with its own key.
     */
    private KeyPair storeKey;

    @Before
    public void setUp() throws Exception {
        TestSupport.setUpHost();
        MainActivity.adsRemoved = false;
        // RSA with the provider's default key size.
        storeKey = KeyPairGenerator.getInstance("RSA").generateKeyPair();
    }

    @After
    public void tearDown() {
        // base64PublicKey is static, so leaving it set would let a later test's signed purchases
        // verify.
        PurchaseVerifier.base64PublicKey = null;
    }

    /** The store's answers come back on billing threads: wait for them, running the main looper. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls at most 500 times with 20 ms sleeps, about 10 seconds. Each round idles the main
        // looper so callbacks posted back to it run; the final assert fails the test on timeout.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A purchase as the store sends it, signed with the given key (null: a bad signature). */
    private Purchase purchase(String productId, KeyPair key) throws Exception {
        // The token is derived from the id, e.g. "tok-buy_120_hints"; acknowledged is false here,
        // unlike the owned purchases built elsewhere.
        String json = "{\"productId\":\"" + productId + "\",\"purchaseState\":0,\"acknowledged\":false,\"purchaseToken\":\"tok-" + productId + "\"}";
        // A fixed string that no key signed, kept when key is null so verification must fail.
        String signature = "AAAA";
        if (key != null) {
            // Signs the UTF-8 bytes of this exact JSON with SHA1withRSA; a signed purchase passes
            // only if the verifier checks the same bytes with the same algorithm.
            Signature s = Signature.getInstance("SHA1withRSA");
            s.initSign(key.getPrivate());
            s.update(json.getBytes("UTF-8"));
            // NO_WRAP keeps the Base64 on a single line with no newline characters.
            signature = Base64.encodeToString(s.sign(), Base64.NO_WRAP);
        }
        return new Purchase(json, signature);
    }

    private void trustStoreKey() {
        // getEncoded on an RSA public key gives its X.509 encoding, stored as one-line Base64.
        PurchaseVerifier.base64PublicKey = Base64.encodeToString(storeKey.getPublic().getEncoded(), Base64.NO_WRAP);
    }

    @Test
    public void getHintsShowsTheSavedBalance() {
        GetHints shop = Robolectric.buildActivity(GetHints.class).setup().get();
        // With no hints key saved the shop shows 20; a second activity created after writing 7
        // shows 7, so the count is read at creation.
        assertEquals("20", text(shop, R.id.nums));
        TestSupport.prefs().edit().putInt("hints", 7).apply();
        assertEquals("7", text(Robolectric.buildActivity(GetHints.class).setup().get(), R.id.nums));
    }

    @Test
    public void getHintsShowsTheStorePricesAndNotAvailableForTheRest() throws Exception {
        // Only two packs get prices; buy_120_hints has none, so pack120Ready stays false.
        BillingConnection.addProduct("buy_50_hints", "0,99 €");
        BillingConnection.addProduct("buy_800_hints", "9,99 €");
        GetHints shop = Robolectric.buildActivity(GetHints.class).setup().get();
        // The ready flags are set once the details answer reaches the activity.
        await(() -> shop.pack50Ready && shop.pack800Ready);
        assertEquals("Price: 0,99 €", text(shop, R.id.price1));
        // The 800 pack's price is expected in the view with id Hint4.
        assertEquals("Price: 9,99 €", text(shop, R.id.Hint4));
        // After 3.1 s the timer marks unpriced rows "Not available" (here Hint1) and leaves prices
        // already shown.
        TestSupport.idleFor(3100);
        assertEquals("Not available", text(shop, R.id.Hint1));
        assertEquals("Price: 0,99 €", text(shop, R.id.price1));
        assertFalse(shop.pack120Ready);

        // hint2 is the 120 pack's row; with no details it only toasts "Not available".
        shop.findViewById(R.id.hint2).performClick();
        assertEquals("Not available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buyingAPackAddsItsHintsOnlyForAVerifiedPurchase() throws Exception {
        BillingConnection.addProduct("buy_120_hints", "1,99 €");
        GetHints shop = Robolectric.buildActivity(GetHints.class).setup().get();
        await(() -> shop.pack120Ready);

        shop.findViewById(R.id.hint2).performClick();
        // With no flow purchase set, the first tap is treated as canceled and the message goes
        // into the price view.
        assertEquals(shop.getString(R.string.purchase_canceled), text(shop, R.id.price));

        // A bad signature with the key trusted, so the refusal comes from the signature check
        // alone.
        BillingConnection.setFlowPurchase("buy_120_hints", purchase("buy_120_hints", null));
        trustStoreKey();
        shop.findViewById(R.id.hint2).performClick();
        assertEquals("Error: Invalid Purchase", ShadowToast.getTextOfLatestToast());
        // The default 20 shows the count is unchanged after the refused purchase.
        assertEquals(20, TestSupport.prefs().getInt("hints", 20));

        BillingConnection.setFlowPurchase("buy_120_hints", purchase("buy_120_hints", storeKey));
        shop.findViewById(R.id.hint2).performClick();
        // 20 hints plus the 120 pack gives 140, shown and saved.
        assertEquals("140", text(shop, R.id.nums));
        assertEquals(140, TestSupport.prefs().getInt("hints", 0));
        assertEquals(shop.getString(R.string.hints_added_120), text(shop, R.id.price));
    }

    @Test
    public void withoutTheAppsKeyEveryPurchaseIsRefused() throws Exception {
        BillingConnection.addProduct("buy_50_hints", "0,99 €");
        BillingConnection.setFlowPurchase("buy_50_hints", purchase("buy_50_hints", storeKey));
        GetHints shop = Robolectric.buildActivity(GetHints.class).setup().get();
        await(() -> shop.pack50Ready);
        shop.findViewById(R.id.hint1).performClick();
        assertEquals("Error: Invalid Purchase", ShadowToast.getTextOfLatestToast());
        assertEquals("20", text(shop, R.id.nums));
    }

    @Test
    public void watchingAVideoAddsTenHintsOrSaysNoneIsReady() {
        GetHints shop = Robolectric.buildActivity(GetHints.class).setup().get();
        // The view with id back is expected to open the rewarded video offer.
        shop.findViewById(R.id.back).performClick();
        AlertDialog offer = TestSupport.latestDialog();
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idleFor(0);
        // The reward adds 10: 20 becomes 30, shown and saved.
        assertEquals("30", text(shop, R.id.nums));
        assertEquals(30, TestSupport.prefs().getInt("hints", 0));

        shop.rewardedAd = null;
        // Zeroing lastAdRequestTime makes the last request look long past; afterwards the test
        // expects a new ad to have been set.
        shop.lastAdRequestTime = 0;
        shop.findViewById(R.id.back).performClick();
        TestSupport.latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idleFor(0);
        assertEquals(shop.getString(R.string.ad_not_loaded), ShadowToast.getTextOfLatestToast());
        assertTrue(shop.rewardedAd != null);
    }

    @Test
    public void removeAdsShowsThePriceAndAVerifiedPurchaseRemovesTheAds() throws Exception {
        RemoveAds plain = Robolectric.buildActivity(RemoveAds.class).setup().get();
        TestSupport.idleFor(3100);
        // idleFor alone may not be enough, since the unavailable answer can come from a billing
        // thread, so await polls for it too.
        await(() -> "Not available".equals(text(plain, R.id.adfreetext)));
        plain.findViewById(R.id.onlyCompany).performClick();
        assertEquals("Not available", ShadowToast.getTextOfLatestToast());

        BillingConnection.addProduct("remove_ads_1", "2,49 €");
        BillingConnection.setFlowPurchase("remove_ads_1", purchase("remove_ads_1", storeKey));
        trustStoreKey();
        // A new screen is built because the product was added after the first one had queried.
        RemoveAds screen = Robolectric.buildActivity(RemoveAds.class).setup().get();
        await(() -> screen.priceShown);
        assertEquals("Price: 2,49 €", text(screen, R.id.adfreetext));
        screen.findViewById(R.id.onlyCompany).performClick();
        assertTrue(MainActivity.adsRemoved);
        assertFalse(TestSupport.prefs().getBoolean("showAds", true));
        // The buy button is hidden after a verified purchase.
        assertEquals(View.GONE, screen.findViewById(R.id.onlyCompany).getVisibility());
    }

    @Test
    public void atStartAnOwnedRemoveAdsPurchaseTurnsTheAdsOff() throws Exception {
        // With nothing owned, start-up is expected to store showAds as true; each await round
        // idles 500 ms so timers posted at start run.
        Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> {
            TestSupport.idleFor(500);
            return TestSupport.prefs().contains("showAds");
        });
        assertTrue(TestSupport.prefs().getBoolean("showAds", false));

        Purchase owned = new Purchase("{\"productId\":\"remove_ads_1\",\"purchaseState\":0,\"acknowledged\":true,\"purchaseToken\":\"t\"}", "s");
        BillingConnection.addOwnedPurchase(owned);
        // Clearing the preferences ensures any showAds value seen next was written by the second
        // start.
        TestSupport.prefs().edit().clear().apply();
        Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> MainActivity.adsRemoved);
        // Runs the remaining timers before checking that showAds was stored false.
        TestSupport.idleFor(3100);
        assertFalse(TestSupport.prefs().getBoolean("showAds", true));
    }
}
