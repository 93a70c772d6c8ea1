// Stand-in for Smaato's observer of whether an ad view is shown.
package com.smaato.sdk.core.mvvm.view;

import android.view.View;

public class ViewVisibilityObserver {
    public View view;
    public boolean visible;

    public void finishObserving() {
        view = null;
    }

    /** Starts observing the view. */
    public static void a(ViewVisibilityObserver observer, View view) {
        observer.view = view;
    }

    /** Notes whether the view is shown now. */
    public static void b(ViewVisibilityObserver observer, View view) {
        observer.visible = view.isShown();
    }
}
