package app.consent2;

import app.state.AppStateEvent;

import java.util.concurrent.Callable;

public final class EventCallable2 implements Callable {
    public final EtsEventDispatcher owner;
    public final AppStateEvent event;

    public EventCallable2(final EtsEventDispatcher owner, final AppStateEvent event) {
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final Object call() {
        EtsEventDispatcher this$0 = owner;
        AppStateEvent event = EventCallable2.this.event;
        // Handling is deferred until call runs, so it happens on whichever thread invokes it.
        return this$0.eventSource.handle(event);
    }
}
