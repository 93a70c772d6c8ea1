// Stand-in for Smaato's DI entries for the DNS resource cache.
package com.smaato.sdk.core.dns;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

import java.util.concurrent.ConcurrentHashMap;

public final class DiDns {
    private DiDns() {
    }

    public static ConcurrentHashMap<String, String> d(DiConstructor diConstructor) {
        return new ConcurrentHashMap<>();
    }

    /** Registers what this module makes. */
    public static void a(DiRegistry registry) {
        registry.registerFactory(ConcurrentHashMap.class, DiDns::d);
    }
}
