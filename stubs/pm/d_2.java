// Stand-in for Firebase datatransport's client-metrics LogSourceMetrics, under its scrambled name: the log source (a) and
// its dropped-event entries (b).
package pm;

import java.util.List;

public final class d_2 {
    public final String a;
    public final List<c_2> b;

    public d_2(String a, List<c_2> b) {
        this.a = a;
        this.b = b;
    }
}
