package com.soldemex.world.trivia.loqo.quiz.brand;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.Chronometer;
import android.widget.TextView;


/**
 * Read-only summary of saved best times and correct-answer records for each mode.
 */
public class Records extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.records);

        Chronometer brand = (Chronometer) findViewById(R.id.brandCron);
        Chronometer country = (Chronometer) findViewById(R.id.countryCron);
        Chronometer truefalse = (Chronometer) findViewById(R.id.truefalseCron);
        Chronometer unlimited = (Chronometer) findViewById(R.id.unlimitedCron);
        Chronometer noMistakes = (Chronometer) findViewById(R.id.noMistakesCron);
        // Place has no chronometer. Only its correct-answer count is shown below.
        Chronometer ulimitedFree = (Chronometer) findViewById(R.id.ulimitedFreeCron);

        TextView brandCorrect = (TextView) findViewById(R.id.brandCorrect);
        TextView countryCorrect = (TextView) findViewById(R.id.countryCorrect);
        TextView truefalseCorrect = (TextView) findViewById(R.id.truefalseCorrect);
        TextView unlimitedCorrect = (TextView) findViewById(R.id.unlimitedCorrect);
        TextView noMistakesCorrect = (TextView) findViewById(R.id.noMistakesCorrect);
        TextView ulimitedFreeCorrect = (TextView) findViewById(R.id.ulimitedFreeCorrect);
        TextView placeCorrect = (TextView) findViewById(R.id.placeCorrect);

        SharedPreferences prefs = getSharedPreferences("gfrghtd", 0);
        long bestTimeQuestions = prefs.getLong("questionsBestTime", 0);
        long bestTimeCountry = prefs.getLong("countryBrandBestTime", 0);
        long bestTimeTrueFalse = prefs.getLong("trueFalseBestTime", 0);
        long bestTimeUnlimited = prefs.getLong("playTimeBestTime", 0);
        long bestTimeNoMistakes = prefs.getLong("noMistakesBestTime", 0);
        long bestTimeFree = prefs.getLong("freePlayBestTime", 0);

        // The base is set to now minus the saved duration, so the never-started chronometer shows
        // that duration as a fixed value. For example, 75000 ms shows 01:15, and a missing key (0)
        // shows 00:00.
        brand.setBase(SystemClock.elapsedRealtime() - bestTimeQuestions);
        country.setBase(SystemClock.elapsedRealtime() - bestTimeCountry);
        truefalse.setBase(SystemClock.elapsedRealtime() - bestTimeTrueFalse);
        unlimited.setBase(SystemClock.elapsedRealtime() - bestTimeUnlimited);
        noMistakes.setBase(SystemClock.elapsedRealtime() - bestTimeNoMistakes);
        ulimitedFree.setBase(SystemClock.elapsedRealtime() - bestTimeFree);

        // Counts are concatenated into strings because setText(int) would look up a string
        // resource id.
        brandCorrect.setText("" + prefs.getInt("questionsRecordAnswer", 0));
        countryCorrect.setText("" + prefs.getInt("countryBrandRecordAnswer", 0));
        truefalseCorrect.setText("" + prefs.getInt("trueFalseRecordAnswer", 0));
        unlimitedCorrect.setText("" + prefs.getInt("playTimeRecordAnswer", 0));
        noMistakesCorrect.setText("" + prefs.getInt("noMistakesRecordAnswer", 0));
        ulimitedFreeCorrect.setText("" + prefs.getInt("freePlayRecordAnswer", 0));
        placeCorrect.setText("" + prefs.getInt("unlimitedRecordAnswer", 0));
    }
}
