// Stand-in for PubNative HyBid's ad feedback view: when its creative fails to expand it hides.
package net.pubnative.lite.sdk.contentinfo;

import android.content.Context;
import android.widget.FrameLayout;

public class AdFeedbackView extends FrameLayout {
    public AdFeedbackView(Context context) {
        super(context);
    }

    public static void a(AdFeedbackView view) {
        view.setVisibility(GONE);
    }
}
