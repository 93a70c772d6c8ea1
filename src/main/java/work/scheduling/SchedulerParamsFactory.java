/*
 * Provider that builds a new SchedulerParams on every get from four providers. Each value is
 * fetched at call time in executor, store, listener, guard order, matching the holder's
 * constructor.
 */
package work.scheduling;

import java.util.concurrent.Executor;

import javax.inject.Provider;
import inject.ScopedProviderType;
import modules.SchedulingListenerFactory;
import persistence.EventQueueStore;
import sync.CriticalSectionGuard;

public final class SchedulerParamsFactory implements ScopedProviderType {
    public final Provider<Executor> executorProvider;
    public final Provider<EventQueueStore> storeProvider;
    /**
     * Holds the SchedulingListener factory, whose value becomes the holder's third argument and
     * lands in its field named clock.
     */
    public final Provider<SchedulingListener> clockProvider;
    public final Provider<CriticalSectionGuard> guardProvider;

    public SchedulerParamsFactory(Provider executorProvider, Provider storeProvider, SchedulingListenerFactory clockProvider, Provider guardProvider) {
        this.executorProvider = executorProvider;
        this.storeProvider = storeProvider;
        this.clockProvider = clockProvider;
        this.guardProvider = guardProvider;
    }

    @Override
    public final Object get() {
        return new SchedulerParams(
                executorProvider.get(),
                storeProvider.get(),
                clockProvider.get(),
                guardProvider.get());
    }
}
