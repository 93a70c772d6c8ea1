/*
 * Stateless singleton that encodes a client metrics record as four fields, window, log source
 * metrics, global metrics and app namespace, numbered 1 to 4. Each descriptor pairs its name with
 * an unmodifiable map from qp.d_2 to a qp.a_2 holding the number. The a method writes all four
 * through the context's c call in that number order.
 */
package app.metrics.encoders;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class ClientMetricsEncoder implements np.d_2 {
    public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();

    public static final np.c_2 WINDOW;

    public static final np.c_2 LOG_SOURCE_METRICS;

    public static final np.c_2 GLOBAL_METRICS;

    public static final np.c_2 APP_NAMESPACE;

    static {
        // A separate map per descriptor keeps each field number independent; sharing one map would
        // give every field the last number put.
        HashMap map = new HashMap();
        map.put(qp.d_2.class, new qp.a_2(1));
        WINDOW = new np.c_2("window", Collections.unmodifiableMap(map));
        HashMap map1 = new HashMap();
        map1.put(qp.d_2.class, new qp.a_2(2));
        LOG_SOURCE_METRICS = new np.c_2("logSourceMetrics", Collections.unmodifiableMap(map1));
        HashMap map2 = new HashMap();
        map2.put(qp.d_2.class, new qp.a_2(3));
        GLOBAL_METRICS = new np.c_2("globalMetrics", Collections.unmodifiableMap(map2));
        HashMap map3 = new HashMap();
        map3.put(qp.d_2.class, new qp.a_2(4));
        APP_NAMESPACE = new np.c_2("appNamespace", Collections.unmodifiableMap(map3));
    }

    @Override
    public final void a(Object obj, Object encoderContext) throws IOException {
        // Unchecked casts: any other record or context type throws ClassCastException.
        pm.a_2 clientMetrics = (pm.a_2) obj;
        np.e_2 context = (np.e_2) encoderContext;
        context.c(WINDOW, clientMetrics.a);
        context.c(LOG_SOURCE_METRICS, clientMetrics.b);
        context.c(GLOBAL_METRICS, clientMetrics.c);
        context.c(APP_NAMESPACE, clientMetrics.d);
    }
}
