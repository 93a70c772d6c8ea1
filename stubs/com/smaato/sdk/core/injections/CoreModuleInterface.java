// Stand-in for Smaato's DI entries for the core module.
package com.smaato.sdk.core.injections;

import android.os.Handler;
import android.os.Looper;

import com.smaato.sdk.core.browser.UrlHandler;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.log.Logger;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CoreModuleInterface {
    private CoreModuleInterface() {
    }

    public static Logger L(DiConstructor diConstructor) {
        return new Logger();
    }

    public static Handler B(DiConstructor diConstructor) {
        return new Handler(Looper.getMainLooper());
    }

    public static ExecutorService p(DiConstructor diConstructor) {
        return Executors.newSingleThreadExecutor();
    }

    public static UrlHandler g(DiConstructor diConstructor) {
        return new UrlHandler();
    }

    public static Locale o(DiConstructor diConstructor) {
        return Locale.getDefault();
    }
}
