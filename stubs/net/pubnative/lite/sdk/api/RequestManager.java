// Stand-in for PubNative HyBid's request manager: it keeps the request its factory built and sends nothing.
package net.pubnative.lite.sdk.api;

import net.pubnative.lite.sdk.models.AdRequest;

public class RequestManager {
    public AdRequest request;

    public static void a(RequestManager manager, AdRequest request) {
        manager.request = request;
    }
}
