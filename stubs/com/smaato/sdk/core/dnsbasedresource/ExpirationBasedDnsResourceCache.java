// Stand-in for Smaato's cache of DNS-delivered resources that expire: each entry holds its expiry time.
package com.smaato.sdk.core.dnsbasedresource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ExpirationBasedDnsResourceCache {
    public static final String EXPIRES_AT = "expiresAt";
    public final List<Map> entries = new ArrayList<>();

    /** Drops the expired entries. */
    public static void b(ExpirationBasedDnsResourceCache cache) {
        cache.entries.removeIf(ExpirationBasedDnsResourceCache::c);
    }

    /** Whether the entry's expiry time has passed. */
    public static boolean c(Map entry) {
        Object expiresAt = entry.get(EXPIRES_AT);
        return expiresAt instanceof Number && ((Number) expiresAt).longValue() < System.currentTimeMillis();
    }
}
