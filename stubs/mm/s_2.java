// Stand-in for Firebase datatransport's TransportContext, under the scrambled name app/metrics/encoders/TransportSendRequest holds.
package mm;

public abstract class s_2 {
}
