// Stand-in for Smaato's MRAID JS methods and the lambdas that hand one call (name, argument) to a handler.
package com.smaato.sdk.richmedia.mraid.bridge;

import com.smaato.sdk.core.util.fi.BiConsumer;

public class MraidJsMethods {
    public static final String OPEN = "open";
    public static final String EXPAND = "expand";
    public static final String CLOSE = "close";
    public static final String UNLOAD = "unload";

    public static void c(String url, BiConsumer handler) {
        handler.accept(OPEN, url);
    }

    public static void f(String url, BiConsumer handler) {
        handler.accept(EXPAND, url);
    }

    public static void h(BiConsumer handler) {
        handler.accept(CLOSE, null);
    }

    public static void m(BiConsumer handler) {
        handler.accept(UNLOAD, null);
    }
}
