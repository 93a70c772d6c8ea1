// Stand-in for Smaato's DI entries for rewarded ads.
package com.smaato.sdk.rewarded.injections;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;

public class RewardedAdsModuleInterface {
    public static RewardedAdEventListenerNotifications b(DiConstructor diConstructor) {
        return new RewardedAdEventListenerNotifications();
    }

    /** Registers what this module makes. */
    public static void a(RewardedAdsModuleInterface module, DiRegistry registry) {
        registry.registerFactory(RewardedAdEventListenerNotifications.class, RewardedAdsModuleInterface::b);
    }
}
