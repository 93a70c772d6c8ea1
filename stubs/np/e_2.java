// Stand-in for Firebase encoders' ObjectEncoderContext, under the scrambled name the encoders in app/metrics/encoders
// write to: one field value under its descriptor.
package np;

import java.io.IOException;

public interface e_2 {
    e_2 c(c_2 field, Object value) throws IOException;
}
