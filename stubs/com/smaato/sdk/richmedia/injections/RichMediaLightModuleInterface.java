// Stand-in for Smaato's DI entries for rich media (MRAID).
package com.smaato.sdk.richmedia.injections;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsMethods;
import com.smaato.sdk.richmedia.widget.ResizeManager;

public class RichMediaLightModuleInterface {
    public static MraidJsMethods n(DiConstructor diConstructor) {
        return new MraidJsMethods();
    }

    public static ResizeManager s(DiConstructor diConstructor) {
        return new ResizeManager();
    }

    /** Registers what this module makes. */
    public static void p(DiRegistry registry) {
        registry.registerFactory(MraidJsMethods.class, RichMediaLightModuleInterface::n);
        registry.registerFactory(ResizeManager.class, RichMediaLightModuleInterface::s);
    }

    /** Registers what this module makes. */
    public static void l(DiRegistry registry) {
        registry.registerFactory(MraidJsMethods.class, RichMediaLightModuleInterface::n);
        registry.registerFactory(ResizeManager.class, RichMediaLightModuleInterface::s);
    }

    /** Registers what this module makes. */
    public static void b(DiRegistry registry) {
        registry.registerFactory(MraidJsMethods.class, RichMediaLightModuleInterface::n);
        registry.registerFactory(ResizeManager.class, RichMediaLightModuleInterface::s);
    }

    /** Registers what this module makes. */
    public static void a(RichMediaLightModuleInterface module, DiRegistry registry) {
        registry.registerFactory(MraidJsMethods.class, RichMediaLightModuleInterface::n);
        registry.registerFactory(ResizeManager.class, RichMediaLightModuleInterface::s);
    }

    /** Registers what this module makes. */
    public static void c(RichMediaLightModuleInterface module, DiRegistry registry) {
        registry.registerFactory(MraidJsMethods.class, RichMediaLightModuleInterface::n);
        registry.registerFactory(ResizeManager.class, RichMediaLightModuleInterface::s);
    }
}
