// Stand-in for Smaato's web view client and its callback lambdas.
package com.smaato.sdk.core.webview;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebViewClient;

public class BaseWebViewClient extends WebViewClient {
    public static void c(WebResourceRequest request, WebResourceResponse response, WebViewClientCallback callback) {
        callback.onHttpError(request, response);
    }

    public static void d(String url, WebViewClientCallback callback) {
        callback.onPageFinishedLoading(url);
    }

    public static void e(WebResourceError error, WebResourceRequest request, WebViewClientCallback callback) {
        callback.onGeneralError(error.getErrorCode(), String.valueOf(error.getDescription()), String.valueOf(request.getUrl()));
    }

    public interface WebViewClientCallback {
        void onGeneralError(int code, String description, String url);

        void onHttpError(WebResourceRequest request, WebResourceResponse response);

        void onPageFinishedLoading(String url);

        void onRenderProcessGone();
    }
}
