/*
 * Shows the mode-selection layout and gives each of eight buttons its own ModeClickListener, built
 * with this activity and a distinct index from 0 to 7. The listener receives the index rather than
 * the view, so the index alone tells the modes apart.
 */
package com.soldemex.world.trivia.loqo.quiz.brand;

import quiz.handlers.ModeClickListener;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;


public class ChooseMode extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mode);

        View levelsButton = findViewById(R.id.trueFalse);
        View questionsButton = findViewById(R.id.unlimitedTime);
        View trueFalseButton = findViewById(R.id.place);

        View countryButton = findViewById(R.id.options);
        View playTimeButton = findViewById(R.id.challenge);
        View noMistakesButton = findViewById(R.id.freePlay);
        View freePlayButton = findViewById(R.id.lifeMode);
        View unlimitedButton = findViewById(R.id.countryBrand);

        // Each index is fixed by the call it appears in. Swapping two of these lines swaps the
        // index each view reports, even though every view keeps its own layout id.
        levelsButton.setOnClickListener(new ModeClickListener(this, 0));
        questionsButton.setOnClickListener(new ModeClickListener(this, 1));
        trueFalseButton.setOnClickListener(new ModeClickListener(this, 2));

        countryButton.setOnClickListener(new ModeClickListener(this, 3));
        playTimeButton.setOnClickListener(new ModeClickListener(this, 4));
        noMistakesButton.setOnClickListener(new ModeClickListener(this, 5));
        freePlayButton.setOnClickListener(new ModeClickListener(this, 6));
        unlimitedButton.setOnClickListener(new ModeClickListener(this, 7));
    }
}
