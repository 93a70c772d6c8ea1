// Stand-in for Smaato's holder of the video surface: who is told when it comes and goes.
package com.smaato.sdk.video.vast.widget;

import android.view.Surface;

public class VastSurfaceHolder {
    public OnSurfaceAvailableListener onSurfaceAvailableListener;
    public OnSurfaceDestroyedListener onSurfaceDestroyedListener;

    public interface OnSurfaceAvailableListener {
        void onSurfaceAvailable(Surface surface, int width, int height);
    }

    public interface OnSurfaceDestroyedListener {
        void onSurfaceDestroyed(Surface surface);
    }
}
