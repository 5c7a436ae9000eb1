/*
 * Handles taps on the GetHints screen by a fixed action code: code 0 asks before showing a
 * rewarded ad, and the others start buying one of four hint packs. A purchase checks the pack's
 * ready flag, stores the matching option in currentOption and opens a billing connection. The
 * callback for that connection is a RewardAndBillingCallback built on this listener, and an
 * unready pack only shows a long toast.
 */
package quiz.handlers;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import app.billing.RewardAndBillingCallback;

import com.soldemex.world.trivia.loqo.quiz.brand.GetHints;

/**
 * Handles View.OnClickListener for GetHints screen menu items.
 */
public final class HintsClickListener implements View.OnClickListener {
    /**
     * Code 0 is the ad prompt and 1 to 3 are the first three packs; 4 or any other value buys the
     * last pack through the default branch.
     */
    public final int action;
    public final GetHints hintsScreen;

    public HintsClickListener(GetHints parent, int action) {
        this.action = action;
        this.hintsScreen = parent;
    }

    @Override
    public final void onClick(View v) {
        GetHints m = hintsScreen;
        switch (action) {
            case 0: {
                AlertDialog.Builder builder = new AlertDialog.Builder(m);
                builder.setIcon(2131755336);
                builder.setTitle(2131951664);
                builder.setMessage(m.getString(2131951772));
                // A null listener still closes the dialog on the negative button. Only the
                // positive button goes on to DialogClickHandler code 0, which shows or requests
                // the ad.
                builder.setNegativeButton(2131951699, null);
                builder.setPositiveButton(2131951777, new DialogClickHandler(m, 0));
                builder.show();
                break;
            }
            case 1: {
                // The ready flag is checked before any billing call, so an unready pack never
                // opens a connection.
                if (m.pack50Ready) {
                    m.currentOption = m.optionOne;
                    // selectedPack is set before startConnection, so the connection callback acts
                    // on the pack that was tapped. Each pack uses a different RewardAndBillingCallback
                    // code: 6, 8, 10 or 12.
                    m.billingClient.startConnection(new RewardAndBillingCallback(this, 6));
                } else {
                    // Every unready pack shows this same message resource.
                    Toast.makeText(m.getApplicationContext(), m.getResources().getString(2131951653), Toast.LENGTH_LONG).show();
                }
                break;
            }
            case 2: {
                if (m.pack120Ready) {
                    m.currentOption = m.optionTwo;
                    m.billingClient.startConnection(new RewardAndBillingCallback(this, 8));
                } else {
                    Toast.makeText(m.getApplicationContext(), m.getResources().getString(2131951653), Toast.LENGTH_LONG).show();
                }
                break;
            }
            case 3: {
                if (m.pack300Ready) {
                    m.currentOption = m.optionThree;
                    m.billingClient.startConnection(new RewardAndBillingCallback(this, 10));
                } else {
                    Toast.makeText(m.getApplicationContext(), m.getResources().getString(2131951653), Toast.LENGTH_LONG).show();
                }
                break;
            }
            default: {
                if (m.pack800Ready) {
                    m.currentOption = m.optionFour;
                    m.billingClient.startConnection(new RewardAndBillingCallback(this, 12));
                } else {
                    Toast.makeText(m.getApplicationContext(), m.getResources().getString(2131951653), Toast.LENGTH_LONG).show();
                }
                break;
            }
        }
    }
}
