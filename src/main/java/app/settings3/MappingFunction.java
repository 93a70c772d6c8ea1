/*
 * Applies one of several mapping steps, chosen by kind, to an input value. Kinds 0 to 11 pass the
 * input to invoke on the stored object and cast the result to the type expected for that kind, so
 * a result of another type throws ClassCastException. Kinds 6 and 11 also read a singleton before
 * invoking. Any other kind treats the stored object as a BannerCycleController and the input as a
 * Throwable, and turns the error into a failed banner result.
 */
package app.settings3;

import ads.banner.BannerResult;
import ads.easybanner.EasyBannerModule;
import app.banner3.BannerCycleController;
import app.consent.mapping.VendorListDto;
import app.privatra.LanviTecManager;
import com.lorrafen.lifecycle.unity.LifecyclePlugin;

import dv.q_2;

import hw.p_2;

import iv.f_2;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import tw.l_2;

public final class MappingFunction implements f_2 {
    public final int kind;
    /**
     * Its type depends on kind. For kinds 0 to 11 it is cast to l_2 and invoked, and for any other
     * kind it is cast to BannerCycleController.
     */
    public final Object source;

    /**
     * Takes the source first and kind second, the reverse of ProxyMappingFunction.
     */
    public MappingFunction(Object obj, int kind) {
        this.kind = kind;
        source = obj;
    }

    @Override // iv.f_2
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                uw.l_2.f(source, "$tmp0");
                return (Map) ((l_2) source).invoke(obj);
            case 1:
                uw.l_2.f(source, "$tmp0");
                return (String) ((l_2) source).invoke(obj);
            case 2:
                uw.l_2.f(source, "$tmp0");
                return (q_2) ((l_2) source).invoke(obj);
            case 3:
                uw.l_2.f(source, "$tmp0");
                return (q_2) ((l_2) source).invoke(obj);
            case 4:
                uw.l_2.f(source, "$tmp0");
                return (f00.a_2) ((l_2) source).invoke(obj);
            case 5:
                uw.l_2.f(source, "$tmp0");
                return (f00.a_2) ((l_2) source).invoke(obj);
            case 6:
                // Reading the companion triggers LanviTecManager's class initialization, if it has
                // not already happened, before invoke runs.
                LanviTecManager.Companion companion = LanviTecManager.Companion;
                uw.l_2.f(source, "$tmp0");
                // This is the only numbered kind that returns the result without a cast, so a
                // value of any type passes through.
                return ((l_2) source).invoke(obj);
            case 7:
                uw.l_2.f(source, "$tmp0");
                return (p_2) ((l_2) source).invoke(obj);
            case 8:
                uw.l_2.f(source, "$tmp0");
                return (List) ((l_2) source).invoke(obj);
            case 9:
                uw.l_2.f(source, "$tmp0");
                return (VendorListDto) ((l_2) source).invoke(obj);
            case 10:
                uw.l_2.f(source, "$tmp0");
                return (Boolean) ((l_2) source).invoke(obj);
            case 11:
                // Reading INSTANCE makes sure LifecyclePlugin is initialized before invoke runs.
                LifecyclePlugin lifecyclePlugin = LifecyclePlugin.INSTANCE;
                uw.l_2.f(source, "$tmp0");
                return (String) ((l_2) source).invoke(obj);
            default:
                // Maps a load error to a failed banner result
                BannerCycleController controller = (BannerCycleController) source;
                Throwable throwable = (Throwable) obj;
                uw.l_2.f(controller, "this$0");
                uw.l_2.f(throwable, "it");
                BannerResult.Error result;
                // A timeout maps to the fixed code "tmax". Example: a TimeoutException from a load
                // that ran too long yields Error("tmax", null), and its own message is dropped.
                if (throwable instanceof TimeoutException) {
                    result = new BannerResult.Error("tmax", null);
                } else {
                    EasyBannerModule module = EasyBannerModule.INSTANCE;
                    // describe() is called on the controller before the error is built, and its
                    // return value is not kept.
                    controller.describe();
                    String message;
                    // Other errors carry their message, or an empty string when the message is
                    // null. Example: an exception with message "reset" gives Error("reset", null).
                    result = new BannerResult.Error((message = throwable.getMessage()) == null ? "" : message, null);
                }
                return result;
        }
    }
}
