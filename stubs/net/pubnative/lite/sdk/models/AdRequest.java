// Stand-in for PubNative HyBid's ad request, which the SDK's callbacks only pass on.
package net.pubnative.lite.sdk.models;

public class AdRequest {
}
