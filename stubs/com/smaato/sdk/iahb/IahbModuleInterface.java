// Stand-in for Smaato's DI entries for in-app header bidding.
package com.smaato.sdk.iahb;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public final class IahbModuleInterface {
    private IahbModuleInterface() {
    }

    public static SmaatoSdkInAppBidding a(DiConstructor diConstructor) {
        return new SmaatoSdkInAppBidding();
    }

    /** Registers what this module makes. */
    public static void b(DiRegistry registry) {
        registry.registerFactory(SmaatoSdkInAppBidding.class, IahbModuleInterface::a);
    }
}
