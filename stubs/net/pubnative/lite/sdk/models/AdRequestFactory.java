// Stand-in for PubNative HyBid's ad request factory, as far as the callback that receives a built request.
package net.pubnative.lite.sdk.models;

public class AdRequestFactory {
    public interface Callback {
        void onRequestCreated(AdRequest request);
    }
}
