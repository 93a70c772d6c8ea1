// Stand-in for Firebase datatransport's EventStore: the stored events per transport context, as work/scheduling and app/dispatch call it.
package persistence;

import app.metrics.encoders.DeliveryContext;

public interface EventQueueStore {
    /** Keeps when the events of this context are next to be sent, as a clock time in milliseconds. */
    void recordNextCallTime(long timeMillis, DeliveryContext context);

    /** Removes the expired events and tells how many went. */
    int cleanUp();

    /** The stored events of this context that are waiting to be sent. */
    Iterable<?> loadBatch(DeliveryContext context);

    /** Whether any event of this context is stored and waiting to be sent. */
    boolean hasPendingEventsFor(DeliveryContext context);
}
