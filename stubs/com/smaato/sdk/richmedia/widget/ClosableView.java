// Stand-in for Smaato's closable ad frame: its close button and click listener.
package com.smaato.sdk.richmedia.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.smaato.sdk.core.util.Objects;

public class ClosableView extends FrameLayout {
    public final View closeButton;
    public OnCloseClickListener onCloseClickListener;

    public ClosableView(Context context) {
        super(context);
        closeButton = new View(context);
        closeButton.setOnClickListener(v -> a(this, v));
        addView(closeButton);
    }

    public View getCloseButton() {
        return closeButton;
    }

    public static void a(ClosableView closableView, View closeButton) {
        Objects.onNotNull(closableView.onCloseClickListener, OnCloseClickListener::onCloseClick);
    }

    public interface OnCloseClickListener {
        void onCloseClick();
    }
}
