// Stand-in for Firebase datatransport's dropped-event metric, as far as the reasons app/dispatch names.
package metrics;

public final class DroppedEvent {
    public enum Reason {
        MESSAGE_TOO_OLD
    }
}
