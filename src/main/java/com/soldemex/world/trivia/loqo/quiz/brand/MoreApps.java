/*
 * Shows the static moreapps layout and does nothing else. MainActivity.openMoreApps opens it.
 */
package com.soldemex.world.trivia.loqo.quiz.brand;

import android.app.Activity;
import android.os.Bundle;


public class MoreApps extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moreapps);
    }
}
