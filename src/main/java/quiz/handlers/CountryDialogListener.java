/*
 * Handles a press on a dialog button for the brand quiz screen, and the action is fixed when the
 * listener is built. Action 0 ends the game: it awards hints, saves hint counts, total play time
 * and the record score to prefs, builds resultIntent and moves to Result, either directly or
 * through a loaded interstitial. Action 1 shows a loaded rewarded ad or a wait message. Any other
 * action opens the free-hints dialog. All state is read from and written to fields of the
 * GuessTheBrandCountry activity.
 */
package quiz.handlers;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import app.billing.RewardAndBillingCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.soldemex.world.trivia.loqo.quiz.brand.GuessTheBrandCountry;
import com.soldemex.world.trivia.loqo.quiz.brand.R;
import com.soldemex.world.trivia.loqo.quiz.brand.Result;

public final class CountryDialogListener implements DialogInterface.OnClickListener {
    public final GuessTheBrandCountry activity;
    public final int action;

    public CountryDialogListener(GuessTheBrandCountry guessTheBrandCountry, int action) {
        this.action = action;
        this.activity = guessTheBrandCountry;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int selectedAction = this.action;
        GuessTheBrandCountry guessTheBrandCountry = this.activity;
        switch (selectedAction) {
            case 0:
                // Awards one hint per four correct answers with integer division. For example, 10
                // correct gives 2 and 3 correct gives 0. The same quotient is passed to Result as
                // "hints".
                guessTheBrandCountry.hintCount += guessTheBrandCountry.correctCount / 4;
                guessTheBrandCountry.prefs.edit().putInt("hints", guessTheBrandCountry.hintCount).apply();
                guessTheBrandCountry.prefs.edit().putInt("hintsUsed", guessTheBrandCountry.hintsUsed).apply();
                // Total play time accumulates: the stored totalPlayTime plus the milliseconds
                // elapsed in this session.
                guessTheBrandCountry.prefs.edit().putLong("playCountryBrandTime", guessTheBrandCountry.totalPlayTime + (System.currentTimeMillis() - guessTheBrandCountry.startTime)).apply();
                if (guessTheBrandCountry.soundPlayer != null) {
                    guessTheBrandCountry.soundPlayer.release();
                    guessTheBrandCountry.soundPlayer = null;
                }
                // The record is overwritten only when this game's score is strictly higher, and a
                // missing key counts as 0.
                if (guessTheBrandCountry.prefs.getInt("countryBrandRecordAnswer", 0) < guessTheBrandCountry.correctCount) {
                    guessTheBrandCountry.prefs.edit().putInt("countryBrandRecordAnswer", guessTheBrandCountry.correctCount).apply();
                }
                // resultIntent is stored on the activity before any ad is shown because the type 0
                // ad callback starts this same intent when the ad is dismissed or fails to show.
                guessTheBrandCountry.resultIntent = new Intent(guessTheBrandCountry, Result.class);
                guessTheBrandCountry.resultIntent.putExtra("corect answers", guessTheBrandCountry.correctCount);
                guessTheBrandCountry.resultIntent.putExtra("total answers", guessTheBrandCountry.countryNames.size());
                guessTheBrandCountry.resultIntent.putExtra("league", guessTheBrandCountry.leagueName);
                guessTheBrandCountry.resultIntent.putExtra("time", System.currentTimeMillis() - guessTheBrandCountry.startTime);
                guessTheBrandCountry.resultIntent.putExtra("hints", guessTheBrandCountry.correctCount / 4);
                // With an interstitial loaded, Result is started from that callback instead of
                // here. If show throws, Result is started at once so the game still leaves this
                // screen.
                if (guessTheBrandCountry.interstitialAd != null) {
                    try {
                        guessTheBrandCountry.interstitialAd.show(guessTheBrandCountry);
                    } catch (Exception e3) {
                        e3.printStackTrace();
                        guessTheBrandCountry.startActivity(guessTheBrandCountry.resultIntent);
                    }
                } else {
                    guessTheBrandCountry.startActivity(guessTheBrandCountry.resultIntent);
                }
                // finish runs on every path of action 0, right after show or startActivity
                // returns.
                guessTheBrandCountry.finish();
                return;
            case 1:
                // Action 1: shows the rewarded ad if one is loaded. The callback is given this
                // listener and the code 13.
                RewardedAd rewardedAd = guessTheBrandCountry.rewardedAd;
                if (rewardedAd != null) {
                    rewardedAd.show(guessTheBrandCountry, new RewardAndBillingCallback(this, 13));
                    break;
                } else {
                    // No rewarded ad is loaded yet, so the player is only told to wait and nothing
                    // else changes.
                    Toast.makeText(guessTheBrandCountry, guessTheBrandCountry.getResources().getString(R.string.wait_video), Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                GuessTheBrandCountry.showFreeHintsDialog(guessTheBrandCountry);
                return;
        }
    }
}
