// Stand-in for Firebase datatransport's transport context: the backend name, its extras and the send priority.
package transport;

public class TransportContext {
    public final String name;
    public final byte[] extras;
    public final SendPriority priority;

    TransportContext(String name, byte[] extras, SendPriority priority) {
        this.name = name;
        this.extras = extras;
        this.priority = priority;
    }

    public static TransportContextValue.Builder builder() {
        return new TransportContextValue.Builder();
    }
}
