/*
 * Stateless singleton that encodes a time window as startMs, number 1, and endMs, number 2, both
 * written through the context's f call.
 */
package app.metrics.encoders;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class TimeWindowEncoder implements np.d_2 {
    public static final TimeWindowEncoder INSTANCE = new TimeWindowEncoder();

    public static final np.c_2 START_MS;

    public static final np.c_2 END_MS;

    static {
        HashMap map = new HashMap();
        map.put(qp.d_2.class, new qp.a_2(1));
        START_MS = new np.c_2("startMs", Collections.unmodifiableMap(map));
        HashMap map1 = new HashMap();
        map1.put(qp.d_2.class, new qp.a_2(2));
        END_MS = new np.c_2("endMs", Collections.unmodifiableMap(map1));
    }

    @Override
    public final void a(Object obj, Object encoderContext) throws IOException {
        pm.f_2 timeWindow = (pm.f_2) obj;
        np.e_2 context = (np.e_2) encoderContext;
        // Values are written as stored; nothing here checks that start comes before end.
        context.f(START_MS, timeWindow.a);
        context.f(END_MS, timeWindow.b);
    }
}
