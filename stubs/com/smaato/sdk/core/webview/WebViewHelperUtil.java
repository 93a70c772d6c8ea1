// Stand-in for Smaato's web view helper.
package com.smaato.sdk.core.webview;

import android.webkit.WebView;

public class WebViewHelperUtil {
    public static void resetAndDestroyWebViewSafely(WebView webView) {
        webView.stopLoading();
        webView.loadUrl("about:blank");
        webView.destroy();
    }
}
