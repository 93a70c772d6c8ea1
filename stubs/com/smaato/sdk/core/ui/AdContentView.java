// Stand-in for Smaato's ad content view.
package com.smaato.sdk.core.ui;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class AdContentView extends FrameLayout {
    protected AdContentView(Context context) {
        super(context);
    }

    public void destroy() {
        removeAllViews();
    }
}
