// Stand-in for Smaato's DI entries for the ad quality violation reporter.
package com.smaato.sdk.core.violationreporter;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.log.Logger;

public final class DiAdQualityViolationReporterLayer {
    private DiAdQualityViolationReporterLayer() {
    }

    public static ViolationReporter a(DiConstructor diConstructor) {
        return new ViolationReporter(diConstructor.get(Logger.class));
    }

    /** Registers what this module makes. */
    public static void b(DiRegistry registry) {
        registry.registerFactory(ViolationReporter.class, DiAdQualityViolationReporterLayer::a);
    }
}
