/*
 * Plain holder for the executor, event store, scheduling listener and guard that
 * SchedulerParamsFactory builds; the field named clock holds the SchedulingListener, and nothing
 * is null-checked.
 */
package work.scheduling;

import java.util.concurrent.Executor;

import persistence.EventQueueStore;
import sync.CriticalSectionGuard;

public final class SchedulerParams {
    public final Executor executor;
    public final EventQueueStore store;
    public final SchedulingListener clock;
    public final CriticalSectionGuard guard;


    public SchedulerParams(Executor executor, EventQueueStore store, SchedulingListener clock, CriticalSectionGuard guard) {
        this.executor = executor;
        this.store = store;
        this.clock = clock;
        this.guard = guard;
    }
}
