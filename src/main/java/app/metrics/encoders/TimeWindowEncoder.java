package app.metrics.encoders;

import androidx.fragment.app.b1_2;
import androidx.fragment.app.z0_2;

import java.io.IOException;
import java.util.HashMap;

/**
 * Writes the start and end of a time window in milliseconds.
 */
public final class TimeWindowEncoder implements np.d_2 {
    public static final TimeWindowEncoder INSTANCE = new TimeWindowEncoder();

    public static final np.c_2 START_MS;

    public static final np.c_2 END_MS;

    static {
        // Start takes 1 and end takes 2; keep these in field order.
        HashMap map = z0_2.b(qp.d_2.class, new qp.a_2(1));
        START_MS = new np.c_2("startMs", b1_2.j(map));
        HashMap map1 = z0_2.b(qp.d_2.class, new qp.a_2(2));
        END_MS = new np.c_2("endMs", b1_2.j(map1));
    }

    @Override
    public final void a(Object obj, Object encoderContext) throws IOException {
        pm.f_2 timeWindow = (pm.f_2) obj;
        np.e_2 context = (np.e_2) encoderContext;
        context.f(START_MS, timeWindow.a);
        context.f(END_MS, timeWindow.b);
    }
}
