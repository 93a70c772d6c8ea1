package billing;

import reactive.Subscriber;

import reactive.completable.CompletionCreate.Event;

import functions.Function1;

public final class ConsumerSubscriber implements Subscriber {
    public final Function1 handler;

    public ConsumerSubscriber(final BillingConnectionFlow billingConnectionFlow) {
        this.handler = billingConnectionFlow;
    }

    @Override
    public final void subscribe(final Event event) {
        // Every event is passed straight to the flow given at construction; nothing is filtered.
        this.handler.invoke(event);
    }
}
