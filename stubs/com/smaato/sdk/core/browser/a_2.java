// Stand-in for Smaato's in-app browser presenter (its R8 name): logger, model, url handler, clipboard and view.
package com.smaato.sdk.core.browser;

import android.content.ClipboardManager;

import com.smaato.sdk.core.log.Logger;

public class a_2 {
    public final Logger a;
    public final BrowserModel b;
    public final UrlHandler d;
    public final ClipboardManager e;
    public BrowserView f;

    public a_2(Logger logger, BrowserModel model, UrlHandler urlHandler, ClipboardManager clipboard) {
        this.a = logger;
        this.b = model;
        this.d = urlHandler;
        this.e = clipboard;
    }
}
