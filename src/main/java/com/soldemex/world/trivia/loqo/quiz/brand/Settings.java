/*
 * Shows the sound and vibration settings and wires the taps on six views of the settings screen.
 * onCreate loads both flags from the shared preferences file, defaulting to on, calls
 * refreshToggles so labels and icons match them, then gives each tappable view its own
 * SettingsClickListener holding this activity and an integer code. A change to soundOn or
 * vibrationOn appears on screen only once refreshToggles runs again.
 */
package com.soldemex.world.trivia.loqo.quiz.brand;


import quiz.handlers.SettingsClickListener;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;


public class Settings extends Activity {

    public SharedPreferences prefs;
    /**
     * Boxed Booleans that refreshToggles unboxes, so they must never be null; the initial true is
     * replaced in onCreate by the stored values.
     */
    public Boolean vibrationOn = true, soundOn = true;
    public ImageView soundIcon, vibrationIcon;
    public TextView soundLabel, vibrationLabel;
    public RelativeLayout soundRow, vibrationRow;


    /**
     * Reads the two flags and sets each label text and icon background to match; it needs the
     * views found in onCreate, and getDrawable with a null theme uses the two-argument form
     * available from API 21.
     */
    public final void refreshToggles() {
        if (soundOn) {
            soundLabel.setText(getResources().getString(R.string.music_on));
            soundIcon.setBackground(getResources().getDrawable(R.mipmap.music_on, null));
        } else {
            soundLabel.setText(getResources().getString(R.string.music_off));
            soundIcon.setBackground(getResources().getDrawable(R.mipmap.music_off, null));
        }
        if (vibrationOn) {
            vibrationLabel.setText(getResources().getString(R.string.vibrate_on));
            vibrationIcon.setBackground(getResources().getDrawable(R.mipmap.vibration_on, null));
        } else {
            vibrationLabel.setText(getResources().getString(R.string.vibrate_off));
            vibrationIcon.setBackground(getResources().getDrawable(R.mipmap.vibration_off, null));
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity);

        soundIcon = (ImageView) findViewById(R.id.sound_icon);
        vibrationIcon = (ImageView) findViewById(R.id.vibration_icon);
        soundLabel = (TextView) findViewById(R.id.sound_label);
        vibrationLabel =(TextView) findViewById(R.id.vibration_label);
        RelativeLayout aboutRow = findViewById(R.id.sound_row);
        RelativeLayout resetRow = findViewById(R.id.vibration_row);
        soundRow = findViewById(R.id.language_row);
        vibrationRow = findViewById(R.id.about_row);

        prefs = getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);
        // Defaulting to true means a first launch with nothing stored shows both options on.
        soundOn = prefs.getBoolean("isSoundOn", true);
        vibrationOn = prefs.getBoolean("isVibrationOn", true);
        // Must come after both the views are found and the flags are loaded, or it would
        // dereference null views or show the field defaults.
        refreshToggles();

        // The integer tells the shared listener which view was tapped. The sound and vibration
        // labels carry codes separate from their rows (2 vs 1, 4 vs 3), so the listener must
        // handle both codes for each toggle.
        aboutRow.setOnClickListener(new SettingsClickListener(this, 0));
        soundRow.setOnClickListener(new SettingsClickListener(this, 1));
        soundLabel.setOnClickListener(new SettingsClickListener(this, 2));
        vibrationRow.setOnClickListener(new SettingsClickListener(this, 3));
        vibrationLabel.setOnClickListener(new SettingsClickListener(this, 4));
        // Passing the activity lets each listener reach the public flags, prefs and
        // refreshToggles.
        resetRow.setOnClickListener(new SettingsClickListener(this, 5));

    }
}
