/*
 * Shows the outcome of a finished quiz round from values passed in the launching Intent, and
 * records progress in the same preferences file that Settings and Statistics open. onCreate reads
 * the extras, fills the title, percentage, answer count, mode or level title and a non-running
 * timer, and, for any round not named unlimited with every answer correct, writes 1 under that
 * league's key. It then recounts how many of the fifteen Level keys hold 1 and stores the count as
 * numberOfSolvedLevels, which Statistics displays. All work happens once in onCreate; only the
 * preference writes outlast the activity.
 */
package com.soldemex.world.trivia.loqo.quiz.brand;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.Chronometer;
import android.widget.TextView;

import util.AppUtils;


public class Result extends Activity {
    public SharedPreferences prefs;
    /**
     * Taken from the "league" extra and compared case-insensitively, both to pick the preference
     * key a perfect round sets and to pick the title shown in leagueTitle.
     */
    public String league;
    /**
     * Fallback hint count when no "hints" value has been stored yet; Statistics uses the same 20
     * as its default.
     */
    public final int defaultHints = 20;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.result_screen);
        Intent i = getIntent();
        // These key strings must match the ones the launching code puts into the Intent exactly; a
        // missing int or long extra yields 0.
        int correctAnswers = i.getIntExtra("corect answers", 0);
        int totalAnswers = i.getIntExtra("total answers", 0);
        league = i.getStringExtra("league");
        long time = i.getLongExtra("time", 0);
        int hints = i.getIntExtra("hints", 0);

        prefs = getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);
        // The stored count, or defaultHints when absent, replaces the value read from the Intent.
        hints = prefs.getInt("hints", defaultHints);

        TextView quizResultTitle = (TextView)findViewById(R.id.quiz_result_title);
        TextView quizResultPercents = (TextView)findViewById(R.id.quiz_result_percents);
        TextView quizResultAnswers = (TextView)findViewById(R.id.quiz_result_answers);
        TextView leagueTitle = (TextView)findViewById(R.id.league_title);
        Chronometer timer = (Chronometer)findViewById(R.id.spe_timer);

        long currentTime = System.currentTimeMillis();
        // under an hour, pad the display with a zero hours part
        if(time < 3600000) {
            timer.setFormat("00:%s");
        }

        // Any case of "unlimited" skips scoring entirely: no percentage, no completion flag, and
        // the else branch shows placeholders instead.
        if(!league.equalsIgnoreCase("unlimited")) {
            double correct = correctAnswers;
            double total = totalAnswers;
            // Converting to double avoids integer division, which would give 0 for 7/10; here 7.0
            // / 10.0 * 100.0 = 70.0.
            double result = (correct / total) * 100.0;

            // Only a perfect round sets a flag; the matching branch writes 1 under the canonical
            // key spelling, whatever case the Intent used, so later reads with that exact key find
            // it.
            if (correctAnswers == totalAnswers) {
                AppUtils.setTextFromRes(Result.this, R.string.result_awesome, quizResultTitle);
                if(league.equalsIgnoreCase("Spanish League")) {
                    AppUtils.putInt(prefs, "Spanish League", 1);
                } else if(league.equalsIgnoreCase("Premier League")) {
                    AppUtils.putInt(prefs,"Premier League", 1);
                }
                else if(league.equalsIgnoreCase("Championship")) {
                    AppUtils.putInt(prefs,"Championship", 1);
                }
                else if(league.equalsIgnoreCase("German League")) {
                    AppUtils.putInt(prefs,"German League", 1);
                }
                else if(league.equalsIgnoreCase("Italian League")) {
                    AppUtils.putInt(prefs,"Italian League", 1);
                }
                else if(league.equalsIgnoreCase("Portuguese League")) {
                    AppUtils.putInt(prefs,"Portuguese League", 1);
                }
                else if(league.equalsIgnoreCase("Russian League")) {
                    AppUtils.putInt(prefs,"Russian League", 1);
                }
                else if(league.equalsIgnoreCase("French League")) {
                    AppUtils.putInt(prefs,"French League", 1);
                }
                else if(league.equalsIgnoreCase("Dutch League")) {
                    AppUtils.putInt(prefs,"Dutch League", 1);
                }
                else if(league.equalsIgnoreCase("Brazil League")) {
                    AppUtils.putInt(prefs,"Brazil League", 1);
                }
                else if(league.equalsIgnoreCase("Argentina League")) {
                    AppUtils.putInt(prefs,"Argentina League", 1);
                }
                else if(league.equalsIgnoreCase("Turkish League")) {
                    AppUtils.putInt(prefs,"Turkish League", 1);
                }
                else if(league.equalsIgnoreCase("Eastern Conference")) {
                    AppUtils.putInt(prefs,"Eastern Conference", 1);
                }
                else if(league.equalsIgnoreCase("Western Conference")) {
                    AppUtils.putInt(prefs,"Western Conference", 1);
                }
                else if(league.equalsIgnoreCase("Greek League")) {
                    AppUtils.putInt(prefs,"Greek League", 1);
                }
                else if(league.equalsIgnoreCase("Swiss League")) {
                    AppUtils.putInt(prefs,"Swiss League", 1);
                }
                else if(league.equalsIgnoreCase("Japanese League")) {
                    AppUtils.putInt(prefs,"Japanese League", 1);
                }
                else if(league.equalsIgnoreCase("Level1")) {
                    AppUtils.putInt(prefs,"Level1", 1);
                }
                else if(league.equalsIgnoreCase("Level2")) {
                    AppUtils.putInt(prefs,"Level2", 1);
                }
                else if(league.equalsIgnoreCase("Level3")) {
                    AppUtils.putInt(prefs,"Level3", 1);
                }
                else if(league.equalsIgnoreCase("Level4")) {
                    AppUtils.putInt(prefs,"Level4", 1);
                }
                else if(league.equalsIgnoreCase("Level5")) {
                    AppUtils.putInt(prefs,"Level5", 1);
                }
                else if(league.equalsIgnoreCase("Level6")) {
                    AppUtils.putInt(prefs,"Level6", 1);
                }
                else if(league.equalsIgnoreCase("Level7")) {
                    AppUtils.putInt(prefs,"Level7", 1);
                }
                else if(league.equalsIgnoreCase("Level8")) {
                    AppUtils.putInt(prefs,"Level8", 1);
                }
                else if(league.equalsIgnoreCase("Level9")) {
                    AppUtils.putInt(prefs,"Level9", 1);
                }
                else if(league.equalsIgnoreCase("Level10")) {
                    AppUtils.putInt(prefs,"Level10", 1);
                }
                else if(league.equalsIgnoreCase("Level11")) {
                    AppUtils.putInt(prefs,"Level11", 1);
                }
                else if(league.equalsIgnoreCase("Level12")) {
                    AppUtils.putInt(prefs,"Level12", 1);
                }
                else if(league.equalsIgnoreCase("Level13")) {
                    AppUtils.putInt(prefs,"Level13", 1);
                }
                else if(league.equalsIgnoreCase("Level14")) {
                    AppUtils.putInt(prefs,"Level14", 1);
                }
                else if(league.equalsIgnoreCase("Level15")) {
                    AppUtils.putInt(prefs,"Level15", 1);
                }
            } else {
                AppUtils.setTextFromRes(Result.this, R.string.result_cool, quizResultTitle);
            }

            // String.format uses the default locale, so the separator may be a comma; 2 of 3 gives
            // 66.666… and shows as "66.67%".
            quizResultPercents.setText(String.format("%.2f", result) + "%");
            quizResultAnswers.setText(correctAnswers + " / " + totalAnswers);
        }

        else {
            quizResultPercents.setText("-- %");
            // In unlimited rounds there is no fixed total, so the unlimited string stands in the
            // denominator slot.
            quizResultAnswers.setText(correctAnswers + " / " + getResources().getString(R.string.unlimited));
            quizResultTitle.setText(getResources().getString(R.string.nice_job));
        }

        // Covers the play modes and the fifteen levels; a league such as "Spanish League" matches
        // no branch here, so leagueTitle keeps whatever text the layout gives it.
        if(league.equalsIgnoreCase("Play Time")) AppUtils.setTextFromRes(Result.this, R.string.play_1, leagueTitle);
        else if(league.equalsIgnoreCase("Guess The Brand Country")) AppUtils.setTextFromRes(Result.this, R.string.play_2, leagueTitle);
        else if(league.equalsIgnoreCase("Play No Mistakes")) AppUtils.setTextFromRes(Result.this, R.string.play_3, leagueTitle);
        else if(league.equalsIgnoreCase("Free Play")) AppUtils.setTextFromRes(Result.this, R.string.play_4, leagueTitle);
        else if(league.equalsIgnoreCase("Unlimited")) AppUtils.setTextFromRes(Result.this, R.string.unlimited, leagueTitle);
        else if(league.equalsIgnoreCase("True / False")) AppUtils.setTextFromRes(Result.this, R.string.play_6, leagueTitle);
        else if(league.equalsIgnoreCase("Play Questions")) AppUtils.setTextFromRes(Result.this, R.string.play_7, leagueTitle);
        else if(league.equalsIgnoreCase("Level1")) AppUtils.setTextFromRes(Result.this, R.string.level_1_title, leagueTitle);
        else if(league.equalsIgnoreCase("Level2")) AppUtils.setTextFromRes(Result.this, R.string.level_2_title, leagueTitle);
        else if(league.equalsIgnoreCase("Level3")) AppUtils.setTextFromRes(Result.this, R.string.level_3_title, leagueTitle);
        else if(league.equalsIgnoreCase("Level4")) AppUtils.setTextFromRes(Result.this, R.string.level_4_title, leagueTitle);
        else if(league.equalsIgnoreCase("Level5")) AppUtils.setTextFromRes(Result.this, R.string.level_5_title, leagueTitle);
        else if(league.equalsIgnoreCase("Level6")) AppUtils.setTextFromRes(Result.this, R.string.level_6_title, leagueTitle);
        else if(league.equalsIgnoreCase("Level7")) AppUtils.setTextFromRes(Result.this, R.string.level_7_title, leagueTitle);
        else if(league.equalsIgnoreCase("Level8")) AppUtils.setTextFromRes(Result.this, R.string.level_8_title, leagueTitle);
        else if(league.equalsIgnoreCase("Level9")) AppUtils.setTextFromRes(Result.this, R.string.level_9_title, leagueTitle);
        else if(league.equalsIgnoreCase("Level10")) AppUtils.setTextFromRes(Result.this, R.string.level_10_title, leagueTitle);
        else if(league.equalsIgnoreCase("Level11")) AppUtils.setTextFromRes(Result.this, R.string.level_11_title, leagueTitle);
        else if(league.equalsIgnoreCase("Level12")) AppUtils.setTextFromRes(Result.this, R.string.level_12_title, leagueTitle);
        else if(league.equalsIgnoreCase("Level13")) AppUtils.setTextFromRes(Result.this, R.string.level_13_title, leagueTitle);
        else if(league.equalsIgnoreCase("Level14")) AppUtils.setTextFromRes(Result.this, R.string.level_14_title, leagueTitle);
        else if(league.equalsIgnoreCase("Level15")) AppUtils.setTextFromRes(Result.this, R.string.level_15_title, leagueTitle);

        // A Chronometer shows elapsed time measured from its base, so a base of now minus time
        // makes it read the stored duration; with time = 90000 ms and the under-an-hour format it
        // shows "00:01:30".
        timer.setBase(SystemClock.elapsedRealtime() - time);

        // Counts the levels whose flag is 1, from 0 to 15.
        int i2 = 0;

        if(prefs.getInt("Level1", 0) == 1) i2++;
        if(prefs.getInt("Level2", 0) == 1) i2++;
        if(prefs.getInt("Level3", 0) == 1) i2++;
        if(prefs.getInt("Level4", 0) == 1) i2++;
        if(prefs.getInt("Level5", 0) == 1) i2++;
        if(prefs.getInt("Level6", 0) == 1) i2++;
        if(prefs.getInt("Level7", 0) == 1) i2++;
        if(prefs.getInt("Level8", 0) == 1) i2++;
        if(prefs.getInt("Level9", 0) == 1) i2++;
        if(prefs.getInt("Level10", 0) == 1) i2++;
        if(prefs.getInt("Level11", 0) == 1) i2++;
        if(prefs.getInt("Level12", 0) == 1) i2++;
        if(prefs.getInt("Level13", 0) == 1) i2++;
        if(prefs.getInt("Level14", 0) == 1) i2++;
        if(prefs.getInt("Level15", 0) == 1) i2++;

        // The count is rebuilt from the flags each time rather than incremented, so replaying an
        // already perfect level never counts it twice.
        AppUtils.putInt(prefs, "numberOfSolvedLevels", i2);
    }


    /**
     * Only delegates to the superclass; there is nothing of its own to release.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
