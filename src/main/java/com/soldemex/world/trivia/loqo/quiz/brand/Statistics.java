/*
 * Displays totals kept in the preferences file that Result also writes: hints left, hints used, a
 * level number derived from numberOfSolvedLevels, eight stored play durations and their sum. Each
 * duration appears by setting a Chronometer's base so that it reads the stored milliseconds;
 * nothing is written back.
 */
package com.soldemex.world.trivia.loqo.quiz.brand;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.Chronometer;
import android.widget.TextView;


public class Statistics extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.statistics_screen);

        TextView hints = (TextView)findViewById(R.id.hints);
        TextView hintsUsed = (TextView)findViewById(R.id.hints_used);
        TextView solvedLevels = (TextView)findViewById(R.id.solved_levels);
        Chronometer player1 = (Chronometer) findViewById(R.id.player1);
        Chronometer player2 = (Chronometer) findViewById(R.id.player2);
        Chronometer player3 = (Chronometer) findViewById(R.id.player3);
        Chronometer player4 = (Chronometer) findViewById(R.id.player4);
        Chronometer player5 = (Chronometer) findViewById(R.id.player5);
        Chronometer player6 = (Chronometer) findViewById(R.id.player6);
        Chronometer player7 = (Chronometer) findViewById(R.id.player7);
        Chronometer player8 = (Chronometer) findViewById(R.id.player8);
        Chronometer totalTime = (Chronometer) findViewById(R.id.total_time);


        SharedPreferences prefs = getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);
        // Appending "" turns the int into a String; setText with a bare int would treat it as a
        // string resource ID. The default 20 matches Result's defaultHints.
        hints.setText(prefs.getInt("hints", 20) + "");
        hintsUsed.setText(prefs.getInt("hintsUsed", 0) + "");
        // Evaluated left to right, so the 1 is added numerically before the String conversion: 3
        // solved levels give "4", and none gives "1".
        solvedLevels.setText(prefs.getInt("numberOfSolvedLevels", 0) + 1 + "");

        long time1 = prefs.getLong("playQuestionsTime", 0);
        // Base is now minus the stored milliseconds so the chronometer reads that duration; a
        // missing key gives 0 and shows "00:00".
        player1.setBase(SystemClock.elapsedRealtime() - time1);

        long time2 = prefs.getLong("playCountryBrandTime", 0);
        player2.setBase(SystemClock.elapsedRealtime() - time2);

        long time3 = prefs.getLong("playTrueFalseTime", 0);
        player3.setBase(SystemClock.elapsedRealtime() - time3);

        long time4 = prefs.getLong("playLevelsTime", 0);
        player4.setBase(SystemClock.elapsedRealtime() - time4);

        long time5 = prefs.getLong("playNoMistakes", 0);
        player5.setBase(SystemClock.elapsedRealtime() - time5);


        long time6 = prefs.getLong("playFreePlay", 0);
        player6.setBase(SystemClock.elapsedRealtime() - time6);

        long time7 = prefs.getLong("playUnlimited", 0);
        player7.setBase(SystemClock.elapsedRealtime() - time7);

        long time8 = prefs.getLong("playTime", 0);
        player8.setBase(SystemClock.elapsedRealtime() - time8);

        // Sum of all eight durations, for example 60000 plus 30000 with the rest 0 gives 90000,
        // which shows as "01:30".
        long total = time1 + time8 + time6 + time5 + time2 + time4 + time7 + time3;
        totalTime.setBase(SystemClock.elapsedRealtime() - total);
    }

}
