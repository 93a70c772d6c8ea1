package app.consent2;

import io.reactivex.functions.Function;

import app.logging2.LogcatLogger;

/**
 * Maps any error from a consent event operation to the value -1, so an Rx stream using it recovers
 * with that value instead of ending with the error.
 */
public final class EventErrorMapper implements Function<Throwable, Integer> {
    public final ConsentTracker owner;
    public final Long eventId;

    public EventErrorMapper(final ConsentTracker owner, final Long eventId) {
        this.owner = owner;
        this.eventId = eventId;
    }

    @Override
    public final Integer apply(Throwable p0) {
        ConsentTracker this$0 = owner;
        Long eventId = this.eventId;
        Throwable error = p0;
        LogcatLogger logger = this$0.getLogger();
        long id = eventId;
        logger.getClass();
        // The result is -1 for every error; the event id and the error do not change it.
        return -1;
    }
}
