// Stand-in for Smaato's DI entries for unified bidding.
package com.smaato.sdk.core.ub;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

import java.util.HashMap;

public final class UbCommonInterface {
    private UbCommonInterface() {
    }

    public static HashMap<String, Object> b(DiConstructor diConstructor) {
        return new HashMap<>();
    }

    /** Registers what this module makes. */
    public static void d(DiRegistry registry) {
        registry.registerFactory(HashMap.class, UbCommonInterface::b);
    }
}
