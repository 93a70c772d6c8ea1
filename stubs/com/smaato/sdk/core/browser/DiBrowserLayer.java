// Stand-in for Smaato's DI entries for the in-app browser.
package com.smaato.sdk.core.browser;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.log.Logger;

public final class DiBrowserLayer {
    private DiBrowserLayer() {
    }

    public static SmaatoCookieManager b(DiConstructor diConstructor) {
        return new SmaatoCookieManager();
    }

    public static void e(DiRegistry registry) {
        registry.registerFactory(SmaatoCookieManager.class, DiBrowserLayer::b);
        registry.registerFactory(BrowserModel.class, DiBrowserLayer::g);
    }

    public static BrowserModel g(DiConstructor diConstructor) {
        return new BrowserModel(diConstructor.get(Logger.class), diConstructor.get(SmaatoCookieManager.class));
    }
}
