/*
 * Runs one of two deferred actions, chosen by kind, against a single untyped target. Kind 0 marks
 * the splash flow observable as consented. Any other kind sets up a cache manager: it builds a
 * config provider over the manager's network store and creates a cache size tracker from the
 * current config. It then subscribes so that later configs differing from that first one update
 * the cache size.
 */
package app.consent4;

import adapters.ConsumerAdapter;

import app.ads2.ShortcutAction;

import app.cache3.CacheManager;
import app.cache3.CacheSizeUpdater;
import app.cache3.SameItemPredicate;

import ads.cache.AnalyticsCacheSizeReporter;
import ads.cache.AndroidCacheDirectories;
import ads.cache.CacheSizeTracker;

import kotlin.jvm.internal.Intrinsics;

import analyticsevents.AnalyticsEventsConfig;
import analyticsevents.AnalyticsEventsConfigProvider;

import io.reactivex.functions.Action;

import com.lorrafen.consent2.ui.splash.MutableSplashFlowObservable;

public final class ConsentRunnable
    implements Action
{

    /**
     * kind picks the branch in run, and target must have the type that branch casts to; a mismatch
     * only fails, with ClassCastException, when run is called.
     */
    public ConsentRunnable(Object obj, int i)
    {
        kind = i;
        target = obj;
    }

    @Override
    public final void run()
    {
        switch (kind)
        {
        case 0: // '\0'
            MutableSplashFlowObservable mutablesplashflowobservable = (MutableSplashFlowObservable)target;
            // Kotlin's checkNotNullParameter throws NullPointerException if the observable is
            // null, before markConsented is reached.
            Intrinsics.checkNotNullParameter(mutablesplashflowobservable, "$adsInitFlow");
            mutablesplashflowobservable.markConsented();
            return;

        default:
            CacheManager cachemanager = (CacheManager)target;
            CacheManager.Companion companion = CacheManager.Companion;
            Intrinsics.checkNotNullParameter(cachemanager, "this$0");
            // The new provider is stored in cacheStore within the same expression, and its first
            // config feeds both the tracker and the comparison used for later emissions.
            AnalyticsEventsConfig analyticseventsconfig = (cachemanager.cacheStore = new AnalyticsEventsConfigProvider(cachemanager.networkStore)).getConfig();
            cachemanager.cacheSizeTracker = new CacheSizeTracker(analyticseventsconfig.getCacheSizeEventConfig(), cachemanager.analyticsSource, new AnalyticsCacheSizeReporter(cachemanager.settingsSource), new AndroidCacheDirectories(cachemanager.context));
            AnalyticsEventsConfigProvider provider = cachemanager.cacheStore;
            // A null here makes Kotlin's runtime throw UninitializedPropertyAccessException naming
            // configManager, so the throw null after it is not reached.
            if (provider == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("configManager");
                throw null;
            }
            // Re-apply the cache size config whenever a different config is emitted.
            provider.observeConfig().map(new ShortcutAction(3, new SameItemPredicate(analyticseventsconfig))).subscribe(new ConsumerAdapter(9, new CacheSizeUpdater(cachemanager)));
            return;
        }
    }

    public final int kind;
    public final Object target;
}
