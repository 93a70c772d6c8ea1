// Stand-in for Smaato's DI entries for native ads.
package com.smaato.sdk.nativead.injections;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.nativead.view.NativeAdRendererImpl;

public class NativeModuleInterface {
    public static NativeAdRendererImpl d(DiConstructor diConstructor) {
        return new NativeAdRendererImpl();
    }

    /** Registers what this module makes. */
    public static void e(NativeModuleInterface module, DiRegistry registry) {
        registry.registerFactory(NativeAdRendererImpl.class, NativeModuleInterface::d);
    }
}
