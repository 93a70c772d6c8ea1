// Stand-in for Smaato's DI entries for Open Measurement viewability.
package com.smaato.sdk.core.openmeasurement;

import android.content.Context;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public final class OMViewabilityPlugin {
    private OMViewabilityPlugin() {
    }

    public static Context appContext;

    /** Starts Open Measurement with the application context. */
    public static void c(Context context) {
        appContext = context.getApplicationContext();
    }

    public static ViewabilityTracker b(DiConstructor diConstructor) {
        return new ViewabilityTracker();
    }

    /** Registers what this module makes. */
    public static void d(DiRegistry registry) {
        registry.registerFactory(ViewabilityTracker.class, OMViewabilityPlugin::b);
    }
}
