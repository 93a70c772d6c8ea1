package app.metrics.encoders;

import androidx.fragment.app.b1_2;
import androidx.fragment.app.z0_2;

import java.io.IOException;
import java.util.HashMap;

/**
 * Writes the four client-metrics fields, each under its own name and number.
 */
public final class ClientMetricsEncoder implements np.d_2 {
    public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();

    public static final np.c_2 WINDOW;

    public static final np.c_2 LOG_SOURCE_METRICS;

    public static final np.c_2 GLOBAL_METRICS;

    public static final np.c_2 APP_NAMESPACE;

    static {
        // The numbers 1 to 4 follow the order of the fields; changing one changes how that field
        // is encoded.
        HashMap map = z0_2.b(qp.d_2.class, new qp.a_2(1));
        WINDOW = new np.c_2("window", b1_2.j(map));
        HashMap map1 = z0_2.b(qp.d_2.class, new qp.a_2(2));
        LOG_SOURCE_METRICS = new np.c_2("logSourceMetrics", b1_2.j(map1));
        HashMap map2 = z0_2.b(qp.d_2.class, new qp.a_2(3));
        GLOBAL_METRICS = new np.c_2("globalMetrics", b1_2.j(map2));
        HashMap map3 = z0_2.b(qp.d_2.class, new qp.a_2(4));
        APP_NAMESPACE = new np.c_2("appNamespace", b1_2.j(map3));
    }

    @Override
    public final void a(Object obj, Object encoderContext) throws IOException {
        pm.a_2 clientMetrics = (pm.a_2) obj;
        np.e_2 context = (np.e_2) encoderContext;
        // Fields are written in the same order as their descriptors are declared.
        context.c(WINDOW, clientMetrics.a);
        context.c(LOG_SOURCE_METRICS, clientMetrics.b);
        context.c(GLOBAL_METRICS, clientMetrics.c);
        context.c(APP_NAMESPACE, clientMetrics.d);
    }
}
