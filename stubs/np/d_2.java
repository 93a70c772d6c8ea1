// Stand-in for Firebase encoders' ObjectEncoder, under the scrambled name the encoders in app/metrics/encoders implement:
// writes one value's fields into an encoder context (np.e_2).
package np;

import java.io.IOException;

public interface d_2 {
    void a(Object value, Object encoderContext) throws IOException;
}
