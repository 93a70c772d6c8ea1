// Stand-in for Smaato's native ad renderer helper.
package com.smaato.sdk.nativead.view;

import android.view.View;
import android.view.ViewGroup;

import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

public final class RendererHelper {
    private RendererHelper() {
    }

    /** Shows the rich media view inside the given container. */
    public static void a(View container, RichMediaAdContentView contentView) {
        if (container instanceof ViewGroup) {
            ((ViewGroup) container).addView(contentView);
        }
    }
}
