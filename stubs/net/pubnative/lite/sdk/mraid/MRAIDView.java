// Stand-in for PubNative HyBid's MRAID view: a click on its close button closes it, and it can be shown again.
package net.pubnative.lite.sdk.mraid;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class MRAIDView extends FrameLayout {
    public boolean closed;

    public interface OnExpandCreativeFailListener {
        void onExpandFailed();
    }

    public MRAIDView(Context context) {
        super(context);
    }

    // The view's posted step that shows it again after a close.
    public static void f(MRAIDView mraidView) {
        mraidView.closed = false;
        mraidView.setVisibility(VISIBLE);
    }

    public static void b(MRAIDView mraidView, View clicked) {
        mraidView.closed = true;
        mraidView.setVisibility(GONE);
    }
}
