/*
 * Stateless singleton that encodes a wrapper as one clientMetrics field whose value is the
 * wrapper's a() result.
 */
package app.metrics.encoders;

import java.io.IOException;

public final class ClientMetricsWrapperEncoder implements np.d_2 {
    public static final ClientMetricsWrapperEncoder INSTANCE = new ClientMetricsWrapperEncoder();

    /**
     * Unlike the other encoders here, this descriptor is made by np.c_2.a from the name alone,
     * with no field number map.
     */
    public static final np.c_2 CLIENT_METRICS = np.c_2.a("clientMetrics");

    @Override
    public final void a(Object obj, Object encoderContext) throws IOException {
        mm.p_2 wrapper = (mm.p_2) obj;
        ((np.e_2) encoderContext).c(CLIENT_METRICS, wrapper.a());
    }
}
