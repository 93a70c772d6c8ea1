/*
 * Receives retry requests with the next attempt number, and scheduling outcomes for a job.
 */
package work.scheduling;

import app.metrics.encoders.DeliveryContext;

public interface SchedulingListener {
    void onRetry(DeliveryContext metric, int attempt);

    void onScheduled(DeliveryContext metric, int attempt, boolean jobCreated);
}
