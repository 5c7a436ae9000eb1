package quiz.handlers;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.soldemex.world.trivia.loqo.quiz.brand.GuessTheBrandCountry;

/**
 * Ad callback for two uses, chosen by eventType. Type 0 leads on to Result; any other value
 * belongs to the reloadable rewarded ad.
 */
public final class CountryAdCallback extends FullScreenContentCallback {
    public final int eventType;
    public final GuessTheBrandCountry activity;

    public CountryAdCallback(GuessTheBrandCountry gtfFlagsActivity, int adEventType) {
        this.eventType = adEventType;
        this.activity = gtfFlagsActivity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        int currentType = this.eventType;
        GuessTheBrandCountry gtfFlagsActivity = this.activity;
        switch (currentType) {
            case 0:
                // interstitialAd is cleared before Result starts, so the same ad is not shown again.
                // resultIntent must already be set.
                gtfFlagsActivity.interstitialAd = null;
                gtfFlagsActivity.startActivity(gtfFlagsActivity.resultIntent);
                return;
            default:
                Log.d("test", "Ad was dismissed.");
                // The spent ad is dropped and a new one requested, so the next show has an ad
                // ready.
                gtfFlagsActivity.rewardedAd = null;
                gtfFlagsActivity.loadRewardedAd();
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        int currentType = this.eventType;
        GuessTheBrandCountry gtfFlagsActivity = this.activity;
        switch (currentType) {
            case 0:
                // An ad that cannot show still leads on to Result.
                gtfFlagsActivity.interstitialAd = null;
                gtfFlagsActivity.startActivity(gtfFlagsActivity.resultIntent);
                return;
            default:
                Log.d("test", "Ad failed to show.");
                gtfFlagsActivity.rewardedAd = null;
                gtfFlagsActivity.loadRewardedAd();
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        int currentType = this.eventType;
        GuessTheBrandCountry gtfFlagsActivity = this.activity;
        switch (currentType) {
            case 0:
                gtfFlagsActivity.interstitialAd = null;
                return;
            default:
                Log.d("test", "Ad was shown.");
        }
    }
}
