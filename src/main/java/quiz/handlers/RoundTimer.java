/*
 * Runs a one-shot timer for the brand quiz, and its mode picks both the length and the work done
 * at the end. Mode 1 runs 500 ms, and every other mode runs 1000 ms. Only onFinish acts, and
 * onTick is empty. In mode 0, onFinish moves to the next question and resets the letter choices,
 * answer slots, slot sizes and slot choice fields. After the last question it saves hints, record
 * score, play time and best time, then goes to Result, directly or through a loaded interstitial.
 * Any other mode only resets the answer slot backgrounds.
 */
package quiz.handlers;

import android.content.Intent;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.soldemex.world.trivia.loqo.quiz.brand.GuessTheBrandCountry;
import com.soldemex.world.trivia.loqo.quiz.brand.R;
import com.soldemex.world.trivia.loqo.quiz.brand.Result;

public final class RoundTimer extends CountDownTimer {
    /**
     * The quiz activity whose fields onFinish reads and resets. It also owns resultIntent, which
     * the ad callback starts later.
     */
    public final GuessTheBrandCountry activity;
    /**
     * Selects the work in onFinish and the timer length. 1 gives 500 ms, and any other value gives
     * 1000 ms.
     */
    public final int mode;

    public RoundTimer(GuessTheBrandCountry guessfTheFlagsPracticeActivity, int millis) {
        // Total time and tick interval get the same value. For example, mode 0 uses 1000 ms for
        // both and mode 1 uses 500 ms for both.
        super(millis == 1 ? 500L : 1000L, millis == 1 ? 500L : 1000L);
        this.mode = millis;
        this.activity = guessfTheFlagsPracticeActivity;
    }

    @Override
    public final void onFinish() {
        int currentMode = this.mode;
        GuessTheBrandCountry practiceActivity = this.activity;
        switch (currentMode) {
            case 0:
                // The index is advanced before the bounds check. When it reaches
                // countryNames.size(), the game ends below instead of laying out another question.
                practiceActivity.currentIndex++;
                practiceActivity.typedAnswer = "";
                practiceActivity.setSlotBackgrounds(R.drawable.blank);
                if (practiceActivity.currentIndex < practiceActivity.countryNames.size()) {
                    // Every choice hidden by the letter hints is made visible again for the new
                    // question.
                    practiceActivity.letterChoice1.setVisibility(View.VISIBLE);
                    practiceActivity.letterChoice2.setVisibility(View.VISIBLE);
                    practiceActivity.letterChoice3.setVisibility(View.VISIBLE);
                    practiceActivity.letterChoice4.setVisibility(View.VISIBLE);
                    practiceActivity.letterChoice5.setVisibility(View.VISIBLE);
                    practiceActivity.letterChoice6.setVisibility(View.VISIBLE);
                    practiceActivity.letterChoice7.setVisibility(View.VISIBLE);
                    practiceActivity.letterChoice8.setVisibility(View.VISIBLE);
                    practiceActivity.letterChoice9.setVisibility(View.VISIBLE);
                    practiceActivity.letterChoice10.setVisibility(View.VISIBLE);
                    practiceActivity.letterChoice11.setVisibility(View.VISIBLE);
                    practiceActivity.letterChoice12.setVisibility(View.VISIBLE);
                    practiceActivity.letterChoice13.setVisibility(View.VISIBLE);
                    practiceActivity.letterChoice14.setVisibility(View.VISIBLE);
                    practiceActivity.letterChoice15.setVisibility(View.VISIBLE);
                    practiceActivity.letterChoice16.setVisibility(View.VISIBLE);
                    practiceActivity.letterChoice17.setVisibility(View.VISIBLE);
                    practiceActivity.letterChoice18.setVisibility(View.VISIBLE);
                    practiceActivity.letterChoice19.setVisibility(View.VISIBLE);
                    practiceActivity.letterChoice20.setVisibility(View.VISIBLE);
                    practiceActivity.letterChoice21.setVisibility(View.VISIBLE);
                    // Converts 25 dp and 2 dp to pixels for this screen's density. For example, at
                    // a density of 2.0 the slots become 50 px squares with 4 px margins.
                    int paramsPixelSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25.0f, practiceActivity.getResources().getDisplayMetrics());
                    int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.0f, practiceActivity.getResources().getDisplayMetrics());
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(paramsPixelSize, paramsPixelSize);
                    layoutParams.setMargins(margin, margin, margin, margin);

                    // The same LayoutParams instance is given to all 30 answer slots, so every
                    // slot gets the default size before the new word is laid out.
                    practiceActivity.answerSlot1.setLayoutParams(layoutParams);
                    practiceActivity.answerSlot2.setLayoutParams(layoutParams);
                    practiceActivity.answerSlot3.setLayoutParams(layoutParams);
                    practiceActivity.answerSlot4.setLayoutParams(layoutParams);
                    practiceActivity.answerSlot5.setLayoutParams(layoutParams);
                    practiceActivity.answerSlot6.setLayoutParams(layoutParams);
                    practiceActivity.answerSlot7.setLayoutParams(layoutParams);
                    practiceActivity.answerSlot8.setLayoutParams(layoutParams);
                    practiceActivity.answerSlot9.setLayoutParams(layoutParams);
                    practiceActivity.answerSlot10.setLayoutParams(layoutParams);
                    practiceActivity.answerSlot11.setLayoutParams(layoutParams);
                    practiceActivity.answerSlot12.setLayoutParams(layoutParams);
                    practiceActivity.answerSlot13.setLayoutParams(layoutParams);
                    practiceActivity.answerSlot14.setLayoutParams(layoutParams);
                    practiceActivity.answerSlot15.setLayoutParams(layoutParams);
                    practiceActivity.answerSlot16.setLayoutParams(layoutParams);
                    practiceActivity.answerSlot17.setLayoutParams(layoutParams);
                    practiceActivity.answerSlot18.setLayoutParams(layoutParams);
                    practiceActivity.answerSlot19.setLayoutParams(layoutParams);
                    practiceActivity.answerSlot20.setLayoutParams(layoutParams);
                    practiceActivity.answerSlot21.setLayoutParams(layoutParams);
                    practiceActivity.answerSlot22.setLayoutParams(layoutParams);
                    practiceActivity.answerSlot23.setLayoutParams(layoutParams);
                    practiceActivity.answerSlot24.setLayoutParams(layoutParams);
                    practiceActivity.answerSlot25.setLayoutParams(layoutParams);
                    practiceActivity.answerSlot26.setLayoutParams(layoutParams);
                    practiceActivity.answerSlot27.setLayoutParams(layoutParams);
                    practiceActivity.answerSlot28.setLayoutParams(layoutParams);
                    practiceActivity.answerSlot29.setLayoutParams(layoutParams);
                    practiceActivity.answerSlot30.setLayoutParams(layoutParams);
                    practiceActivity.answerSlot30.requestLayout();

                    practiceActivity.answerRow2.setVisibility(View.VISIBLE);
                    practiceActivity.clearAnswer();
                    practiceActivity.answerRow3.setVisibility(View.VISIBLE);
                    // All 30 slot choice fields are set to 0 before layoutWord and shuffleLetters
                    // build the next question.
                    practiceActivity.slot1Choice = 0;
                    practiceActivity.slot2Choice = 0;
                    practiceActivity.slot3Choice = 0;
                    practiceActivity.slot4Choice = 0;
                    practiceActivity.slot5Choice = 0;
                    practiceActivity.slot6Choice = 0;
                    practiceActivity.slot7Choice = 0;
                    practiceActivity.slot8Choice = 0;
                    practiceActivity.slot9Choice = 0;
                    practiceActivity.slot10Choice = 0;
                    practiceActivity.slot11Choice = 0;
                    practiceActivity.slot12Choice = 0;
                    practiceActivity.slot13Choice = 0;
                    practiceActivity.slot14Choice = 0;
                    practiceActivity.slot15Choice = 0;
                    practiceActivity.slot16Choice = 0;
                    practiceActivity.slot17Choice = 0;
                    practiceActivity.slot18Choice = 0;
                    practiceActivity.slot19Choice = 0;
                    practiceActivity.slot20Choice = 0;
                    practiceActivity.slot21Choice = 0;
                    practiceActivity.slot22Choice = 0;
                    practiceActivity.slot23Choice = 0;
                    practiceActivity.slot24Choice = 0;
                    practiceActivity.slot25Choice = 0;
                    practiceActivity.slot26Choice = 0;
                    practiceActivity.slot27Choice = 0;
                    practiceActivity.slot28Choice = 0;
                    practiceActivity.slot29Choice = 0;
                    practiceActivity.slot30Choice = 0;
                    practiceActivity.layoutWord();
                    practiceActivity.shuffleLetters();
                    // The expression is evaluated left to right, so currentIndex + 1 is added as a
                    // number first. An index of 4 in a 10-question game shows "5 / 10".
                    practiceActivity.progressText.setText(practiceActivity.currentIndex + 1 + " / " + practiceActivity.countryNames.size());
                    return;
                }
                // Awards one hint per 16 correct answers with integer division. For example, 35
                // correct gives 2. This rate is lower than the one used when the dialog ends the
                // game, and the same quotient goes to Result as "hints".
                practiceActivity.hintCount += practiceActivity.correctCount / 16;
                practiceActivity.prefs.edit().putInt("hints", practiceActivity.hintCount).apply();
                practiceActivity.prefs.edit().putInt("hintsUsed", practiceActivity.hintsUsed).apply();
                if (practiceActivity.soundPlayer != null) {
                    practiceActivity.soundPlayer.release();
                    practiceActivity.soundPlayer = null;
                }
                // The record is overwritten only by a strictly higher score, and a missing key
                // counts as 0.
                if (practiceActivity.prefs.getInt("countryBrandRecordAnswer", 0) < practiceActivity.correctCount) {
                    practiceActivity.prefs.edit().putInt("countryBrandRecordAnswer", practiceActivity.correctCount).apply();
                }
                practiceActivity.prefs.edit().putLong("playCountryBrandTime", practiceActivity.totalPlayTime + (System.currentTimeMillis() - practiceActivity.startTime)).apply();
                // A new best time is stored only when it is strictly shorter than bestTime. Each
                // elapsed time here calls currentTimeMillis again, so the saved best time, the
                // play time and the "time" extra can differ by a few milliseconds.
                if (practiceActivity.bestTime > System.currentTimeMillis() - practiceActivity.startTime) {
                    practiceActivity.prefs.edit().putLong("countryBrandBestTime", System.currentTimeMillis() - practiceActivity.startTime).apply();
                }
                // resultIntent is stored on the activity before show because the ad callback for
                // type 0 starts it when the interstitial is dismissed or fails to show.
                practiceActivity.resultIntent = new Intent(practiceActivity, Result.class);
                practiceActivity.resultIntent.putExtra("corect answers", practiceActivity.correctCount);
                practiceActivity.resultIntent.putExtra("total answers", practiceActivity.countryNames.size());
                practiceActivity.resultIntent.putExtra("league", practiceActivity.leagueName);
                practiceActivity.resultIntent.putExtra("time", System.currentTimeMillis() - practiceActivity.startTime);
                practiceActivity.resultIntent.putExtra("hints", practiceActivity.correctCount / 16);
                // With an interstitial loaded, Result is started from that callback. If show
                // throws, Result is started here at once.
                if (practiceActivity.interstitialAd != null) {
                    try {
                        practiceActivity.interstitialAd.show(practiceActivity);
                    } catch (Exception e3) {
                        e3.printStackTrace();
                        practiceActivity.startActivity(practiceActivity.resultIntent);
                    }
                } else {
                    practiceActivity.startActivity(practiceActivity.resultIntent);
                }
                // The activity finishes on every end-of-game path, right after show or
                // startActivity returns.
                practiceActivity.finish();
                return;
            default:
                // Every mode other than 0 only resets the answer slot backgrounds to the blank
                // drawable.
                practiceActivity.setSlotBackgrounds(R.drawable.blank);
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
