/*
 * Guarded block that tells the scheduling listener to retry the job with the attempt number raised
 * by one, so attempt 2 is reported as 3. It returns null, and only the callback matters.
 */
package work.scheduling;

import com.google.android.datatransport.runtime.scheduling.EventUploader;

import app.metrics.encoders.DeliveryContext;
import sync.CriticalSectionGuard;

public final class RetryAfterFailure implements CriticalSectionGuard.GuardedBlock {
    public final EventUploader scheduler;
    public final DeliveryContext job;
    public final int attempt;

    public RetryAfterFailure(EventUploader scheduler, DeliveryContext job, int attempt) {
        this.scheduler = scheduler;
        this.job = job;
        this.attempt = attempt;
    }

    @Override
    public final Object execute() {
        scheduler.schedulingListener.onRetry(job, attempt + 1);
        return null;
    }
}
