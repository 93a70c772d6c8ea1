// Stand-in for PubNative HyBid's reporting tracker, as app/listeners hands it on.
package net.pubnative.lite.sdk.analytics.tracker;

public class ReportingTracker {
}
