// Stand-in for Firebase datatransport's client-metrics StorageMetrics, under its scrambled name: current (a) and maximum (b)
// cache size in bytes.
package pm;

public final class e_2 {
    public final long a;
    public final long b;

    public e_2(long a, long b) {
        this.a = a;
        this.b = b;
    }
}
