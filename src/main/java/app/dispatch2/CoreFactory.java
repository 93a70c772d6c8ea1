/*
 * Supplies objects to the SDK's dependency-injection container. The id fixed at construction
 * selects which static factory method get delegates to. The DiConstructor handed over by the
 * container is forwarded unchanged, so the chosen method can resolve its own dependencies. Nothing
 * is cached in this class; whether get returns a fresh or a shared object depends entirely on the
 * delegate.
 */
package app.dispatch2;

import com.smaato.sdk.core.browser.DiBrowserLayer;
import com.smaato.sdk.core.datacollector.DiDataCollectorLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.core.locationaware.DiLocationAware;
import com.smaato.sdk.core.mvvm.injections.MvvmCommonInterface;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;

/**
 * Builds one of several dependencies, chosen by {@code id}.
 */
public final class CoreFactory implements ClassFactory {

    /**
     * Selects the factory method. Values 0 through 12 map to listed cases, and any other value
     * uses DiPlayerLayer.k.
     */
    public final int id;

    public CoreFactory(int id) {this.id = id;}

    @Override
    public Object get(DiConstructor diConstructor) {
        // Several ids lead into the same class, CoreModuleInterface for 2 to 4 and
        // VideoModuleInterface for 8 to 11, each to a different static method. Changing an id
        // therefore changes what is built even within one module.
        switch (id) {
            case 0:
                return DiBrowserLayer.g(diConstructor);
            case 1:
                return DiDataCollectorLayer.k(diConstructor);
            case 2:
                return CoreModuleInterface.L(diConstructor);
            case 3:
                return CoreModuleInterface.B(diConstructor);
            case 4:
                return CoreModuleInterface.p(diConstructor);
            case 5:
                return DiLocationAware.e(diConstructor);
            case 6:
                return MvvmCommonInterface.c(diConstructor);
            case 7:
                return RichMediaLightModuleInterface.n(diConstructor);
            case 8:
                return VideoModuleInterface.I(diConstructor);
            case 9:
                return VideoModuleInterface.r(diConstructor);
            case 10:
                return VideoModuleInterface.x(diConstructor);
            case 11:
                return VideoModuleInterface.o(diConstructor);
            case 12:
                return DiMacros.b(diConstructor);
            // Covers every unmatched id, for example 13 or -1, so an out-of-range id still returns
            // an object instead of failing.
            default:
                return DiPlayerLayer.k(diConstructor);
        }
    }
}
