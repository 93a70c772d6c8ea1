// Stand-in for Smaato's DI entries for interstitials.
package com.smaato.sdk.interstitial.injections;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;

public class InterstitialModuleInterface {
    public static EventListenerNotifications b(DiConstructor diConstructor) {
        return new EventListenerNotifications();
    }

    /** Registers what this module makes. */
    public static void a(InterstitialModuleInterface module, DiRegistry registry) {
        registry.registerFactory(EventListenerNotifications.class, InterstitialModuleInterface::b);
    }
}
