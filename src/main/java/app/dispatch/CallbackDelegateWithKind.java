/*
 * Adapts one stored object to several callback interfaces the way CallbackDelegate does, but also
 * carries an int kind. Only test reads kind; every other method casts target to one fixed type and
 * forwards to it or works with it. Beyond forwarding, the class evaluates the forward offset power
 * curve, completes a TaskCompletionSource from a Task, and records each row of an event cursor as
 * a dropped event.
 */
package app.dispatch;

import android.database.Cursor;

import banner.BannerLoader;

import colorspace.CurveParameters;
import colorspace.DoubleTransform;

import com.applovin.mediation.MaxAdRequestListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.smaato.sdk.core.appconfigcheck.AppConfigChecker;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.tracking.VastEventTracker;

import io.reactivex.functions.BiFunction;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;
import io.bidmachine.utils.BMError;

import kotlin.jvm.functions.Function2;

import logging.Logger;

import metrics.DroppedEvent;

import net.pubnative.lite.sdk.interstitial.activity.VastInterstitialActivity;
import net.pubnative.lite.sdk.vpaid.CloseButtonListener;

import persistence.EventStore;

@SuppressWarnings({"DuplicatedCode", "SpellCheckingInspection", "UnnecessaryLocalVariable", "CanBeFinal", "unchecked", "MismatchedReadAndWriteOfArray", "AssignmentUsedAsCondition", "ForLoopReplaceableByForEach", "GrazieInspection", "unused"})
final public class CallbackDelegateWithKind implements DoubleTransform, com.applovin.exoplayer2.l.p_2.a_2, MaxAdRequestListener, BiFunction, EventStore.Operation, Continuation, Predicate, Executable, CloseButtonListener {
    // Read only by test: 6 selects the AppConfigChecker check, and any other value selects the
    // VastEventTracker check.
    public final int kind;
    public final Object target;

    public CallbackDelegateWithKind(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    final public java.lang.Object apply(java.lang.Object p0, java.lang.Object p1) {
        // The result is cast to Boolean, so a Function2 that returns anything else fails here,
        // even though BiFunction allows any object.
        final Function2 function = (Function2) target;
        return (Boolean) function.invoke(p0, p1);
    }

    // Piecewise power curve with offsets
    @Override
    final public double transform(double x) {
        final CurveParameters function = (CurveParameters) target;
        double b = function.b;
        double c = function.c;
        double d = function.d;
        double e = function.e;
        double f = function.f;
        double g = function.g;
        double a = function.a;

        // Example with a=2, b=1, c=0, d=1, e=0.5, f=0, g=0: x=0.9 gives (0.9 + 0)^2 + 0 = 0.81,
        // and x=0.2 gives 1 * 0.2 + 0 = 0.2. CallbackDelegate.transform maps both back.
        return x >= e
                ? Math.pow(b * x + c, a) + f
                : d * x + g;
    }

    @Override
    public void onAdRequestStarted(String s) {
        final BannerLoader this$0 = (BannerLoader) target;
        // Each time a request starts, the ads already held by the loader's sdk are cleared.
        this$0.sdk.clearAds();
    }

    @Override
    final public java.lang.Object then(Task task) {
        final TaskCompletionSource taskCompletionSource = (TaskCompletionSource) target;

        // Unlike the try variants, setResult and setException throw IllegalStateException if the
        // source is already complete, so this continuation must be the source's only completer.
        if (task.isSuccessful()) {
            taskCompletionSource.setResult(task.getResult());
        } else {
            if (task.getException() != null) {
                taskCompletionSource.setException(task.getException());
            }
        }
        return null;
    }

    @Override
    final public java.lang.Object apply(java.lang.Object target) {
        final EventStore this$0 = (EventStore) this.target;
        // The parameter shadows the field, which is why the stored object is read through
        // this.target.
        final Cursor eventCursor = (Cursor) target;

        final Logger logger = EventStore.LOG;

        // Column 0 is read as the int hash and column 1 as the string value; an empty cursor
        // records nothing.
        while (eventCursor.moveToNext()) {
            final int hash = eventCursor.getInt(0);
            final String value = eventCursor.getString(1);
            this$0.recordDroppedEvent(hash, DroppedEvent.Reason.MESSAGE_TOO_OLD, value);
        }
        return null;
    }

    @Override
    public final void execute(Object target) {
        final AdProcessCallback callback = (AdProcessCallback) target;
        // Here the stored object is the error and the argument is the callback; both are passed to
        // a static helper.
        io.bidmachine.b_2.d_2.b((BMError) this.target, callback);
    }

    @Override
    public final void invoke(Object target) {
        final com.applovin.exoplayer2.a.b_2 listener = (com.applovin.exoplayer2.a.b_2) target;
        com.applovin.exoplayer2.a.a_2.c0((com.applovin.exoplayer2.a.b_2.a_2) this.target, listener);
    }

    @Override
    public void onCloseButtonVisible() {
        VastInterstitialActivity.c((VastInterstitialActivity) this.target);
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            default:
                return VastEventTracker.c((VastEventTracker) target, (Tracking) value);
            case 6:
                return AppConfigChecker.a((AppConfigChecker) target, (String) value);
        }
    }
}
