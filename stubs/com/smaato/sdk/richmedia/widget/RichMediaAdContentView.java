// Stand-in for Smaato's rich media ad view and its lambdas.
package com.smaato.sdk.richmedia.widget;

import android.content.Context;

import com.smaato.sdk.core.ui.AdContentView;
import com.smaato.sdk.core.util.Whatever;

public class RichMediaAdContentView extends AdContentView {
    public boolean loaded;
    public ResizeManager resizeManager;
    public d_2 dialogHolder;

    public RichMediaAdContentView(Context context) {
        super(context);
    }

    public static void c(RichMediaAdContentView view, Callback callback, Whatever loaded) {
        callback.onWebViewLoaded(view);
    }

    public static void g(RichMediaAdContentView view, Whatever loaded) {
        view.loaded = true;
    }

    public static void h(RichMediaAdContentView view, ResizeManager resizeManager) {
        view.resizeManager = resizeManager;
    }

    public static void i(RichMediaAdContentView view, d_2 dialogHolder) {
        view.dialogHolder = dialogHolder;
    }

    public interface Callback {
        void onWebViewLoaded(RichMediaAdContentView view);

        void onUseCustomClose(boolean useCustomClose);
    }
}
