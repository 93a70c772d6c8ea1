/*
 * One class serves several callback interfaces through a single constructor-supplied target. Each
 * method casts that target to the type it needs, so an instance works only for the interface
 * matching the target it was built with. Any other call fails with ClassCastException.
 */
package app.integrations;

import accessibility.Callback;

import android.database.Cursor;
import android.net.Uri;
import android.webkit.WebView;

import topics.TopicSyncTask;

import app.payload.PackageInfoHelper;
import app.payload.Payload;

import bridge.ReplyProxy;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustInstance;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.smaato.sdk.core.appconfigcheck.AppConfigChecker;
import com.smaato.sdk.core.util.fi.Predicate;
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;

import tasks.ExecutorHolder;

import reactive.AdLoadAction;

import encoding.Encoding;

import identification.IdentificationModule;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import persistence.EventDatabaseHelper;
import persistence.EventStore;

import intrinsics.Kotlin;

import single.EmitterSingle;

/**
 * Shared callback whose behaviour depends on the captured target: each interface method casts it to its own type.
 */
public final class SharedCallback implements AdLoadAction, Callback, OnSuccessListener, PackageInfoHelper.MessageListener, EventStore.Producer, EventStore.Function, Continuation, Predicate {

    public final Object target;

    /**
     * Groups cursor rows by the long in column 0 into the target map, adding Metadata built from
     * columns 1 and 2. For example, rows (5,a,b), (5,c,d) and (7,e,f) give 5 mapped to two entries
     * and 7 to one. It returns null.
     */
    @Override
    public final Object apply(Object arg) {

        Map map = (Map) target;

        Cursor cursor = (Cursor) arg;

        Encoding encoding = EventStore.ENCODING;

        // moveToNext reads from the cursor's current position, so rows already passed are skipped.
        // An empty cursor leaves the map unchanged.
        while (cursor.moveToNext()) {

            long key = cursor.getLong(0);

            Set set = (Set) map.get(key);

            // The first row for a key creates that key's set. Later rows add to the same set.
            if (set == null) {
                set = new HashSet();
                map.put(key, set);
            }

            set.add(new EventStore.Metadata(cursor.getString(1), cursor.getString(2)));
        }

        return null;
    }

    public SharedCallback(Object obj) {
        this.target = obj;
    }

    /**
     * Tries three sources in order: the cached id when cached and not invalidated, then the live
     * Adjust id while Adjust is enabled, then the cached id again if Adjust reports the user as
     * GDPR-forgotten. Otherwise it reports an error.
     */
    @Override
    public final void subscribe(EmitterSingle.Emitter arg) throws IllegalAccessException, NoSuchFieldException {

        AdjustIdSource source = (AdjustIdSource) target;

        Kotlin.checkNotNullParameter(source, "this$0");

        if (source.cached.get() && !source.invalidated.get()) {

            IdentificationModule.INSTANCE.getClass();

            String id = source.cachedId;

            arg.onSuccess(id);

        } else if (Adjust.isEnabled()) {

            String adid = Adjust.getAdid();

            // A null id and an empty id are treated alike and both produce the not-ready error.
            if (adid != null && adid.length() > 0) {

                IdentificationModule.INSTANCE.getClass();

                arg.onSuccess(adid);

            } else {
                arg.onError(new Throwable("AdjustId not ready"));
            }
        } else {

            // Adjust does not expose its activity handler, so it is read reflectively to check the GDPR-forgotten state.
            if (source.activityHandler == null) {

                AdjustInstance defaultInstance = Adjust.getDefaultInstance();

                // A missing or inaccessible field propagates as NoSuchFieldException or
                // IllegalAccessException out of subscribe.
                Field declaredField = defaultInstance.getClass().getDeclaredField("activityHandler");

                declaredField.setAccessible(true);

                Object obj = declaredField.get(defaultInstance);

                // The handler is stored on the source so later calls skip the reflection. A value
                // that is not an ActivityHandler stores null, and the lookup runs again next time.
                source.activityHandler = obj instanceof ActivityHandler ? (ActivityHandler) obj : null;
            }

            ActivityHandler activityHandler = source.activityHandler;

            if (activityHandler != null && activityHandler.getActivityState().isGdprForgotten) {

                String id = source.cachedId;

                arg.onSuccess(id);

            } else {
                arg.onError(new Throwable("AdjustId not ready: adjust is not enabled"));
            }
        }
    }

    /**
     * Decides whether a topic sync is needed after the task arrives, using the target messaging
     * instance's enabled setting.
     */
    @Override
    public final void onSuccess(Object arg) {

        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) target;

        TopicSyncTask topicSyncTask = (TopicSyncTask) arg;

        com.google.firebase.messaging.a_2 sharedState = FirebaseMessaging.n;

        FirebaseMessaging.a_2 config = firebaseMessaging.g;

        boolean enabled;

        // The setting is read under the config's lock. A non-null Boolean in the config wins;
        // otherwise the fallback call decides.
        synchronized (config) {

            config.a();

            Boolean bool = config.c;

            enabled = bool != null ? bool.booleanValue() : firebaseMessaging.a.f();
        }

        // Nothing is scheduled while disabled or when the store has no next operation.
        if (!enabled || topicSyncTask.store.nextOperation() == null)
            return;

        boolean scheduled;

        // The flag is read under the task's own lock so it sees writes made under that lock. When
        // a sync is already scheduled, none is added.
        synchronized (topicSyncTask) {
            scheduled = topicSyncTask.syncScheduled;
        }

        if (!scheduled) {
            topicSyncTask.scheduleSync(0L);
        }
    }

    /**
     * Copies the task's outcome into the target completion source and returns null.
     */
    @Override
    public final Object then(Task task) {

        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) target;

        ExecutorService executorService = ExecutorHolder.EXECUTOR;

        if (task.isSuccessful()) {
            // The trySet calls return quietly if the source is already complete. A failed task
            // with no exception leaves the source unset.
            taskCompletionSource.trySetResult((Object) task.getResult());
        } else if (task.getException() != null) {
            taskCompletionSource.trySetException(task.getException());
        }

        return null;
    }

    @Override
    public final void onMessage(WebView webView, Payload payload, Uri uri, boolean flag, ReplyProxy replyProxy) {

        WebViewBridgeInterface webViewBridgeInterface = (WebViewBridgeInterface) target;

        // Forwards every argument unchanged to the bridge.
        webViewBridgeInterface.onHandleCallback(webView, payload, uri, flag, replyProxy);
    }

    @Override
    public final Object produce() {

        EventDatabaseHelper helper = (EventDatabaseHelper) target;

        // Hands back the helper's writable database.
        return helper.getWritableDatabase();
    }

    @Override
    public final boolean test(Object arg) {

        AppConfigChecker appConfigChecker = (AppConfigChecker) target;

        // Delegates to the static b with the checker and the argument cast to Class. A non-Class
        // argument throws ClassCastException.
        return AppConfigChecker.b(appConfigChecker, (Class) arg);
    }
}
