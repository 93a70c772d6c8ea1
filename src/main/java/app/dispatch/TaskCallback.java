/*
 * Adapts one stored object to many unrelated callback interfaces. Each method casts the target
 * field to the type it needs and forwards the event to it. An instance is usable only through the
 * interface that matches what was passed in, and any other method throws on the cast. Several
 * callbacks finish multi-step flows: the initialization callbacks signal waiting code, and then
 * handles the result of queuing a crash report.
 */
package app.dispatch;

import adapter.max.AppLovinAdapterImpl;

import analytics.AnalyticsModule;

import android.util.Log;

import androidx.core.widget.NestedScrollView;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.facebook.FacebookSdk;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.inmobi.media.ab_2;
import com.inmobi.media.da_2;
import com.mobilefuse.sdk.vast.VastAdRenderer;
import com.mobilefuse.videoplayer.controller.ExternalFullscreenControlBridge;
import com.smaato.sdk.core.dnsbasedresource.VersionBasedDnsResourceCache;
import com.smaato.sdk.core.util.fi.Predicate;

import app.clicks.ConsentRequestFragment;

import deferred.DeferredValue;
import deferred.ValueProvider;

import emitters.EmitterSource;

import ads.facebook.FacebookAnalytics;

import functions.Action;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;
import io.bidmachine.utils.BMError;

import java.io.File;
import java.util.Map;

import logging.Logger;

import nativecrash.NativeComponent;
import nativecrash.NativeComponentHolder;

import net.pubnative.lite.sdk.DeviceInfo;
import net.pubnative.lite.sdk.db.DBManager;
import net.pubnative.lite.sdk.db.OnDatabaseResetListener;
import net.pubnative.lite.sdk.utils.HyBidAdvertisingId;

import reactive.AdEmitter;

import reflect.Property;

import reports.QueuedReport;
import reports.ReportSender;

import results.ShortcutResult;

import runtime.NullChecks;
import runtime.Ranges;

public final class TaskCallback
    implements Transform,
        com.applovin.exoplayer2.l.p_2.a_2,
        AppLovinSdk.SdkInitializationListener,
        FacebookSdk.InitializeCallback,
        NestedScrollView.c_2,
        OnFailureListener,
        DeferredValue.Handler,
        Continuation,
        ab_2,
        ExternalFullscreenControlBridge,
        Predicate,
        Executable,
        HyBidAdvertisingId.Listener,
        OnDatabaseResetListener {

    public final Object target;

    public TaskCallback(Object target) {
        this.target = target;
    }

    @Override
    public final void a(NestedScrollView nestedScrollView) {
        ConsentRequestFragment consentRequestFragment = (ConsentRequestFragment) target;
        Property<Object>[] properties = ConsentRequestFragment.delegatedProperties;
        // Rejects a null fragment before the scroll event refreshes its indicators.
        NullChecks.checkParameter(consentRequestFragment, "this$0");
        consentRequestFragment.updateScrollIndicators();
    }

    @Override
    public final void onAvailable(ValueProvider provider) {
        NativeComponentHolder holder = (NativeComponentHolder) target;
        holder.getClass();
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // Stores the component once the provider delivers it, so later reads of componentRef see
        // it.
        holder.componentRef.set((NativeComponent) provider.get());
    }

    @Override
    public final double transform(double value) {
        RgbColorSpace space = (RgbColorSpace) target;
        NullChecks.checkParameter(space, "this$0");
        // Clamps before decoding, the reverse of BoundCallback.transform, which encodes and then
        // clamps; an input above max is lowered to max before it is decoded.
        return space.decoder.transform(Ranges.clamp(value, space.min, space.max));
    }

    @Override
    public final void onFailure(Exception exc) {
        AdEmitter emitter = (AdEmitter) target;
        NullChecks.checkParameter(emitter, "$emitter");
        NullChecks.checkParameter(exc, "it");
        ((EmitterSource.Emitter) emitter).onError(exc);
    }

    @Override
    public final void onInitialized() {
        AnalyticsModule facebookAnalytics = (FacebookAnalytics) target;
        NullChecks.checkParameter(facebookAnalytics, "$this_runCatching");
        FacebookSdk.setAutoLogAppEventsEnabled(true);
        // Auto-logging is enabled and the SDK fully initialized before initEmitter succeeds, so
        // anything waiting on the emitter sees a ready SDK.
        FacebookSdk.fullyInitialize();
        facebookAnalytics.initEmitter.onSuccess(ShortcutResult.VALUE);
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        Action initCompleted = (Action) target;
        // reading the field forces the class to initialize
        int i = AppLovinAdapterImpl.defaultValue;
        NullChecks.checkParameter(initCompleted, "$initCompleted");
        // Runs the completion action only after the AppLovin SDK reports that it has finished
        // initializing.
        initCompleted.invoke();
    }

    @Override
    public final Object then(Task task) {
        ((ReportSender) target).getClass();
        // The returned Boolean mirrors whether enqueueing succeeded; a report file that can't be
        // deleted only logs a warning, and the method still returns true.
        boolean isSuccessful = task.isSuccessful();
        if (isSuccessful) {
            QueuedReport report = (QueuedReport) task.getResult();
            Logger logger = Logger.DEFAULT;
            logger.debug(androidx.fragment.app.n_2.e("Crashlytics report successfully enqueued to DataTransport: ")
                    .append(report.getIdentifier()).toString());
            File file = report.getReportFile();
            // The local file is deleted only after enqueueing succeeded, so a failed enqueue
            // leaves the report file on disk.
            if (file.delete()) {
                logger.debug(androidx.fragment.app.n_2.e("Deleted report file: ").append(file.getPath()).toString());
            } else {
                logger.warn(androidx.fragment.app.n_2.e("Crashlytics could not delete report file: ").append(file.getPath())
                        .toString(), null);
            }
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
        }
        return Boolean.valueOf(isSuccessful);
    }

    @Override
    public final void execute(Object callback) {
        io.bidmachine.b_2.d_2.a((BMError) target, (AdProcessCallback) callback);
    }

    @Override
    public final void finish() {
        da_2.a((da_2) target);
    }

    @Override
    public final void invoke(Object listener) {
        com.applovin.exoplayer2.a.a_2.P((com.applovin.exoplayer2.a.b_2.a_2) target, (com.applovin.exoplayer2.a.b_2) listener);
    }

    @Override
    public final void onDatabaseReset() {
        ((DBManager) target).nukeTable();
    }

    @Override
    public final void onFullscreenChangeStarted(boolean fullscreen, Action callback) {
        VastAdRenderer.d((VastAdRenderer) target, fullscreen, callback);
    }

    @Override
    public final void onHyBidAdvertisingIdFinish(String advertisingId, Boolean limitAdTracking) {
        DeviceInfo.a((DeviceInfo) target, advertisingId, limitAdTracking);
    }

    @Override
    public final boolean test(Object o) {
        // Passes the stored string and the given map to the version-based cache check.
        return VersionBasedDnsResourceCache.a((String) target, (Map) o);
    }
}
