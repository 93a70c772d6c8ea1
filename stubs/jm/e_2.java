// Stand-in for Firebase datatransport's Transformer (an event's payload into bytes), under the scrambled name
// app/metrics/encoders/TransportSendRequest holds.
package jm;

public interface e_2<T, U> {
}
