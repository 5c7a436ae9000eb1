/*
 * Keeps link navigation inside the same WebView by loading each requested URL itself and reporting
 * it handled.
 */
package quiz.handlers;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class UrlOverrideWebViewClient extends WebViewClient {
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webview, String url) {
        webview.loadUrl(url);
        return true;
    }
}
