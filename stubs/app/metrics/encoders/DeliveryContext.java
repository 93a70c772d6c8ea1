// Stand-in for Firebase datatransport's TransportContext (the backend and priority a job's events go with), under the name
// work/scheduling imports; it is the TransportContext that app/metrics/encoders/TransportSendRequest names mm.s_2.
package app.metrics.encoders;

public abstract class DeliveryContext extends mm.s_2 {
}
