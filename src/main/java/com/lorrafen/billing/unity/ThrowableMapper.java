package com.lorrafen.billing.unity;

import app.billing.events.BillingErrorEvent;
import app.billing4.BillingException;
import app.broadcast.NoneOption;
import io.reactivex.functions.Function;

public final class ThrowableMapper implements Function<Object, Object> {
    public final int type;

    public ThrowableMapper(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object t) {
        // Type 0 turns a failed products request into an ESProductsRequestFailed event for the
        // plugin. Any other type maps to NoneOption.
        switch (this.type) {
            case 0: {
                Throwable throwable = (Throwable) t;
                BillingException error = BillingException.BillingExceptionFactory.fromThrowable(throwable);
                BillingErrorEvent event = new BillingErrorEvent("ESProductsRequestFailed", error);
                BillingPlugin.sendEvent(event);
                return kotlin.Unit.INSTANCE;
            }
            default:
                return NoneOption.INSTANCE;
        }
    }
}
