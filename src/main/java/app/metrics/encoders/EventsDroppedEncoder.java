/*
 * Stateless singleton that encodes a dropped-events record as a count field numbered 1 and a
 * reason field numbered 3, written in that order.
 */
package app.metrics.encoders;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class EventsDroppedEncoder implements np.d_2 {
    public static final EventsDroppedEncoder INSTANCE = new EventsDroppedEncoder();

    public static final np.c_2 EVENTS_DROPPED_COUNT;

    public static final np.c_2 REASON;

    static {
        HashMap map = new HashMap();
        map.put(qp.d_2.class, new qp.a_2(1));
        EVENTS_DROPPED_COUNT = new np.c_2("eventsDroppedCount", Collections.unmodifiableMap(map));
        HashMap map1 = new HashMap();
        // The reason uses field number 3, so number 2 is not used in this record; the number set
        // here is what goes into the descriptor.
        map1.put(qp.d_2.class, new qp.a_2(3));
        REASON = new np.c_2("reason", Collections.unmodifiableMap(map1));
    }

    @Override
    public final void a(Object obj, Object encoderContext) throws IOException {
        // Unchecked casts: any other record or context type throws ClassCastException.
        pm.c_2 eventsDropped = (pm.c_2) obj;
        np.e_2 context = (np.e_2) encoderContext;
        context.f(EVENTS_DROPPED_COUNT, eventsDropped.a);
        context.c(REASON, eventsDropped.b);
    }
}
