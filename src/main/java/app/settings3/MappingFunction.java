package app.settings3;

import ads.banner.BannerResult;
import ads.easybanner.EasyBannerModule;
import app.banner3.BannerCycleController;
import app.consent.mapping.VendorListDto;
import app.privatra.LanviTecManager;
import com.lorrafen.lifecycle.unity.LifecyclePlugin;

import io.reactivex.ObservableSource;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.reactivestreams.Publisher;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeoutException;

/**
 * One mapping class serves many call sites. kind picks the branch, and source must have the type
 * that branch casts it to, or apply throws ClassCastException.
 */
public final class MappingFunction implements Function {
    public final int kind;
    public final Object source;

    public MappingFunction(Object obj, int kind) {
        this.kind = kind;
        source = obj;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // Kinds 0 to 11 pass obj through source and cast the result to that kind's type. Any other
        // kind, negatives included, takes the banner-error branch.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(source, "$tmp0");
                return (Map) ((Function1) source).invoke(obj);
            case 1:
                Intrinsics.checkNotNullParameter(source, "$tmp0");
                return (String) ((Function1) source).invoke(obj);
            case 2:
                Intrinsics.checkNotNullParameter(source, "$tmp0");
                return (ObservableSource) ((Function1) source).invoke(obj);
            case 3:
                Intrinsics.checkNotNullParameter(source, "$tmp0");
                return (ObservableSource) ((Function1) source).invoke(obj);
            case 4:
                Intrinsics.checkNotNullParameter(source, "$tmp0");
                return (Publisher) ((Function1) source).invoke(obj);
            case 5:
                Intrinsics.checkNotNullParameter(source, "$tmp0");
                return (Publisher) ((Function1) source).invoke(obj);
            case 6:
                LanviTecManager.Companion companion = LanviTecManager.Companion;
                Intrinsics.checkNotNullParameter(source, "$tmp0");
                return ((Function1) source).invoke(obj);
            case 7:
                Intrinsics.checkNotNullParameter(source, "$tmp0");
                return (Unit) ((Function1) source).invoke(obj);
            case 8:
                Intrinsics.checkNotNullParameter(source, "$tmp0");
                return (List) ((Function1) source).invoke(obj);
            case 9:
                Intrinsics.checkNotNullParameter(source, "$tmp0");
                return (VendorListDto) ((Function1) source).invoke(obj);
            case 10:
                Intrinsics.checkNotNullParameter(source, "$tmp0");
                return (Boolean) ((Function1) source).invoke(obj);
            case 11:
                LifecyclePlugin lifecyclePlugin = LifecyclePlugin.INSTANCE;
                Intrinsics.checkNotNullParameter(source, "$tmp0");
                return (String) ((Function1) source).invoke(obj);
            default:
                // Maps a load error to a failed banner result
                BannerCycleController controller = (BannerCycleController) source;
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                Intrinsics.checkNotNullParameter(throwable, "it");
                BannerResult.Error result;
                // A timeout maps to the fixed reason "tmax". Any other throwable maps to its own
                // message.
                if (throwable instanceof TimeoutException) {
                    result = new BannerResult.Error("tmax", null);
                } else {
                    EasyBannerModule module = EasyBannerModule.INSTANCE;
                    controller.describe();
                    String message;
                    // A null message becomes an empty reason, so the error never carries null.
                    result = new BannerResult.Error((message = throwable.getMessage()) == null ? "" : message, null);
                }
                return result;
        }
    }
}
