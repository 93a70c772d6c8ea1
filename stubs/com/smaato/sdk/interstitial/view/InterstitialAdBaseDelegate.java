// Stand-in for Smaato's interstitial delegate and its listener lambdas.
package com.smaato.sdk.interstitial.view;

import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;

public class InterstitialAdBaseDelegate {
    public boolean activityFinishing;

    public void onActivityFinishing() {
        activityFinishing = true;
    }

    public static void m(InterstitialAdBaseDelegate delegate) {
        delegate.onActivityFinishing();
    }

    public static void e(Consumer listener) {
        listener.accept(Whatever.INSTANCE);
    }

    public static void f(Consumer listener) {
        listener.accept(Whatever.INSTANCE);
    }

    public static void i(Consumer listener) {
        listener.accept(Whatever.INSTANCE);
    }

    public static void j(Consumer listener) {
        listener.accept(Whatever.INSTANCE);
    }

    public static void k(Consumer listener) {
        listener.accept(Whatever.INSTANCE);
    }

    public static void l(Consumer listener) {
        listener.accept(Whatever.INSTANCE);
    }
}
