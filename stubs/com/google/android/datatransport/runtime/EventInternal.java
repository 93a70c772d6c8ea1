// Stand-in for Firebase datatransport's stored event, as far as its metadata goes: i() gives a builder (toBuilder),
// whose a(name, value) adds one metadata entry and b() builds the event again.
package com.google.android.datatransport.runtime;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class EventInternal {
    private final Map<String, String> metadata;

    public EventInternal(Map<String, String> metadata) {
        this.metadata = Collections.unmodifiableMap(new HashMap<>(metadata));
    }

    public Map<String, String> getMetadata() {
        return metadata;
    }

    public Builder i() {
        return new Builder(metadata);
    }

    public static final class Builder {
        private final Map<String, String> metadata;

        Builder(Map<String, String> metadata) {
            this.metadata = new HashMap<>(metadata);
        }

        public Builder a(String name, String value) {
            metadata.put(name, value);
            return this;
        }

        public EventInternal b() {
            return new EventInternal(metadata);
        }
    }
}
