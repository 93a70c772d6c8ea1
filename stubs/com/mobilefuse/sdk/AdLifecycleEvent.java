// Stand-in for the MobileFuse SDK's ad lifecycle events, as app/dispatch passes them on (no event is named there).
package com.mobilefuse.sdk;

public enum AdLifecycleEvent {
}
