/*
 * Stateless singleton that encodes a record, named globalMetrics in the code, as its single
 * storageMetrics field, number 1, taken from the record's field a.
 */
package app.metrics.encoders;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class StorageMetricsEncoder implements np.d_2 {
    public static final StorageMetricsEncoder INSTANCE = new StorageMetricsEncoder();

    public static final np.c_2 STORAGE_METRICS;

    static {
        HashMap map = new HashMap();
        map.put(qp.d_2.class, new qp.a_2(1));
        STORAGE_METRICS = new np.c_2("storageMetrics", Collections.unmodifiableMap(map));
    }

    @Override
    public final void a(Object obj, Object encoderContext) throws IOException {
        // Unchecked cast: any other record type throws ClassCastException.
        pm.b_2 globalMetrics = (pm.b_2) obj;
        ((np.e_2) encoderContext).c(STORAGE_METRICS, globalMetrics.a);
    }
}
