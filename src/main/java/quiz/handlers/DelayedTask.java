/*
 * Performs one action on a target object when a one-shot CountDownTimer expires: after 1000 ms for
 * an Activity target, or after 3000 ms for a Runnable target. Kind 0 and the default branch check
 * whether prices are still unset and, if so, mark them unavailable. Kind 1 stores an ads
 * preference. Kinds 2 and 3 move a question game to its next question or, after the last one, save
 * the reward and stats, open Result or show an interstitial, and finish the game activity.
 */
package quiz.handlers;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;

import app.billing.RewardAndBillingCallback;
import com.soldemex.world.trivia.loqo.quiz.brand.MainActivity;
import com.soldemex.world.trivia.loqo.quiz.brand.PlayQuestions;
import com.soldemex.world.trivia.loqo.quiz.brand.PlayTrueFalse;
import com.soldemex.world.trivia.loqo.quiz.brand.R;
import com.soldemex.world.trivia.loqo.quiz.brand.Result;

/**
 * Runs one delayed action picked by kind. The target must be of the type that kind casts it to in
 * onFinish, or onFinish throws ClassCastException. Kind 0 expects a HintPacksProductQuery, 1 a
 * TaskRunner, 2 PlayQuestions, 3 PlayTrueFalse, and any other value an RemoveAdsProductQuery.
 */
public final class DelayedTask extends CountDownTimer {

    // selects which action onFinish performs on the target
    public final int kind;
    /**
     * Both constructors accept any target, so the type mismatch the class comment warns about is
     * only found when the timer fires, not when it is built.
     */
    public final Object target;

    /**
     * An Activity target gets a 1000 ms countdown with a 1000 ms interval.
     */
    public DelayedTask(Activity activity, int kind) {
        super(1000, 1000);
        this.kind = kind;
        this.target = activity;
    }

    /**
     * A Runnable target waits 3000 ms. HintPacksProductQuery is a Runnable, as BillingListener
     * hands one to an executor.
     */
    public DelayedTask(Runnable runnable, int kind) {
        super(3000, 3000);
        this.kind = kind;
        this.target = runnable;
    }

    @Override
    public final void onFinish() {
        int ival = this.kind;
        Object obj = this.target;
        switch(ival) {
            case 0:
                Log.e("test","onFinish");
                // Each of the four pack prices is checked on its own. A price that is empty, or
                // equals the text of resource 2131951653 ignoring case, gets that text on its
                // label and its ready flag cleared; a price already filled in is left alone. For
                // example, if only priceHints120 is empty, only price120Label and pack120Ready
                // change. Each price must be non-null, or equals throws NullPointerException.
                if (((HintPacksProductQuery) obj).holder.activity.priceHints50.equals("") || ((HintPacksProductQuery) obj).holder.activity.priceHints50.equalsIgnoreCase(((HintPacksProductQuery) obj).holder.activity.getResources().getString(2131951653))) {
                    Log.e("test","onFinish if 50");
                    util.AppUtils.setText(((HintPacksProductQuery) obj).holder.activity,2131951653,((HintPacksProductQuery) obj).holder.activity.price50Label);
                    ((HintPacksProductQuery) obj).holder.activity.pack50Ready = false;
                }
                if (((HintPacksProductQuery) obj).holder.activity.priceHints120.equals("") || ((HintPacksProductQuery) obj).holder.activity.priceHints120.equalsIgnoreCase(((HintPacksProductQuery) obj).holder.activity.getResources().getString(2131951653))) {
                    Log.e("test","onFinish if 120");
                    util.AppUtils.setText(((HintPacksProductQuery) obj).holder.activity,2131951653,((HintPacksProductQuery) obj).holder.activity.price120Label);
                    ((HintPacksProductQuery) obj).holder.activity.pack120Ready = false;
                }
                if (((HintPacksProductQuery) obj).holder.activity.priceHints300.equals("") || ((HintPacksProductQuery) obj).holder.activity.priceHints300.equalsIgnoreCase(((HintPacksProductQuery) obj).holder.activity.getResources().getString(2131951653))) {
                    Log.e("test","onFinish if 300");
                    util.AppUtils.setText(((HintPacksProductQuery) obj).holder.activity,2131951653,((HintPacksProductQuery) obj).holder.activity.price300Label);
                    ((HintPacksProductQuery) obj).holder.activity.pack300Ready = false;
                }
                if (((HintPacksProductQuery) obj).holder.activity.priceHints800.equals("") || ((HintPacksProductQuery) obj).holder.activity.priceHints800.equalsIgnoreCase(((HintPacksProductQuery) obj).holder.activity.getResources().getString(2131951653))) {
                    Log.e("test","onFinish if 800");
                    util.AppUtils.setText(((HintPacksProductQuery) obj).holder.activity,2131951653,((HintPacksProductQuery) obj).holder.activity.price800Label);
                    ((HintPacksProductQuery) obj).holder.activity.pack800Ready = false;
                    return;
                }
                return;
            case 1:
                // Stores the inverse of MainActivity.adsRemoved as "showAds". The target is
                // reached through two TaskRunners and an RewardAndBillingCallback.
                if (MainActivity.adsRemoved) {
                    ((MainActivity) ((RewardAndBillingCallback) ((TaskRunner) ((TaskRunner) obj).target).target).target).prefs.edit().putBoolean("showAds", false).apply();
                    return;
                } else {
                    ((MainActivity) ((RewardAndBillingCallback) ((TaskRunner) ((TaskRunner) obj).target).target).target).prefs.edit().putBoolean("showAds", true).apply();
                    return;
                }
            case 2:
                ((PlayQuestions) obj).optionA.setBackground(((PlayQuestions) obj).getResources().getDrawable(R.drawable.cata_normal, null));
                ((PlayQuestions) obj).optionB.setBackground(((PlayQuestions) obj).getResources().getDrawable(R.drawable.cata_normal, null));
                ((PlayQuestions) obj).optionC.setBackground(((PlayQuestions) obj).getResources().getDrawable(R.drawable.cata_normal, null));
                ((PlayQuestions) obj).optionD.setBackground(((PlayQuestions) obj).getResources().getDrawable(R.drawable.cata_normal, null));
                ((PlayQuestions) obj).currentIndex++;
                // currentIndex is advanced before the bound check, so after the last question it
                // equals questionSet.size() and the end-of-set branch runs. Progress is 1-based:
                // currentIndex 4 of 10 shows "5 / 10".
                if (((PlayQuestions) obj).currentIndex < ((PlayQuestions) obj).questionSet.size()) {
                    ((PlayQuestions) obj).showNextQuestion();
                    ((PlayQuestions) obj).progressView.setText((((PlayQuestions) obj).currentIndex + 1) + " / " + ((PlayQuestions) obj).questionSet.size());
                } else {
                    ((PlayQuestions) obj).hints += ((PlayQuestions) obj).score / 16;
                    ((PlayQuestions) obj).prefs.edit().putInt("hints", ((PlayQuestions) obj).hints).apply();
                    ((PlayQuestions) obj).prefs.edit().putInt("hintsUsed", ((PlayQuestions) obj).hintsUsed).apply();
                    // The reward added just above is score / 16 with integer division. A score of
                    // 35 adds 2, and any score below 16 adds 0; the same value is sent as the
                    // "hints" extra. The player is released and nulled only when one exists.
                    if (((PlayQuestions) obj).player != null) {
                        ((PlayQuestions) obj).player.release();
                        ((PlayQuestions) obj).player = null;
                    }
                    // The stored record defaults to 0 when absent and is replaced only by a
                    // strictly higher score.
                    if (((PlayQuestions) obj).prefs.getInt("questionsRecordAnswer", 0) < ((PlayQuestions) obj).score) {
                        ((PlayQuestions) obj).prefs.edit().putInt("questionsRecordAnswer", ((PlayQuestions) obj).score).apply();
                    }
                    ((PlayQuestions) obj).prefs.edit().putLong("playQuestionsTime", ((PlayQuestions) obj).playTime + (System.currentTimeMillis() - ((PlayQuestions) obj).startTime)).apply();
                    // The best time is saved only when this session's elapsed time is strictly
                    // below bestTime. Each elapsed value comes from its own
                    // System.currentTimeMillis call, so the saved total, the best time and the
                    // "time" extra can differ by a few milliseconds.
                    if (((PlayQuestions) obj).bestTime > System.currentTimeMillis() - ((PlayQuestions) obj).startTime) {
                        ((PlayQuestions) obj).prefs.edit().putLong("questionsBestTime", System.currentTimeMillis() - ((PlayQuestions) obj).startTime).apply();
                    }
                    ((PlayQuestions) obj).resultIntent = new Intent(((PlayQuestions) obj), Result.class);
                    ((PlayQuestions) obj).resultIntent.putExtra("corect answers", ((PlayQuestions) obj).score);
                    ((PlayQuestions) obj).resultIntent.putExtra("total answers", ((PlayQuestions) obj).questionSet.size());
                    ((PlayQuestions) obj).resultIntent.putExtra("league", ((PlayQuestions) obj).league);
                    ((PlayQuestions) obj).resultIntent.putExtra("time", System.currentTimeMillis() - ((PlayQuestions) obj).startTime);
                    ((PlayQuestions) obj).resultIntent.putExtra("hints", ((PlayQuestions) obj).score / 16);
                    // When interstitialAd.show succeeds, the Result intent is not started here and
                    // stays in the intent field. Only an exception from show starts Result
                    // directly. finish() runs on every end-of-set path.
                    if (((PlayQuestions) obj).interstitialAd != null) {
                        try {
                            ((PlayQuestions) obj).interstitialAd.show(((PlayQuestions) obj));
                        } catch (Exception exception) {
                            // Any exception type from show falls back to starting Result directly.
                            exception.printStackTrace();
                            ((PlayQuestions) obj).startActivity(((PlayQuestions) obj).resultIntent);
                        }
                    } else {
                        ((PlayQuestions) obj).startActivity(((PlayQuestions) obj).resultIntent);
                    }
                    ((PlayQuestions) obj).finish();
                }
                ((PlayQuestions) obj).acceptingAnswer = Boolean.TRUE;
                // acceptingAnswer is set to TRUE whether or not the set has ended.
                return;
            // Same flow as kind 2 for the two-button game. The answers list bounds questionIndex
            // and the progress text, the reward is score / 16, and stats go to the trueFalse
            // preference keys.
            case 3:
                ((PlayTrueFalse) obj).trueButton.setBackground(((PlayTrueFalse) obj).getResources().getDrawable(R.drawable.cata_normal, null));
                ((PlayTrueFalse) obj).falseButton.setBackground(((PlayTrueFalse) obj).getResources().getDrawable(R.drawable.cata_normal, null));
                ((PlayTrueFalse) obj).questionIndex++;
                // questionIndex is advanced first. With 20 answers, index 19 becomes 20 and the
                // end-of-set branch runs.
                if (((PlayTrueFalse) obj).questionIndex < ((PlayTrueFalse) obj).answers.size()) {
                    ((PlayTrueFalse) obj).showQuestion();
                    ((PlayTrueFalse) obj).progressView.setText((((PlayTrueFalse) obj).questionIndex + 1) + " / " + ((PlayTrueFalse) obj).answers.size());
                } else {
                    ((PlayTrueFalse) obj).hints += ((PlayTrueFalse) obj).score / 16;
                    ((PlayTrueFalse) obj).prefs.edit().putInt("hints", ((PlayTrueFalse) obj).hints).apply();
                    ((PlayTrueFalse) obj).prefs.edit().putInt("hintsUsed", ((PlayTrueFalse) obj).hintsUsed).apply();
                    // soundPlayer is released and nulled only when present, so a game without one
                    // still reaches the saves below.
                    if (((PlayTrueFalse) obj).soundPlayer != null) {
                        ((PlayTrueFalse) obj).soundPlayer.release();
                        ((PlayTrueFalse) obj).soundPlayer = null;
                    }
                    // The stored value defaults to 0 and is replaced only when the score is
                    // strictly higher.
                    if (((PlayTrueFalse) obj).prefs.getInt("trueFalseRecordAnswer", 0) < ((PlayTrueFalse) obj).score) {
                        ((PlayTrueFalse) obj).prefs.edit().putInt("trueFalseRecordAnswer", ((PlayTrueFalse) obj).score).apply();
                    }
                    ((PlayTrueFalse) obj).prefs.edit().putLong("playTrueFalseTime", ((PlayTrueFalse) obj).playTime + (System.currentTimeMillis() - ((PlayTrueFalse) obj).startTime)).apply();
                    // Saved only when this session's elapsed time is strictly less than bestTime;
                    // the accumulated time above adds the elapsed time to playTime.
                    if (((PlayTrueFalse) obj).bestTime > System.currentTimeMillis() - ((PlayTrueFalse) obj).startTime) {
                        ((PlayTrueFalse) obj).prefs.edit().putLong("trueFalseBestTime", System.currentTimeMillis() - ((PlayTrueFalse) obj).startTime).apply();
                    }
                    ((PlayTrueFalse) obj).resultIntent = new Intent(((PlayTrueFalse) obj), Result.class);
                    ((PlayTrueFalse) obj).resultIntent.putExtra("corect answers", ((PlayTrueFalse) obj).score);
                    ((PlayTrueFalse) obj).resultIntent.putExtra("total answers", ((PlayTrueFalse) obj).answers.size());
                    ((PlayTrueFalse) obj).resultIntent.putExtra("league", ((PlayTrueFalse) obj).league);
                    ((PlayTrueFalse) obj).resultIntent.putExtra("time", System.currentTimeMillis() - ((PlayTrueFalse) obj).startTime);
                    ((PlayTrueFalse) obj).resultIntent.putExtra("hints", ((PlayTrueFalse) obj).score / 16);
                    // When interstitialAd.show succeeds, Result is not started here. Only an
                    // exception from show starts resultIntent directly.
                    if (((PlayTrueFalse) obj).interstitialAd != null) {
                        try {
                            ((PlayTrueFalse) obj).interstitialAd.show(((PlayTrueFalse) obj));
                        } catch (Exception exception) {
                            // As in kind 2, any exception from show starts resultIntent directly.
                            // When show returns normally, this branch does not start Result.
                            exception.printStackTrace();
                            ((PlayTrueFalse) obj).startActivity(((PlayTrueFalse) obj).resultIntent);
                        }
                    } else {
                        ((PlayTrueFalse) obj).startActivity(((PlayTrueFalse) obj).resultIntent);
                    }
                    ((PlayTrueFalse) obj).finish();
                }
                ((PlayTrueFalse) obj).acceptingAnswer = Boolean.TRUE;
                return;
            default:
                Log.e("test","onFinish");
                // A message that is empty or equals the resource text counts as unset. The
                // description is then set to that text and priceShown cleared.
                if (((RemoveAdsProductQuery) obj).owner.activity.productPrice.equals("") || ((RemoveAdsProductQuery) obj).owner.activity.productPrice.equalsIgnoreCase(((RemoveAdsProductQuery) obj).owner.activity.getResources().getString(2131951653))) {
                    Log.e("test","onFinish if");
                    ((RemoveAdsProductQuery) obj).owner.activity.priceText.setText(((RemoveAdsProductQuery) obj).owner.activity.getResources().getString(2131951653));
                    ((RemoveAdsProductQuery) obj).owner.activity.priceShown = false;
                    return;
                }
                // A price that is already set leaves priceText and priceShown as they were.
                return;
        }
    }

    /**
     * Empty, so only onFinish has an effect, whatever interval the constructor passed.
     */
    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
