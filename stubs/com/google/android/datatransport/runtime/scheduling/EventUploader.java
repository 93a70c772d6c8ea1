// Stand-in for Firebase datatransport's Uploader: what the scheduling pieces in work/scheduling read from it (the context,
// the event store and its guard, the clock and the scheduler that retries go to).
package com.google.android.datatransport.runtime.scheduling;

import android.content.Context;

import java.util.concurrent.Executor;

import app.metrics.encoders.DeliveryContext;
import backends.BackendLookup;
import persistence.EventQueueStore;
import persistence.HealthMetricsStore;
import sync.CriticalSectionGuard;
import timing.TimeSource;
import work.scheduling.SchedulingListener;

public final class EventUploader {
    public final Context context;
    public final BackendLookup backendLookup;
    public final EventQueueStore eventStore;
    public final SchedulingListener schedulingListener;
    public final Executor executor;
    public final CriticalSectionGuard guard;
    public final TimeSource clock;
    public final TimeSource uptimeClock;
    public final HealthMetricsStore metricsStore;

    public EventUploader(Context context, BackendLookup backendLookup, EventQueueStore eventStore,
                         SchedulingListener schedulingListener, Executor executor, CriticalSectionGuard guard,
                         TimeSource clock, TimeSource uptimeClock, HealthMetricsStore metricsStore) {
        this.context = context;
        this.backendLookup = backendLookup;
        this.eventStore = eventStore;
        this.schedulingListener = schedulingListener;
        this.executor = executor;
        this.guard = guard;
        this.clock = clock;
        this.uptimeClock = uptimeClock;
        this.metricsStore = metricsStore;
    }

    /**
     * Sends the events stored for this context (attempt counts the tries so far). No transport backend runs on this host,
     * so the events stay stored and the context is due again now.
     */
    public void upload(DeliveryContext context, int attempt) {
        eventStore.recordNextCallTime(clock.getTime(), context);
    }
}
