// Stand-in for Firebase datatransport's TransportContext (the backend and priority a job's events go with), under the name
// work/scheduling imports; it is the TransportContext that app/metrics/encoders/TransportSendRequest names mm.s_2.
package app.metrics.encoders;

public abstract class DeliveryContext extends mm.s_2 implements Cloneable {
    private com.google.android.datatransport.Priority priority = com.google.android.datatransport.Priority.DEFAULT;

    /** The priority its events go with. */
    public com.google.android.datatransport.Priority d() {
        return priority;
    }

    /** The same backend with another priority. */
    public DeliveryContext e(com.google.android.datatransport.Priority priority) {
        try {
            DeliveryContext copy = (DeliveryContext) super.clone();
            copy.priority = priority;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
