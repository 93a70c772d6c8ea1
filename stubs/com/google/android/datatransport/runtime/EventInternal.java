// Stand-in for Firebase datatransport's stored event: its transport name, code, payload, clock times and metadata.
// i() gives a builder (toBuilder); on the builder, d(name) sets the transport name, c(payload) the payload,
// a(name, value) adds one metadata entry and b() builds the event; fields b, d, e, f hold the code, the event and
// uptime clocks in milliseconds and the metadata.
package com.google.android.datatransport.runtime;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class EventInternal {
    public final String transportName;
    public final Integer code;
    public final EncodedPayload payload;
    public final long eventMillis;
    public final long uptimeMillis;
    private final Map<String, String> metadata;

    EventInternal(Builder builder) {
        this.transportName = builder.transportName;
        this.code = builder.b;
        this.payload = builder.payload;
        this.eventMillis = builder.d;
        this.uptimeMillis = builder.e;
        this.metadata = Collections.unmodifiableMap(new HashMap<>(builder.f));
    }

    public Map<String, String> getMetadata() {
        return metadata;
    }

    public Builder i() {
        Builder builder = new Builder();
        builder.transportName = transportName;
        builder.b = code;
        builder.payload = payload;
        builder.d = eventMillis;
        builder.e = uptimeMillis;
        builder.f = new HashMap<>(metadata);
        return builder;
    }

    public static final class Builder {
        public Integer b;
        public long d;
        public long e;
        public Map<String, String> f = new HashMap<>();
        private String transportName;
        private EncodedPayload payload;

        public Builder d(String transportName) {
            this.transportName = transportName;
            return this;
        }

        public Builder c(EncodedPayload payload) {
            this.payload = payload;
            return this;
        }

        public Builder a(String name, String value) {
            f.put(name, value);
            return this;
        }

        public EventInternal b() {
            if (transportName == null || payload == null) {
                throw new IllegalStateException("an event needs its transport name and payload");
            }
            return new EventInternal(this);
        }
    }
}
