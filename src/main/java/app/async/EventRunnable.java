/*
 * Wraps one of several deferred three-argument calls chosen by kind: run() casts first, second and
 * third to the branch's types and forwards them, mostly to static helpers. One branch does not
 * call a helper; it wraps a runnable together with a ScheduledTask.Completer in a TaskRunnable and
 * submits that to a DelegatingExecutor's delegate. A second constructor fixes kind at 5 for the
 * Unity Ads initialization error path, storing the message in second and the error in third.
 */
package app.async;

import android.content.Context;
import android.view.View;
import android.webkit.ValueCallback;

import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.tracking.VastEventTracker;
import com.smaato.sdk.video.vast.tracking.macro.PlayerState;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.core.properties.SdkProperties;

import executors.DelegatingExecutor;
import executors.ScheduledTask;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.listeners.TouchHelper;
import work.TaskRunnable;

public final class EventRunnable implements Runnable {
    public final int kind;
    public final Object first;
    /**
     * third is declared before second, but the four-argument constructor still fills third from
     * its third parameter; only the field names carry the order, not their position in the class.
     */
    public final Object third;
    public final Object second;

    /**
     * kind comes last, the same order as in ActionRunnable and WrapperRunnable.
     */
    public EventRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                InterceptingDatabase database = (InterceptingDatabase) first;
                String sql = (String) second;
                List inputArguments = (List) third;
                Intrinsics.checkNotNullParameter(database, "this$0");
                Intrinsics.checkNotNullParameter(sql, "$sql");
                Intrinsics.checkNotNullParameter(inputArguments, "$inputArguments");
                database.getClass();
                throw null;
            case 1:
                TouchHelper touchHelper = (TouchHelper) first;
                String script = (String) second;
                ValueCallback valueCallback = (ValueCallback) third;
                TouchHelper.evaluateScript(touchHelper, script, valueCallback);
                return;
            case 2:
                DelegatingExecutor executor = (DelegatingExecutor) first;
                Runnable runnable = (Runnable) second;
                ScheduledTask.Completer completer = (ScheduledTask.Completer) third;
                // The runnable is not executed on this thread. It is wrapped in a TaskRunnable of
                // kind 4 together with the completer and handed to the delegate, so when and where
                // it runs depends on the delegate executor.
                executor.delegate.execute(new TaskRunnable(4, runnable, completer));
                return;
            case 3:
                MraidPresenterImpl presenter = (MraidPresenterImpl) first;
                View view = (View) second;
                Context context = (Context) third;
                MraidPresenterImpl.a(presenter, view, context);
                return;
            case 4:
                VastEventTracker tracker = (VastEventTracker) first;
                Tracking tracking = (Tracking) second;
                PlayerState playerState = (PlayerState) third;
                VastEventTracker.b(tracker, tracking, playerState);
                return;
            default:
                IUnityAdsInitializationListener listener = (IUnityAdsInitializationListener) first;
                // The default branch reads the error from third and the message from second, which
                // matches the swapped assignments in the three-argument constructor below.
                UnityAds.UnityAdsInitializationError error = (UnityAds.UnityAdsInitializationError) third;
                String message = (String) second;
                SdkProperties.a(listener, error, message);
        }
    }

    /**
     * Fixes kind at 5, so run() takes the default branch. The message is stored in second and the
     * error in third, the reverse of this constructor's parameter order.
     */
    public EventRunnable(IUnityAdsInitializationListener listener, UnityAds.UnityAdsInitializationError error, String message) {
        this.kind = 5;
        this.first = listener;
        this.third = error;
        this.second = message;
    }
}
