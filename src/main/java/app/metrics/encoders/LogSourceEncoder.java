/*
 * Stateless singleton that encodes a log source record as two fields: the log source, number 1,
 * and its dropped-event entries, number 2, both written through the context's c call.
 */
package app.metrics.encoders;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class LogSourceEncoder implements np.d_2 {
    public static final LogSourceEncoder INSTANCE = new LogSourceEncoder();

    public static final np.c_2 LOG_SOURCE;

    public static final np.c_2 LOG_EVENT_DROPPED;

    static {
        HashMap map = new HashMap();
        map.put(qp.d_2.class, new qp.a_2(1));
        LOG_SOURCE = new np.c_2("logSource", Collections.unmodifiableMap(map));
        HashMap map1 = new HashMap();
        map1.put(qp.d_2.class, new qp.a_2(2));
        LOG_EVENT_DROPPED = new np.c_2("logEventDropped", Collections.unmodifiableMap(map1));
    }

    @Override
    public final void a(Object obj, Object encoderContext) throws IOException {
        // Unchecked casts: any other record or context type throws ClassCastException.
        pm.d_2 logSource = (pm.d_2) obj;
        np.e_2 context = (np.e_2) encoderContext;
        context.c(LOG_SOURCE, logSource.a);
        context.c(LOG_EVENT_DROPPED, logSource.b);
    }
}
