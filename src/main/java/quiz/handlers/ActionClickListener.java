/*
 * Click handler that runs one of two actions by kind. Kind 0 closes the OpenWikipedia screen held
 * in target, and kind 1 starts billing for the RemoveAds screen. The target must be the type its
 * case casts to, or onClick throws ClassCastException; any other kind does nothing.
 */
package quiz.handlers;

import android.view.View;
import android.widget.Toast;


import app.billing.RewardAndBillingCallback;

import com.soldemex.world.trivia.loqo.quiz.brand.OpenWikipedia;
import com.soldemex.world.trivia.loqo.quiz.brand.RemoveAds;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((OpenWikipedia) this.target).finish();
                return;
            case 1:
                RemoveAds removeAds = (RemoveAds) this.target;
                // Billing connects only when priceShown is true. Otherwise a long toast is shown.
                if (removeAds.priceShown) {
                    // The callback is given this listener and the code 21.
                    removeAds.billingClient.startConnection(new RewardAndBillingCallback(this, 21));
                } else {
                    Toast.makeText(removeAds.getApplicationContext(), removeAds.getResources().getString(2131951653), Toast.LENGTH_LONG).show();
                }
                return;
        }
    }
}
