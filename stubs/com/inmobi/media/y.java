// Stand-in for an InMobi SDK ad container view (obfuscated in the SDK): it notes the touches its content gets and lets the content handle them.
package com.inmobi.media;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class y extends FrameLayout {
    public MotionEvent lastTouch;

    public y(Context context) {
        super(context);
    }

    public static boolean c(y container, View view, MotionEvent event) {
        container.lastTouch = MotionEvent.obtain(event);
        return false;
    }
}
