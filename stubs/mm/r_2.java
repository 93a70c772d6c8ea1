// Stand-in for Firebase datatransport's SendRequest, under the scrambled name app/metrics/encoders/TransportSendRequest
// extends: the encoding (a), event (b), transformer (c), transport context (d) and transport name (e) of one send.
package mm;

public abstract class r_2 {
    public abstract jm.b_2 a();

    public abstract jm.c_2<?> b();

    public abstract jm.e_2<?, byte[]> c();

    public abstract s_2 d();

    public abstract String e();
}
