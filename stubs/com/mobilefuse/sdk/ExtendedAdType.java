// Stand-in for the MobileFuse SDK's ad types, as app/dispatch passes them on (no type is named there).
package com.mobilefuse.sdk;

public enum ExtendedAdType {
}
