// Stand-in for Smaato's in-app browser model: the web view and the url it loads.
package com.smaato.sdk.core.browser;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.smaato.sdk.core.log.Logger;

public class BrowserModel {
    public final Logger a;
    public final SmaatoCookieManager d;
    public WebView e;
    public String g;

    public BrowserModel(Logger logger, SmaatoCookieManager cookieManager) {
        this.a = logger;
        this.d = cookieManager;
    }

    public interface Callback {
        void onGeneralError(int code, String description, String url);

        void onHttpError(WebResourceRequest request, WebResourceResponse response);

        void onRenderProcessGone();
    }
}
