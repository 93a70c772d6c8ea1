// Stand-in for Firebase datatransport's client-metrics GlobalMetrics, under its scrambled name: the storage metrics (a).
package pm;

public final class b_2 {
    public final e_2 a;

    public b_2(e_2 a) {
        this.a = a;
    }
}
