/*
 * Guarded block that stores the job's next call time in the event store as the clock's current
 * time plus the delay. For example, time 1000 with delay 500 records 1500.
 */
package work.scheduling;

import com.google.android.datatransport.runtime.scheduling.EventUploader;

import app.metrics.encoders.DeliveryContext;
import sync.CriticalSectionGuard;

public final class ScheduleTask implements CriticalSectionGuard.GuardedBlock {
    public final EventUploader scheduler;
    public final DeliveryContext job;
    public final long delay;

    public ScheduleTask(EventUploader scheduler, DeliveryContext job, long delay) {
        this.scheduler = scheduler;
        this.job = job;
        this.delay = delay;
    }

    @Override
    public final Object execute() {
        scheduler.eventStore.recordNextCallTime(scheduler.clock.getTime() + delay, job);
        return null;
    }
}
