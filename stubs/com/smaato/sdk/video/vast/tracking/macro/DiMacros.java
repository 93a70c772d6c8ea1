// Stand-in for Smaato's DI entries for the VAST url macros.
package com.smaato.sdk.video.vast.tracking.macro;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

import java.util.Random;

public final class DiMacros {
    private DiMacros() {
    }

    public static PlayerState b(DiConstructor diConstructor) {
        return new PlayerState(0);
    }

    public static Random d(DiConstructor diConstructor) {
        return new Random();
    }

    /** Registers what this module makes. */
    public static void c(DiRegistry registry) {
        registry.registerFactory(PlayerState.class, DiMacros::b);
        registry.registerFactory(Random.class, DiMacros::d);
    }
}
