package app.consent2;

import java.util.concurrent.Callable;

public final class EventCallable implements Callable<Integer> {
    public final ConsentTracker owner;
    public final Long eventId;

    public EventCallable(final ConsentTracker owner, final Long eventId) {
        this.owner = owner;
        this.eventId = eventId;
    }

    @Override
    public final Integer call() {
        ConsentTracker this$0 = owner;
        Long eventId = EventCallable.this.eventId;
        // The boxed id is unboxed here, and the send runs only when called.
        return this$0.getStore().evaluate(eventId);
    }
}
