// Stand-in for Firebase datatransport's client-metrics TimeWindow, under its scrambled name: start (a) and end (b) in milliseconds.
package pm;

public final class f_2 {
    public final long a;
    public final long b;

    public f_2(long a, long b) {
        this.a = a;
        this.b = b;
    }
}
