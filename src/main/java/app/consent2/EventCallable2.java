package app.consent2;

import app.state.EtsEvent;

import java.util.concurrent.Callable;

/**
 * Defers one EtsEvent to the dispatcher's handle method; it runs only when call is invoked, on the
 * caller's thread, and returns that method's Long.
 */
public final class EventCallable2 implements Callable<Long> {
    public final EtsEventDispatcher owner;
    public final EtsEvent event;

    public EventCallable2(final EtsEventDispatcher owner, final EtsEvent event) {
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final Long call() {
        EtsEventDispatcher this$0 = owner;
        EtsEvent event = EventCallable2.this.event;
        return this$0.handle(event);
    }
}
