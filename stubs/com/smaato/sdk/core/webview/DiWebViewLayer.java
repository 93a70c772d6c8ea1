// Stand-in for Smaato's DI entries for web views.
package com.smaato.sdk.core.webview;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public final class DiWebViewLayer {
    private DiWebViewLayer() {
    }

    public static WebViewHelperUtil a(DiConstructor diConstructor) {
        return new WebViewHelperUtil();
    }

    /** Registers what this module makes. */
    public static void b(DiRegistry registry) {
        registry.registerFactory(WebViewHelperUtil.class, DiWebViewLayer::a);
    }
}
