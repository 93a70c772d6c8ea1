// Stand-in for PubNative HyBid's MRAID view: a click on its close button closes it.
package net.pubnative.lite.sdk.mraid;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class MRAIDView extends FrameLayout {
    public boolean closed;

    public MRAIDView(Context context) {
        super(context);
    }

    public static void b(MRAIDView mraidView, View clicked) {
        mraidView.closed = true;
        mraidView.setVisibility(GONE);
    }
}
