// Stand-in for Firebase datatransport's generated TransportContext implementation (AutoValue_TransportContext), the job type work/scheduling/RetryRunnable takes.
package app.metrics.encoders;

public final class AutoDeliveryContext extends DeliveryContext {
}
