// Stand-in for Firebase datatransport's encoded payload: the bytes of an event and the encoding they are in.
package com.google.android.datatransport.runtime;

public final class EncodedPayload {
    public final jm.b_2 encoding;
    public final byte[] bytes;

    public EncodedPayload(jm.b_2 encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
