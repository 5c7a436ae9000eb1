package com.soldemex.world.trivia.loqo.quiz.brand;

import quiz.handlers.ModeClickListener;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;


/**
 * Menu of game modes. Each button only opens a mode through its own ModeClickListener.
 */
public class ChooseMode extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.mode);

        View trueFalser = (Button) findViewById(R.id.trueFalse);
        View unlimit = (Button) findViewById(R.id.unlimitedTime);
        View place = (Button) findViewById(R.id.place);

        View options = (Button) findViewById(R.id.options);
        View challenge = (Button) findViewById(R.id.challenge);
        View free = (Button) findViewById(R.id.freePlay);
        View noMistakes = (Button) findViewById(R.id.lifeMode);
        View countryBrand = (Button) findViewById(R.id.countryBrand);

        // The index 0–7 is the only thing that tells the listeners apart. Reusing or swapping a
        // number changes which mode a button starts.
        trueFalser.setOnClickListener(new ModeClickListener(this, 0));
        unlimit.setOnClickListener(new ModeClickListener(this, 1));
        place.setOnClickListener(new ModeClickListener(this, 2));

        options.setOnClickListener(new ModeClickListener(this, 3));
        challenge.setOnClickListener(new ModeClickListener(this, 4));
        free.setOnClickListener(new ModeClickListener(this, 5));
        noMistakes.setOnClickListener(new ModeClickListener(this, 6));
        countryBrand.setOnClickListener(new ModeClickListener(this, 7));
    }
}
