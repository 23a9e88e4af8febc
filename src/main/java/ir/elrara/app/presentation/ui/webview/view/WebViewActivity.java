/*
 * Shows an http or https page, passed in the "arg_url" intent extra, in a WebView. The activity
 * closes itself if the URL is missing or has another scheme, or if setup throws. The back key
 * walks the page history before leaving, and a close button finishes the activity. onResume and
 * onDestroy report entering and leaving the "Web View" screen to analytics. Views are found once
 * and cached by id.
 */
package ir.elrara.app.presentation.ui.webview.view;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import app.analytics.Analytics;

import ir.elrara.app.R;

import java.util.HashMap;

import androidx.appcompat.app.AppCompatActivity;

public final class WebViewActivity extends AppCompatActivity {
    /**
     * Lazily created map from view id to view; it stays null until the first lookup.
     */
    public HashMap _$_findViewCache;

    static {
        String simpleName = WebViewActivity.class.getSimpleName();
    }

    @Override
    @SuppressLint({"CheckResult", "SetJavaScriptEnabled"})
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((int) R.layout.activity_web_page);
        // With no intent, no page is loaded, but the close button is still wired.
        if (getIntent() != null) {
            try {
                String stringExtra = getIntent().getStringExtra("arg_url");
                if (!isWebUrl(stringExtra)) {
                    finish();
                    // Returning skips all setup below, including the close-button listener, since
                    // the activity is already finishing.
                    return;
                }
                ((WebView) _$_findCachedViewById(R.id.webviewScreen)).loadUrl(stringExtra);
                ((WebView) _$_findCachedViewById(R.id.webviewScreen)).setInitialScale(1);
                WebView webView = (WebView) _$_findCachedViewById(R.id.webviewScreen);
                webView.setScrollBarStyle(33554432);
                WebView webView2 = (WebView) _$_findCachedViewById(R.id.webviewScreen);
                webView2.setScrollbarFadingEnabled(false);
                WebView webView3 = (WebView) _$_findCachedViewById(R.id.webviewScreen);
                WebSettings settings = webView3.getSettings();
                // Enables JavaScript, DOM storage and database storage; with overview mode and a
                // wide viewport, the page is zoomed out to fit the screen width.
                settings.setJavaScriptEnabled(true);
                settings.setLoadWithOverviewMode(true);
                settings.setUseWideViewPort(true);
                settings.setDomStorageEnabled(true);
                settings.setDatabaseEnabled(true);
            } catch (Exception e) {
                // Any failure during lookup or setup closes the screen rather than leaving a
                // half-configured page.
                finish();
            }
        }
        ((ImageView) _$_findCachedViewById(R.id.closeBtn)).setOnClickListener(view -> finish());
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.INSTANCE.enterScreen("Web View");
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the page history, and the default back behaviour runs only when
        // there is none.
        if (((WebView) _$_findCachedViewById(R.id.webviewScreen)).canGoBack()) {
            ((WebView) _$_findCachedViewById(R.id.webviewScreen)).goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        Analytics.INSTANCE.exitScreen("Web View");
        super.onDestroy();
    }

    private static boolean isWebUrl(String url) {
        if (url == null) {
            return false;
        }
        // A string without a scheme gives a null scheme, which fails both equalsIgnoreCase checks.
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        // A null result is cached too, but the null check above makes the next call look it up
        // again.
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }
}
