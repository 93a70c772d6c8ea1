// Stand-in for Smaato's Open Measurement DI layer.
package com.smaato.sdk.core.openmeasurement;

import com.smaato.sdk.core.di.DiRegistry;

import java.util.List;

public final class DiOMLayer {
    private DiOMLayer() {
    }

    /** Registers the viewability plugins. */
    public static void a(List plugins, DiRegistry registry) {
        registry.registerFactory(List.class, diConstructor -> plugins);
    }

    /** Adds what the plugin registers. */
    public static void b(DiRegistry registry, ViewabilityPlugin plugin) {
        registry.addFrom(plugin.diRegistry());
    }
}
