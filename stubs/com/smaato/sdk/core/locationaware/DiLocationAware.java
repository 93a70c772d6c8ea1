// Stand-in for Smaato's DI entries for the last known location.
package com.smaato.sdk.core.locationaware;

import android.location.Location;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

import java.util.concurrent.atomic.AtomicReference;

public final class DiLocationAware {
    private DiLocationAware() {
    }

    public static AtomicReference<Location> e(DiConstructor diConstructor) {
        return new AtomicReference<>();
    }

    /** Registers what this module makes. */
    public static void d(DiRegistry registry) {
        registry.registerFactory(AtomicReference.class, DiLocationAware::e);
    }
}
