// Stand-in for Smaato's view of a VAST element and its presenter lambdas.
package com.smaato.sdk.video.vast.widget.element;

import android.content.Context;
import android.widget.FrameLayout;

public class VastElementView extends FrameLayout {
    public VastElementView(Context context) {
        super(context);
    }

    public static void e(VastElementView view, VastElementPresenter presenter) {
        presenter.attachView(view);
    }

    public static void f(String url, VastElementPresenter presenter) {
        presenter.onClicked(url);
    }
}
