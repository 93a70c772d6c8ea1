/*
 * Adapts one stored object to many callback interfaces, choosing behaviour by the target's type
 * and, in two methods, by kind. The two-argument apply and then switch on kind; every other method
 * ignores it. The substantial paths hand content committed by an input method to a view's
 * receive-content pipeline, invert the offset-free power curve, and turn a registration response
 * Bundle into a token or an IOException. Another path clears dropped-event rows and stamps the
 * metrics upload time.
 */
package app.dispatch;

import android.content.ClipData;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.ViewCompat;

import com.facebook.internal.ImageRequest;
import com.facebook.internal.ImageResponse;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.facebook.login.widget.ProfilePictureView;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.inmobi.media.ei_2;
import com.inmobi.media.er_2;
import com.mobilefuse.sdk.ad.rendering.ExtendedController;
import com.mobilefuse.sdk.mraid.MraidAdRenderer;
import com.mobilefuse.sdk.omid.viewtree.ViewTreeInspector;
import com.mobilefuse.sdk.vast.VastAdRenderer;
import com.smaato.sdk.core.util.fi.BiFunction;
import com.smaato.sdk.video.vast.tracking.macro.MacroInjector;

import androidx.core.view.ContentInfoCompat;

import colorspace.CurveParameters;
import colorspace.DoubleTransform;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import kotlin.jvm.functions.Function2;

import logging.Logger;

import persistence.EventStore;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

@SuppressWarnings({"DuplicatedCode", "SpellCheckingInspection", "UnnecessaryLocalVariable", "CanBeFinal", "unchecked", "MismatchedReadAndWriteOfArray", "AssignmentUsedAsCondition", "ForLoopReplaceableByForEach", "GrazieInspection", "unused"})
final public class TaggedDelegate implements DoubleTransform, InputConnectionCompat.OnCommitContentListener, com.applovin.exoplayer2.l.p_2.a_2, io.reactivex.functions.BiFunction, LoginClient.OnCompletedListener, ImageRequest.Callback, EventStore.Operation, Continuation, er_2.c_2, ExtendedController.AdCloseListener, ViewTreeInspector.ObstructionsChangeListener, BiFunction {
    // One instance uses the same kind in both switches: 3 picks Function2 in apply, 7 picks the
    // latch in then, and any other value takes each default branch.
    public final int kind;
    public final Object target;

    public TaggedDelegate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onCommitContent(InputContentInfoCompat payload, int flags, Bundle extras) {
        final View view = (View) target;
        // Bit 0 of the flags asks for a read-URI permission grant on the committed content
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                // Reading the content needs the granted permission, so if the request fails the
                // commit is refused by returning false.
                payload.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo contentInfo = (InputContentInfo) payload.unwrap();
            // The caller's extras are copied, or created when null, before the content info is
            // added to them.
            extras = extras == null ? new Bundle() : new Bundle(extras);
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo);
        }

        ClipData clip = new ClipData(payload.getDescription(), new ClipData.Item(payload.getContentUri()));
        // Source 2: the content comes from the input method
        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clip, 2);
        builder.setLinkUri(payload.getLinkUri());
        builder.setExtras(extras);
        // performReceiveContent returns the part the view did not handle, so true means all of the
        // content was consumed.
        return ViewCompat.performReceiveContent(view, builder.build()) == null;
    }

    @Override
    public final Object apply(Object p0, Object p1) {
        switch (kind) {
            default:
                final MacroInjector this$0 = (MacroInjector) target;
                Map.Entry p00 = (Map.Entry) p0;
                String p11 = (String) p1;
                return MacroInjector.a(this$0, p00, p11);
            case 3:
                final Function2 function = (Function2) target;
                return (Boolean) function.invoke(p0, p1);
        }
    }

    // Inverse of the piecewise power curve without offsets
    @Override
    final public double transform(double x) {
        final CurveParameters function = (CurveParameters) target;
        double b = function.b;
        double c = function.c;
        double d = function.d;
        double e = function.e;
        double a = function.a;

        // Without offsets, e * d is exactly the linear branch's output at x=e, so the two branches
        // meet there. Example with a=2, b=1, c=0, d=1, e=0.5: 0.81 gives 0.9, and 0.2 gives 0.2.
        return x >= e * d
                ? (Math.pow(x, 1.0 / a) - c) / b
                : x / d;
    }

    @Override
    final public java.lang.Object then(Task task) {
        // Both branches sit in one try, so checked IOExceptions leave through sneakyThrow without
        // being declared.
        try {
            switch (kind) {
                default:
                    // Throws the task's IOException directly when the task failed with one; other
                    // failures arrive wrapped in RuntimeExecutionException.
                    Bundle response = (Bundle) task.getResult(IOException.class);
                    if (response == null) {
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }

                    // Keys are tried in order, so a Bundle holding both registration_id and error
                    // still returns the token.
                    String token = response.getString("registration_id");
                    if (token != null) {
                        return token;
                    }

                    String unregistered = response.getString("unregistered");
                    if (unregistered != null) {
                        return unregistered;
                    }

                    String error = response.getString("error");
                    // An error value of RST is reported as INSTANCE_ID_RESET; any other non-null
                    // error becomes the exception message.
                    if ("RST".equals(error)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }
                    if (error != null) {
                        throw new IOException(error);
                    }
                    // Reached only when none of the three keys holds a value; the new Throwable
                    // puts a stack trace in the log.
                    Log.w("FirebaseMessaging", "Unexpected response: " + response, new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                case 7:
                    final CountDownLatch countdown = (CountDownLatch) target;
                    // Counts down once for each finished task, whether it succeeded or not.
                    countdown.countDown();
                    return null;
            }
        } catch (Throwable target) {
            // sneakyThrow never returns; this throw only tells Java that the path ends here.
            throw sneakyThrow(target);
        }
    }

    @Override
    final public java.lang.Object apply(java.lang.Object target) {
        final EventStore this$0 = (EventStore) this.target;
        final SQLiteDatabase db = (SQLiteDatabase) target;

        final Logger logger = EventStore.LOG;

        // Removes every dropped-event row, then stamps the metrics upload time from the store's
        // clock, which is concatenated into the SQL.
        db.compileStatement("DELETE FROM log_event_dropped").execute();
        db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + this$0.clock.getTime()).execute();
        return null;
    }

    @Override
    public final void invoke(Object target) {
        final com.applovin.exoplayer2.a.b_2 listener = (com.applovin.exoplayer2.a.b_2) target;
        com.applovin.exoplayer2.a.a_2.q((com.applovin.exoplayer2.a.b_2.a_2) this.target, listener);
    }

    @Override
    public void onAdClosed() {
        MraidAdRenderer.e((MraidAdRenderer) this.target);
    }

    @Override
    public void onChanged(List list) {
        VastAdRenderer.f((VastAdRenderer) this.target, list);
    }

    @Override
    public void onCompleted(ImageResponse response) {
        ProfilePictureView.a((ProfilePictureView) this.target, response);
    }

    @Override
    public void onCompleted(LoginClient.Result result) {
        LoginFragment.b((LoginFragment) this.target, result);
    }

    @Override
    public void onVisibilityChanged(List p0, List p1) {
        ei_2.c((ei_2) target, p0, p1);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable error) throws T {
        // The cast to T is erased at runtime, so the throwable propagates unchanged, checked or
        // not, and no RuntimeException is ever returned.
        throw (T) error;
    }
}
