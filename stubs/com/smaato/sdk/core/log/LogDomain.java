// Stand-in for Smaato's log domains.
package com.smaato.sdk.core.log;

public enum LogDomain {
    CORE,
    BROWSER,
    MRAID,
    VAST,
    AD
}
