// Stand-in for Smaato's cache of DNS-delivered resources by version.
package com.smaato.sdk.core.dnsbasedresource;

import java.util.Map;

public class VersionBasedDnsResourceCache {
    public static final String VERSION = "version";

    /** Whether the entry holds that version. */
    public static boolean a(String version, Map entry) {
        return version.equals(entry.get(VERSION));
    }
}
