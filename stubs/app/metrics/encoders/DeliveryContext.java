// Stand-in for Firebase datatransport's TransportContext (the backend and priority a job's events go with), under the name work/scheduling imports.
package app.metrics.encoders;

public abstract class DeliveryContext {
}
