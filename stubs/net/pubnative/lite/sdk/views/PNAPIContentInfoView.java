// Stand-in for PubNative HyBid's ad content-info view: a click on it opens or closes its panel.
package net.pubnative.lite.sdk.views;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class PNAPIContentInfoView extends FrameLayout {
    public boolean open;

    public PNAPIContentInfoView(Context context) {
        super(context);
    }

    public static void c(PNAPIContentInfoView view, View clicked) {
        view.open = !view.open;
    }
}
