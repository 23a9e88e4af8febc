/*
 * Makes the WebView given at construction visible when a page finishes loading, and ignores the
 * URL and the view passed to the callback.
 */
package catalog.callback;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebViewShowClient extends WebViewClient {
    public final WebView webView;

    public WebViewShowClient(WebView webView) {
        this.webView = webView;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
        this.webView.setVisibility(0);
    }
}
