package quiz.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.soldemex.world.trivia.loqo.quiz.brand.About;
import com.soldemex.world.trivia.loqo.quiz.brand.MainActivity;

import J0.PurchasesListener;
import J0.f;
import billing.BillingConnection;
import billing.Request;
import purchase.PurchaseSettings;

/**
 * The rows of the About screen: 0 the game's store page, 1 the web site, 2 the privacy policy,
 * 3 restore purchases (the same purchases query as at start, then "showAds" saved).
 */
public final class AboutClickListener implements View.OnClickListener, PurchasesListener {

    public final int row;
    public final About about;
    public BillingConnection billingClient;

    public AboutClickListener(About about, int row) {
        this.row = row;
        this.about = about;
    }

    @Override
    public void onClick(View v) {
        switch (row) {
            case 0:
                // The store app is tried first; the web page is the fallback.
                try {
                    about.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + about.getPackageName())));
                } catch (Exception e) {
                    open("https://play.google.com/store/apps/details?id=" + about.getPackageName());
                }
                break;
            case 1:
                open("https://www.example.com/");
                break;
            case 2:
                open("https://www.example.com/privacy-policy");
                break;
            default:
                // Any row other than 0-2 runs the restore. A new connection is made on each tap
                // and kept in billingClient, because onBillingSetupFinished queries through it.
                billingClient = new BillingConnection(new PurchaseSettings(5), about, new PurchaseSettings(2));
                billingClient.startConnection(this);
                break;
        }
    }

    private void open(String url) {
        try {
            about.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBillingSetupFinished(f billingResult) {
        // Nothing is queried or saved unless b is 0.
        if (billingResult.b == 0) {
            Request request = new Request(2);
            request.productType = "inapp";
            billingClient.queryPurchases(new Request(request), new TaskDispatcher(0));
            // The flag is written right after the query is sent, from MainActivity.adsRemoved as
            // it stands then. Mode 0 is MODE_PRIVATE, the same file Unlimited reads "showAds"
            // from.
            about.getSharedPreferences("gfrghtd", 0).edit().putBoolean("showAds", !MainActivity.adsRemoved).apply();
        }
    }

    /**
     * A dropped connection does nothing; the next tap opens a fresh one.
     */
    @Override
    public void onBillingServiceDisconnected() {
    }
}
