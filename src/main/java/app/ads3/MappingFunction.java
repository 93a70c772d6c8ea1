/*
 * Maps one value to another for a reactive chain, choosing the mapping by the kind given at
 * construction. For kinds 0 to 11 the target is a Kotlin function that is applied to the input,
 * with its result cast to the type that kind's call site expects. Any other kind treats the target
 * as a BannerCycleController and the input as a Throwable, and turns that error into an
 * AuctionResult2.Failure. Pairing a kind with the wrong target type throws ClassCastException on
 * the first apply.
 */
package app.ads3;

import android.app.Activity;

import com.lorrafen.lifecycle.unity.LifecyclePlugin;

import ads.easybanner.EasyBannerModule;
import app.auction.AuctionResult2;
import app.banner3.BannerCycleController;
import app.consent.vendors.VendorListData;
import cache.config.CacheSizeEventConfig;
import kotlin.jvm.functions.Function1;
import session.Session;

public final class MappingFunction implements iv.f_2 {
    public final int kind;
    /**
     * Either a Function1 or, for the default kind, a BannerCycleController; it is held as Object
     * so one class serves both.
     */
    public final Object target;

    public MappingFunction(Object obj, int i10) {
        this.kind = i10;
        this.target = obj;
    }

    @Override
    public final Object apply(Object p02) {
        switch (this.kind) {
            case 0: {
                Function1 tmp0 = (Function1) this.target;
                uw.l_2.f(tmp0, "$tmp0");
                // The cast checks only the result's type; a function returning something else
                // throws ClassCastException here instead of further downstream.
                return (Activity) tmp0.invoke(p02);
            }
            case 1: {
                Function1 tmp02 = (Function1) this.target;
                uw.l_2.f(tmp02, "$tmp0");
                return (Boolean) tmp02.invoke(p02);
            }
            case 2: {
                Function1 tmp03 = (Function1) this.target;
                uw.l_2.f(tmp03, "$tmp0");
                return (Activity) tmp03.invoke(p02);
            }
            case 3: {
                Function1 tmp04 = (Function1) this.target;
                uw.l_2.f(tmp04, "$tmp0");
                return (hw.p_2) tmp04.invoke(p02);
            }
            case 4: {
                Function1 tmp05 = (Function1) this.target;
                uw.l_2.f(tmp05, "$tmp0");
                return (CacheSizeEventConfig) tmp05.invoke(p02);
            }
            case 5: {
                Function1 tmp06 = (Function1) this.target;
                uw.l_2.f(tmp06, "$tmp0");
                return (dv.e_2) tmp06.invoke(p02);
            }
            case 6: {
                Function1 tmp07 = (Function1) this.target;
                uw.l_2.f(tmp07, "$tmp0");
                return (Boolean) tmp07.invoke(p02);
            }
            case 7: {
                Function1 tmp08 = (Function1) this.target;
                uw.l_2.f(tmp08, "$tmp0");
                return (dv.x_2) tmp08.invoke(p02);
            }
            case 8: {
                Function1 tmp09 = (Function1) this.target;
                uw.l_2.f(tmp09, "$tmp0");
                return (VendorListData) tmp09.invoke(p02);
            }
            case 9: {
                Function1 tmp010 = (Function1) this.target;
                uw.l_2.f(tmp010, "$tmp0");
                return (hw.p_2) tmp010.invoke(p02);
            }
            case 10: {
                Function1 tmp011 = (Function1) this.target;
                uw.l_2.f(tmp011, "$tmp0");
                return (hw.i_2) tmp011.invoke(p02);
            }
            case 11: {
                Function1 tmp012 = (Function1) this.target;
                // Reading LifecyclePlugin.INSTANCE makes the JVM initialise that class before the
                // function runs.
                LifecyclePlugin lifecyclePlugin = LifecyclePlugin.INSTANCE;
                uw.l_2.f(tmp012, "$tmp0");
                return (Session) tmp012.invoke(p02);
            }
            default: {
                BannerCycleController this$0 = (BannerCycleController) this.target;
                // The input is cast to Throwable, so only errors may be routed to this kind.
                Throwable th2 = (Throwable) p02;
                uw.l_2.f(this$0, "this$0");
                uw.l_2.f(th2, "it");
                EasyBannerModule easyBannerModule = EasyBannerModule.instance;
                this$0.getLogTag();
                easyBannerModule.getClass();
                String string = th2.getMessage();
                // A missing message becomes an empty string, so Failure is never given null; for
                // example, a RuntimeException built without a message yields a Failure with empty
                // text.
                if (string == null) {
                    string = "";
                }
                return new AuctionResult2.Failure(string);
            }
        }
    }
}
