// Stand-in for PubNative HyBid's VAST player close-button listener.
package net.pubnative.lite.sdk.vpaid;

public interface CloseButtonListener {
    void onCloseButtonVisible();
}
