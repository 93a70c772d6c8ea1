/*
 * Wraps one of several deferred two-argument calls: the constructor stores a selector and two
 * payload objects, and run() casts the payloads to the types of the selected branch and forwards
 * them, mostly to static helpers in the imported libraries. One branch does its own work instead:
 * it adds a Provider to a LazySet while holding the set's lock, storing either the provider itself
 * or its resolved value. Since all fields are final, the runnable can be posted to any thread and
 * still run with the inputs it was built with.
 */
package app.async;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.amazon.device.ads.DTBAdMRAIDController;
import com.amazon.device.ads.DTBMetricsProcessor;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapper;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;
import com.facebook.login.LoginLogger;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.nativead.view.RendererHelper;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

import components.LazySet;
import javax.inject.Provider;

import java.util.List;
import java.util.concurrent.ScheduledFuture;

import net.pubnative.lite.sdk.utils.PNBitmapDownloader;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackRunnable implements Runnable {
    /**
     * Values 12 and above, and negative values, all reach the default branch, which expects a
     * PNBitmapDownloader and an Exception.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Unlike the three-argument runnables in this package, kind comes first here. first and second
     * are kept as Object, so a wrong type shows up only when run() casts it.
     */
    public CallbackRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                InterceptingDatabase database = (InterceptingDatabase) first;
                String query = (String) second;
                Intrinsics.checkNotNullParameter(database, "this$0");
                Intrinsics.checkNotNullParameter(query, "$query");
                database.getClass();
                throw null;
            case 1:
                DTBAdMRAIDController controller = (DTBAdMRAIDController) first;
                String script = (String) second;
                DTBAdMRAIDController.b(controller, script);
                return;
            case 2:
                DTBMetricsProcessor metricsProcessor = (DTBMetricsProcessor) first;
                List metrics = (List) second;
                DTBMetricsProcessor.b(metricsProcessor, metrics);
                return;
            case 3:
                com.applovin.exoplayer2.b.g.a_2 audioListener = (com.applovin.exoplayer2.b.g.a_2) first;
                com.applovin.exoplayer2.c.e_2 counters = (com.applovin.exoplayer2.c.e_2) second;
                com.applovin.exoplayer2.b.g.a_2.b(audioListener, counters);
                return;
            case 4:
                com.applovin.exoplayer2.d.g.a_2 drmListener = (com.applovin.exoplayer2.d.g.a_2) first;
                com.applovin.exoplayer2.d.g session = (com.applovin.exoplayer2.d.g) second;
                com.applovin.exoplayer2.d.g.a_2.c(drmListener, session);
                return;
            case 5:
                Context context = (Context) first;
                AppEventsLoggerImpl logger = (AppEventsLoggerImpl) second;
                AppEventsLoggerImpl.Companion.b(context, logger);
                return;
            case 6:
                InAppPurchaseBillingClientWrapper billingClient = (InAppPurchaseBillingClientWrapper) first;
                // The Runnable is only forwarded, not run in this branch; whether and when it runs
                // is decided inside InAppPurchaseBillingClientWrapper.a.
                Runnable runnable = (Runnable) second;
                InAppPurchaseBillingClientWrapper.a(billingClient, runnable);
                return;
            case 7:
                ScheduledFuture future = (ScheduledFuture) first;
                TaskCompletionSource completionSource = (TaskCompletionSource) second;
                Task.Companion.a(future, completionSource);
                return;
            case 8:
                LoginLogger loginLogger = (LoginLogger) first;
                Bundle bundle = (Bundle) second;
                LoginLogger.a(loginLogger, bundle);
                return;
            case 9:
                LazySet lazySet = (LazySet) first;
                Provider provider = (Provider) second;
                // Locking on the LazySet itself keeps the null check on values and the add that
                // follows as one step with respect to other code that synchronises on the same
                // set. Without the lock, values could change from null between the check and the
                // add, and the provider would land in the wrong collection.
                synchronized (lazySet) {
                    // values stay null until resolved; until then the provider itself is kept
                    if (lazySet.values == null) {
                        lazySet.providers.add(provider);
                    } else {
                        // Once values exists, the provider is resolved right away through get(),
                        // and only the resulting object is stored; the provider itself is not
                        // kept. If get() throws, nothing is added, and the exception leaves run()
                        // after the lock is released.
                        lazySet.values.add(provider.get());
                    }
                }
                return;
            case 10:
                Consumer consumer = (Consumer) first;
                Exception repositoryException = (Exception) second;
                SmaatoSdkRepository.e(consumer, repositoryException);
                return;
            case 11:
                View view = (View) first;
                RichMediaAdContentView contentView = (RichMediaAdContentView) second;
                RendererHelper.a(view, contentView);
                return;
            default:
                PNBitmapDownloader downloader = (PNBitmapDownloader) first;
                Exception downloadException = (Exception) second;
                PNBitmapDownloader.b(downloader, downloadException);
        }
    }
}
