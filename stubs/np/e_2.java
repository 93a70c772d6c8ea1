// Stand-in for Firebase encoders' ObjectEncoderContext, under the scrambled name the encoders in app/metrics/encoders
// write to: one field value (c) or one long (f) under its descriptor.
package np;

import java.io.IOException;

public interface e_2 {
    e_2 c(c_2 field, Object value) throws IOException;

    e_2 f(c_2 field, long value) throws IOException;
}
