// Stand-in for PubNative HyBid's VAST view controller: it shows its close button and tells the listener.
package net.pubnative.lite.sdk.vpaid.vast;

import net.pubnative.lite.sdk.vpaid.CloseButtonListener;

public class ViewControllerVast {
    public boolean closeButtonVisible;

    public static void c(ViewControllerVast controller, CloseButtonListener listener) {
        controller.closeButtonVisible = true;
        if (listener != null) {
            listener.onCloseButtonVisible();
        }
    }
}
