// Stand-in for Firebase encoders' AtProtobuf, under the scrambled name the encoders in app/metrics/encoders use: a @Protobuf
// (qp.d_2) value with its field number, to hang on a field descriptor.
package qp;

import java.lang.annotation.Annotation;

public final class a_2 implements d_2 {
    private final int tag;

    public a_2(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return d_2.class;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof d_2 && ((d_2) obj).tag() == tag;
    }

    @Override
    public int hashCode() {
        // As Annotation.hashCode specifies: 127 times the member name's hash, XOR the value's hash.
        return (127 * "tag".hashCode()) ^ tag;
    }
}
