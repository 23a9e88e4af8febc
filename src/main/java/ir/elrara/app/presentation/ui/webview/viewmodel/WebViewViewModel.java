/*
 * Plain holder for a web page's title and URL, with no behaviour.
 */
package ir.elrara.app.presentation.ui.webview.viewmodel;

import app.core.common.BaseViewModel;

public final class WebViewViewModel extends BaseViewModel {
    public String pageTitle;
    public String pageUrl;
}
