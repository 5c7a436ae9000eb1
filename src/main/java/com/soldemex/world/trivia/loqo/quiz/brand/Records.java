/*
 * Read-only records screen that loads each mode's best time and best correct-answer count from
 * shared preferences and displays them. It fills six chronometers and seven text views. No
 * chronometer is started, so each one shows a fixed value.
 */
package com.soldemex.world.trivia.loqo.quiz.brand;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.Chronometer;
import android.widget.TextView;


public class Records extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.records);

        Chronometer questions = findViewById(R.id.brandCron);
        Chronometer country = findViewById(R.id.countryCron);
        Chronometer truefalse = findViewById(R.id.truefalseCron);
        Chronometer playTime = findViewById(R.id.unlimitedCron);
        Chronometer noMistakes = findViewById(R.id.noMistakesCron);
        // Unlimited has no chronometer. Only its correct-answer count is shown below.
        Chronometer freePlay = findViewById(R.id.ulimitedFreeCron);

        TextView questionsCorrect = findViewById(R.id.brandCorrect);
        TextView countryCorrect = findViewById(R.id.countryCorrect);
        TextView truefalseCorrect = findViewById(R.id.truefalseCorrect);
        TextView playTimeCorrect = findViewById(R.id.unlimitedCorrect);
        TextView noMistakesCorrect = findViewById(R.id.noMistakesCorrect);
        TextView freePlayCorrect = findViewById(R.id.ulimitedFreeCorrect);
        TextView unlimitedCorrect = findViewById(R.id.placeCorrect);

        SharedPreferences prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        // Missing keys default to 0, so a mode never played shows a zero time and a count of 0.
        long bestTimeQuestions = prefs.getLong("questionsBestTime", 0);
        long bestTimeCountry = prefs.getLong("countryBrandBestTime", 0);
        long bestTimeTrueFalse = prefs.getLong("trueFalseBestTime", 0);
        long bestTimePlayTime = prefs.getLong("playTimeBestTime", 0);
        long bestTimeNoMistakes = prefs.getLong("noMistakesBestTime", 0);
        long bestTimeFree = prefs.getLong("freePlayBestTime", 0);

        // Setting the base to now minus the stored duration makes the chronometer display that
        // duration. A best time of 83000 ms gives a base 83 s in the past, shown as 01:23.
        questions.setBase(SystemClock.elapsedRealtime() - bestTimeQuestions);
        country.setBase(SystemClock.elapsedRealtime() - bestTimeCountry);
        truefalse.setBase(SystemClock.elapsedRealtime() - bestTimeTrueFalse);
        playTime.setBase(SystemClock.elapsedRealtime() - bestTimePlayTime);
        noMistakes.setBase(SystemClock.elapsedRealtime() - bestTimeNoMistakes);
        freePlay.setBase(SystemClock.elapsedRealtime() - bestTimeFree);

        // The "" prefix makes each count text, so setText does not treat the int as a resource id.
        questionsCorrect.setText("" + prefs.getInt("questionsRecordAnswer", 0));
        countryCorrect.setText("" + prefs.getInt("countryBrandRecordAnswer", 0));
        truefalseCorrect.setText("" + prefs.getInt("trueFalseRecordAnswer", 0));
        playTimeCorrect.setText("" + prefs.getInt("playTimeRecordAnswer", 0));
        noMistakesCorrect.setText("" + prefs.getInt("noMistakesRecordAnswer", 0));
        freePlayCorrect.setText("" + prefs.getInt("freePlayRecordAnswer", 0));
        // The unlimited count goes into the view whose id is placeCorrect.
        unlimitedCorrect.setText("" + prefs.getInt("unlimitedRecordAnswer", 0));
    }
}
