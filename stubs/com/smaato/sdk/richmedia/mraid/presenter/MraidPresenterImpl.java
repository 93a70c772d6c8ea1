// Stand-in for Smaato's MRAID presenter and its lambdas.
package com.smaato.sdk.richmedia.mraid.presenter;

import android.content.Context;
import android.view.View;

import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.util.OrientationManager;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

public class MraidPresenterImpl {
    public final OrientationManager orientationManager = new OrientationManager();
    public RichMediaAdContentView adContentView;
    public boolean useCustomClose;
    public boolean expanded;
    public boolean loaded;

    /** Puts the activity's first orientation back. */
    public static void a(MraidPresenterImpl presenter, View view, Context context) {
        presenter.orientationManager.restoreOriginalOrientation(context);
    }

    public static void b(MraidPresenterImpl presenter, Boolean useCustomClose) {
        presenter.useCustomClose = useCustomClose;
    }

    public static void c(MraidPresenterImpl presenter, RichMediaAdContentView view) {
        presenter.adContentView = view;
    }

    public static void e(MraidPresenterImpl presenter, RichMediaAdContentView view) {
        if (presenter.adContentView == view) {
            presenter.adContentView = null;
        }
    }

    public static void g(MraidPresenterImpl presenter, Whatever expanded) {
        presenter.expanded = true;
    }

    public static void j(Boolean value, Consumer consumer) {
        consumer.accept(value);
    }

    public static void k(Whatever value, Consumer consumer) {
        consumer.accept(value);
    }

    public static void l(MraidPresenterImpl presenter, Whatever collapsed) {
        presenter.expanded = false;
    }

    public static void m(MraidPresenterImpl presenter, Whatever loaded) {
        presenter.loaded = true;
    }
}
