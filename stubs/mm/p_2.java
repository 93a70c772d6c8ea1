// Stand-in for Firebase datatransport's client-metrics wrapper (what app/metrics/encoders/ClientMetricsWrapperEncoder
// nests), under its scrambled name: the client metrics it holds.
package mm;

public final class p_2 {
    private final Object clientMetrics;

    public p_2(Object clientMetrics) {
        this.clientMetrics = clientMetrics;
    }

    public Object a() {
        return clientMetrics;
    }
}
