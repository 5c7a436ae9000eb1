package com.soldemex.world.trivia.loqo.quiz.brand;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import java.time.Duration;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import billing.BillingConnection;

/** What every test of the app needs: the host set up as the start does, and a few shortcuts. */
final class TestSupport {

    private TestSupport() {
    }

    /** MediaPlayer.create answers with a player, and the store stand-in starts empty. */
    static void setUpHost() {
        // A 1000 ms length and no preparation delay for every data source. Without this, the
        // shadow rejects data sources it has no media info for.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        BillingConnection.reset();
    }

    /** The app's one preferences file. */
    static SharedPreferences prefs() {
        // The name must match the file the app writes, or tests would read a separate, empty file.
        return RuntimeEnvironment.getApplication().getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);
    }

    static AlertDialog latestDialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** A loaded interstitial that fails to show, as an expired one does, with the given callback. */
    static InterstitialAd adThatCannotShow(FullScreenContentCallback callback) {
        // Overrides show so it always reports failure at once, without displaying anything.
        InterstitialAd ad = new InterstitialAd() {
            @Override
            public void show(Activity activity) {
                callback.onAdFailedToShowFullScreenContent();
            }
        };
        ad.setFullScreenContentCallback(callback);
        return ad;
    }

    /** Runs what the main looper has due, timers included, up to the given time from now. */
    static void idleFor(long millis) {
        // Zero runs only what is already due. Larger values also fire timers that fall within the
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
