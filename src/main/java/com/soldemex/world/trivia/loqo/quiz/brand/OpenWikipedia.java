/*
 * Shows a page in a WebView, using the "link" and "title" extras of the launching intent. If
 * loading throws, it falls back to an external viewer.
 */
package com.soldemex.world.trivia.loqo.quiz.brand;

import quiz.handlers.ActionClickListener;
import quiz.handlers.UrlOverrideWebViewClient;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;


public class OpenWikipedia extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.openwikipedia);

        Intent intent = getIntent();
        String source = intent.getStringExtra("link");
        String title = intent.getStringExtra("title");

        TextView txtTitle = findViewById(R.id.brandname);
        ImageButton back = (ImageButton) findViewById(R.id.backButton);

        WebView webview = (WebView) findViewById(R.id.wv);
        webview.setWebViewClient(new UrlOverrideWebViewClient());
        txtTitle.setText(title);

        // If loadUrl throws, the URL goes to an ACTION_VIEW intent and this activity finishes. If
        // that also fails, both errors are only printed and the screen stays open.
        try {
            webview.loadUrl(source);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(source)));
                finish();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }

        // Attached even after the fallback has called finish. ActionClickListener gets index 0
        // here, while RemoveAds uses 1.
        back.setOnClickListener(new ActionClickListener(this, 0));
    }
}
