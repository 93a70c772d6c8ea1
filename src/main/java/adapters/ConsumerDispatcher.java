/*
 * Wraps either a Kotlin Function1 or a SessionEventController as an RxJava Consumer, chosen by the
 * int given to the constructor. For ids 0 to 18, accept passes the incoming item to the stored
 * function and ignores its result. Two of those cases first read a static field of another class,
 * which forces that class to initialize. Any other id treats the stored object as a
 * SessionEventController and ignores the item. In that case, when the controller's config is
 * enabled, it starts a background deletion of events older than the configured lifetime. The id
 * and the stored object's type must match, or the cast throws ClassCastException.
 */
package adapters;

import io.reactivex.functions.Consumer;
import app.consent2.SessionEventController;
import app.consent2.DeleteCallable;
import app.consent2.ErrorLoggingHandler;
import app.consent2.IntegerLoggingHandler;
import app.privatra.LanviTecManager;
import app.disposal.ConsumerAction;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function1;
import app.crashlytics.CrashlyticsLogger;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

public final class ConsumerDispatcher implements Consumer {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    /**
     * No check is made that obj suits i8; a mismatch only surfaces when accept casts f$0.
     */
    public /* synthetic */ ConsumerDispatcher(Object obj, int i8) {
        this.$r8$classId = i8;
        this.f$0 = obj;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                // Cases 0 to 18 share this shape: cast, null check, invoke with the item, with any
                // result dropped.
                Function1 tmp0 = (Function1) this.f$0;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            case 1:
                Function1 tmp02 = (Function1) this.f$0;
                Intrinsics.checkNotNullParameter(tmp02, "$tmp0");
                tmp02.invoke(obj);
                return;
            case 2:
                Function1 tmp03 = (Function1) this.f$0;
                Intrinsics.checkNotNullParameter(tmp03, "$tmp0");
                tmp03.invoke(obj);
                return;
            case 3:
                Function1 tmp04 = (Function1) this.f$0;
                Intrinsics.checkNotNullParameter(tmp04, "$tmp0");
                tmp04.invoke(obj);
                return;
            case 4:
                Function1 tmp05 = (Function1) this.f$0;
                Intrinsics.checkNotNullParameter(tmp05, "$tmp0");
                tmp05.invoke(obj);
                return;
            case 5:
                Function1 tmp06 = (Function1) this.f$0;
                Intrinsics.checkNotNullParameter(tmp06, "$tmp0");
                tmp06.invoke(obj);
                return;
            case 6:
                Function1 tmp07 = (Function1) this.f$0;
                Intrinsics.checkNotNullParameter(tmp07, "$tmp0");
                tmp07.invoke(obj);
                return;
            case 7:
                Function1 tmp08 = (Function1) this.f$0;
                Intrinsics.checkNotNullParameter(tmp08, "$tmp0");
                tmp08.invoke(obj);
                return;
            case 8:
                Function1 tmp09 = (Function1) this.f$0;
                Intrinsics.checkNotNullParameter(tmp09, "$tmp0");
                tmp09.invoke(obj);
                return;
            case 9:
                Function1 tmp010 = (Function1) this.f$0;
                Intrinsics.checkNotNullParameter(tmp010, "$tmp0");
                tmp010.invoke(obj);
                return;
            case 10:
                Function1 tmp011 = (Function1) this.f$0;
                Intrinsics.checkNotNullParameter(tmp011, "$tmp0");
                tmp011.invoke(obj);
                return;
            case 11:
                Function1 tmp012 = (Function1) this.f$0;
                Intrinsics.checkNotNullParameter(tmp012, "$tmp0");
                tmp012.invoke(obj);
                return;
            case 12:
                Function1 tmp013 = (Function1) this.f$0;
                // Reading LanviTecManager.FACTORY ensures that class is initialized before the
                // function runs.
                LanviTecManager.LanviTecFactory lanviTecFactory = LanviTecManager.FACTORY;
                Intrinsics.checkNotNullParameter(tmp013, "$tmp0");
                tmp013.invoke(obj);
                return;
            case 13:
                Function1 tmp014 = (Function1) this.f$0;
                Intrinsics.checkNotNullParameter(tmp014, "$tmp0");
                tmp014.invoke(obj);
                return;
            case 14:
                Function1 tmp015 = (Function1) this.f$0;
                Intrinsics.checkNotNullParameter(tmp015, "$tmp0");
                tmp015.invoke(obj);
                return;
            case 15:
                Function1 tmp016 = (Function1) this.f$0;
                Intrinsics.checkNotNullParameter(tmp016, "$tmp0");
                tmp016.invoke(obj);
                return;
            case 16:
                Function1 tmp017 = (Function1) this.f$0;
                // As in case 12, the INSTANCE field is read only so that the logger's class is
                // initialized first; the local is unused.
                CrashlyticsLogger crashlyticsLogger = CrashlyticsLogger.INSTANCE;
                Intrinsics.checkNotNullParameter(tmp017, "$tmp0");
                tmp017.invoke(obj);
                return;
            case 17:
                Function1 tmp018 = (Function1) this.f$0;
                Intrinsics.checkNotNullParameter(tmp018, "$tmp0");
                tmp018.invoke(obj);
                return;
            case 18:
                Function1 tmp019 = (Function1) this.f$0;
                Intrinsics.checkNotNullParameter(tmp019, "$tmp0");
                tmp019.invoke(obj);
                return;
            default:
                // The incoming item is never read on this path; receiving any value simply
                // triggers the cleanup.
                SessionEventController consentManager = (SessionEventController) this.f$0;
                Intrinsics.checkNotNullParameter(consentManager, "this$0");
                // With the config disabled, only the logger is fetched, and the method returns
                // without scheduling any work.
                if (!consentManager.getStore().getConfig().isEnabled()) {
                    consentManager.getLogger().getClass();
                    return;
                }
                consentManager.getLogger().getClass();
                // Delete entries older than the configured number of days in the background
                Single.fromCallable(new DeleteCallable(consentManager, consentManager.getSender().getTimeMillis() - TimeUnit.DAYS.toMillis((long) consentManager.getStore().getConfig().getEventLifetimeDays()))).doOnSuccess(new com.adjust.sdk.e_2(11, new IntegerLoggingHandler(consentManager))).doOnError(new ConsumerAction(7, new ErrorLoggingHandler(consentManager))).subscribeOn(Schedulers.io()).subscribe(count -> { }, error -> { });
                return;
        }
    }
}
