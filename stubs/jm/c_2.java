// Stand-in for Firebase datatransport's Event, under the scrambled name app/metrics/encoders/TransportSendRequest holds.
package jm;

public abstract class c_2<T> {
}
