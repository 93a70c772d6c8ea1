// Stand-in for Smaato's DI entries for banners.
package com.smaato.sdk.banner.injections;

import com.smaato.sdk.banner.viewmodel.BannerViewModel;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class BannerModuleInterface {
    public static BannerViewModel b(DiConstructor diConstructor) {
        return new BannerViewModel();
    }

    /** Registers what this module makes. */
    public static void a(BannerModuleInterface module, DiRegistry registry) {
        registry.registerFactory(BannerViewModel.class, BannerModuleInterface::b);
    }
}
