// Stand-in for Smaato's DI entries for the ad view models.
package com.smaato.sdk.core.mvvm.injections;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;

public final class MvvmCommonInterface {
    private MvvmCommonInterface() {
    }

    public static SmaatoSdkRepository c(DiConstructor diConstructor) {
        return new SmaatoSdkRepository();
    }

    /** Registers what this module makes. */
    public static void a(DiRegistry registry) {
        registry.registerFactory(SmaatoSdkRepository.class, MvvmCommonInterface::c);
    }
}
