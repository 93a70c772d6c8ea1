package com.lorrafen.billing.unity;

import errors.BillingError;
import app.billing.events.BillingErrorEvent;
import app.broadcast.NoneOption;
import reactive.Mapper;

public final class ThrowableMapper implements Mapper {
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
                BillingError error = BillingError.Companion.fromThrowable(throwable);
                BillingErrorEvent event = new BillingErrorEvent("ESProductsRequestFailed", error);
                return BillingPlugin.sendEvent(event);
            }
            default:
                return NoneOption.INSTANCE;
        }
    }
}
