// Stand-in for Firebase datatransport's event as read back from its store: a() the event, b() its row id, c() its
// transport context.
package com.google.android.datatransport.runtime.scheduling.persistence;

import app.metrics.encoders.DeliveryContext;

import com.google.android.datatransport.runtime.EventInternal;

public final class PersistedEvent {
    private final long id;
    private final DeliveryContext context;
    private final EventInternal event;

    public PersistedEvent(long id, DeliveryContext context, EventInternal event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }

    public EventInternal a() {
        return event;
    }

    public long b() {
        return id;
    }

    public DeliveryContext c() {
        return context;
    }
}
