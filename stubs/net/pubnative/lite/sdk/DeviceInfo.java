// Stand-in for PubNative HyBid's DeviceInfo, as far as its load listener goes.
package net.pubnative.lite.sdk;

public class DeviceInfo {
    public interface Listener {
        void onInfoLoaded();
    }
}
