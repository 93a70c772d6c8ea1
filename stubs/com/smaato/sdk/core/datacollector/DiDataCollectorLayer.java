// Stand-in for Smaato's DI entries for the device data collector.
package com.smaato.sdk.core.datacollector;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

import java.util.TimeZone;

public final class DiDataCollectorLayer {
    private DiDataCollectorLayer() {
    }

    public static TimeZone e(DiConstructor diConstructor) {
        return TimeZone.getDefault();
    }

    public static DisplayMetrics k(DiConstructor diConstructor) {
        return Resources.getSystem().getDisplayMetrics();
    }

    /** Registers what this module makes. */
    public static void h(DiRegistry registry) {
        registry.registerFactory(TimeZone.class, DiDataCollectorLayer::e);
        registry.registerFactory(DisplayMetrics.class, DiDataCollectorLayer::k);
    }
}
