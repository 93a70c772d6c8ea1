// Stand-in for Firebase datatransport's client-metrics LogEventDropped, under its scrambled name: how many events were
// dropped (a) and why (b).
package pm;

public final class c_2 {
    /** Why events were dropped. */
    public enum a_2 {
        INVALID_PAYLOD
    }

    public final long a;
    public final a_2 b;

    public c_2(long a, a_2 b) {
        this.a = a;
        this.b = b;
    }
}
