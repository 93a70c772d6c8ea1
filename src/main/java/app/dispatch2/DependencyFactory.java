/*
 * Another id-keyed factory for the injection container. get forwards the container's DiConstructor
 * to one static builder chosen by the id fixed at construction, and returns whatever that builder
 * produces. The set of builders differs from CoreFactory's even where the same classes appear,
 * such as DiBrowserLayer.b here against DiBrowserLayer.g there.
 */
package app.dispatch2;

import com.smaato.sdk.core.browser.DiBrowserLayer;
import com.smaato.sdk.core.datacollector.DiDataCollectorLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.dns.DiDns;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.core.openmeasurement.OMViewabilityPlugin;
import com.smaato.sdk.core.ub.UbCommonInterface;
import com.smaato.sdk.nativead.injections.NativeModuleInterface;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;

/**
 * Builds one of several dependencies, chosen by {@code id}.
 */
public final class DependencyFactory implements ClassFactory {

    /**
     * Values 0 through 10 have their own cases; any other value falls through to DiPlayerLayer.o.
     */
    public final int id;

    public DependencyFactory(int id) {this.id = id;}

    @Override
    public Object get(DiConstructor diConstructor) {
        // CoreModuleInterface serves two ids, 3 and 4, through different methods. Each other class
        // listed is used once.
        switch (id) {
            case 0:
                return DiBrowserLayer.b(diConstructor);
            case 1:
                return DiDataCollectorLayer.e(diConstructor);
            case 2:
                return DiDns.d(diConstructor);
            case 3:
                return CoreModuleInterface.g(diConstructor);
            case 4:
                return CoreModuleInterface.o(diConstructor);
            case 5:
                return OMViewabilityPlugin.b(diConstructor);
            case 6:
                return UbCommonInterface.b(diConstructor);
            case 7:
                return NativeModuleInterface.d(diConstructor);
            case 8:
                return RichMediaLightModuleInterface.s(diConstructor);
            case 9:
                return VideoModuleInterface.Q(diConstructor);
            case 10:
                return DiMacros.d(diConstructor);
            // Catches every id without a case, for example 11 or a negative value.
            default:
                return DiPlayerLayer.o(diConstructor);
        }
    }
}
