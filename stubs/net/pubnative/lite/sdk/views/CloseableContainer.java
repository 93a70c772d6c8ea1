// Stand-in for PubNative HyBid's closeable container: a click on its close button closes it.
package net.pubnative.lite.sdk.views;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class CloseableContainer extends FrameLayout {
    public boolean closed;

    public CloseableContainer(Context context) {
        super(context);
    }

    public static void a(CloseableContainer container, View clicked) {
        container.closed = true;
        container.setVisibility(GONE);
    }
}
