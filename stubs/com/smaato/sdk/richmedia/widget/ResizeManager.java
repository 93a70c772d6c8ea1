// Stand-in for Smaato's MRAID resize manager: the resized frame.
package com.smaato.sdk.richmedia.widget;

import android.view.View;

public class ResizeManager {
    public ClosableView d;

    public interface Listener {
        void onResized(View closeButton);
    }
}
