// Stand-in for Firebase datatransport's generated transport context value and its builder.
package transport;

public final class TransportContextValue extends TransportContext {
    TransportContextValue(String name, byte[] extras, SendPriority priority) {
        super(name, extras, priority);
    }

    public static final class Builder {
        private String name;
        private SendPriority priority;
        public byte[] extras;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setPriority(SendPriority priority) {
            this.priority = priority;
            return this;
        }

        public TransportContext build() {
            return new TransportContextValue(name, extras, priority);
        }
    }
}
