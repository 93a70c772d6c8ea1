/*
 * Stateless singleton that writes a cache-size record into an encoder context as two fields,
 * current and maximum cache size in bytes. Each field descriptor pairs its name with an
 * unmodifiable map from qp.d_2 to a qp.a_2 holding its field number, 1 and 2.
 */
package app.metrics.encoders;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class CacheSizeEncoder implements np.d_2 {
    public static final CacheSizeEncoder INSTANCE = new CacheSizeEncoder();

    public static final np.c_2 CURRENT_CACHE_SIZE_BYTES;

    public static final np.c_2 MAX_CACHE_SIZE_BYTES;

    static {
        // Each descriptor gets its own map, wrapped unmodifiable so the shared static descriptor
        // cannot be changed after class init.
        HashMap map = new HashMap();
        map.put(qp.d_2.class, new qp.a_2(1));
        CURRENT_CACHE_SIZE_BYTES = new np.c_2("currentCacheSizeBytes", Collections.unmodifiableMap(map));
        HashMap map1 = new HashMap();
        map1.put(qp.d_2.class, new qp.a_2(2));
        MAX_CACHE_SIZE_BYTES = new np.c_2("maxCacheSizeBytes", Collections.unmodifiableMap(map1));
    }

    @Override
    public final void a(Object obj, Object encoderContext) throws IOException {
        // The casts are unchecked: passing any other record or context type throws
        // ClassCastException.
        pm.e_2 cacheSize = (pm.e_2) obj;
        np.e_2 context = (np.e_2) encoderContext;
        context.f(CURRENT_CACHE_SIZE_BYTES, cacheSize.a);
        context.f(MAX_CACHE_SIZE_BYTES, cacheSize.b);
    }
}
