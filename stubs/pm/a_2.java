// Stand-in for Firebase datatransport's ClientMetrics, under its scrambled name: the time window (a), the metrics of each log
// source (b), the global metrics (c) and the app namespace (d).
package pm;

import java.util.List;

public final class a_2 {
    public final f_2 a;
    public final List<d_2> b;
    public final b_2 c;
    public final String d;

    public a_2(f_2 a, List<d_2> b, b_2 c, String d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
