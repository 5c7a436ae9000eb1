/*
 * Builds the about screen: it reads the installed app's version name into a label and gives four
 * layout rows their own click listener, each holding this activity and a distinct index from 0 to
 * 3.
 */
package com.soldemex.world.trivia.loqo.quiz.brand;

import quiz.handlers.AboutClickListener;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;


public class About extends Activity {

    /**
     * Stays empty if the package lookup below throws.
     */
    public String versionName = "";

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_about);
        LinearLayout visit_quiz= (LinearLayout)findViewById(R.id.visit_quiz);
        LinearLayout visit_website = (LinearLayout)findViewById(R.id.visit_website);
        LinearLayout vr_privacy_policy = (LinearLayout)findViewById(R.id.vr_privacy_policy);
        LinearLayout retry_purchases = (LinearLayout)findViewById(R.id.retry_purchases);
        TextView version_text = (TextView) findViewById(R.id.version_text);

        // A failed lookup is only printed, so the screen still opens and the listeners below are
        // still attached.
        try {
            PackageInfo pInfo = About.this.getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = pInfo.versionName;
            version_text.setText(" "+versionName);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // The index is the only thing that differs between the four listeners.
        visit_quiz.setOnClickListener(new AboutClickListener(this, 0));
        visit_website.setOnClickListener(new AboutClickListener(this, 1));
        vr_privacy_policy.setOnClickListener(new AboutClickListener(this, 2));
        retry_purchases.setOnClickListener(new AboutClickListener(this, 3));
    }
}
