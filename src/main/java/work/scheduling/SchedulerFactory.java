/*
 * Dependency provider that builds a new EventUploader on every get, pulling one value from each of
 * its nine providers in the order the constructor expects. The two clocks are fixed singleton
 * providers, the wall clock and the uptime clock, set in the constructor rather than passed in, so
 * callers supply only seven providers. Any sharing of instances between calls depends on what each
 * provider returns.
 */
package work.scheduling;

import com.google.android.datatransport.runtime.scheduling.EventUploader;

import android.content.Context;

import java.util.concurrent.Executor;

import javax.inject.Provider;
import inject.ScopedProviderType;
import backends.BackendLookup;
import modules.SchedulingListenerFactory;
import persistence.EventQueueStore;
import persistence.HealthMetricsStore;
import sync.CriticalSectionGuard;
import timing.TimeSource;
import timing.UptimeClockProvider;
import timing.WallClockProvider;

public final class SchedulerFactory implements ScopedProviderType {
    public final Provider<Context> contextProvider;
    /**
     * Supplies the BackendLookup, which is passed second to EventUploader.
     */
    public final Provider<BackendLookup> storeProvider;
    /**
     * Supplies the EventQueueStore, which is passed third.
     */
    public final Provider<EventQueueStore> uploaderProvider;
    /**
     * Supplies the SchedulingListener, which is passed fourth.
     */
    public final Provider<SchedulingListener> clockProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<CriticalSectionGuard> guardProvider;
    public final Provider<TimeSource> wallClockProvider;
    public final Provider<TimeSource> monotonicClockProvider;
    /**
     * Supplies the HealthMetricsStore, which is passed last.
     */
    public final Provider<HealthMetricsStore> configProvider;

    public SchedulerFactory(Provider contextProvider, Provider storeProvider, Provider uploaderProvider, SchedulingListenerFactory clockProvider, Provider executorProvider, Provider guardProvider, Provider configProvider) {
        WallClockProvider wallClock = WallClockProvider.InstanceHolder.INSTANCE;
        UptimeClockProvider monotonicClock = UptimeClockProvider.InstanceHolder.INSTANCE;

        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
        this.uploaderProvider = uploaderProvider;
        this.clockProvider = clockProvider;
        this.executorProvider = executorProvider;
        this.guardProvider = guardProvider;
        this.wallClockProvider = wallClock;
        this.monotonicClockProvider = monotonicClock;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // The argument order must follow EventUploader's constructor, because several of these
        // parameters share types and a swap would not always fail to compile.
        return new EventUploader(contextProvider.get(),
                storeProvider.get(),
                uploaderProvider.get(),
                clockProvider.get(),
                executorProvider.get(),
                guardProvider.get(),
                wallClockProvider.get(),
                monotonicClockProvider.get(),
                configProvider.get());
    }
}
