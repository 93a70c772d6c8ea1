// Stand-in for PubNative HyBid's VPAID bridge events, as far as the skipped ad.
package net.pubnative.lite.sdk.vpaid.protocol;

public interface BridgeEventHandler {
    void onAdSkipped();
}
