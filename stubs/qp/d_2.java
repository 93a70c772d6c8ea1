// Stand-in for Firebase encoders' @Protobuf annotation, under the scrambled name the encoders in app/metrics/encoders use:
// the protobuf field number a descriptor is written under.
package qp;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface d_2 {
    int tag();
}
