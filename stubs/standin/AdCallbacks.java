// Shared by the ad network stand-ins: runs their SDK callbacks on the main looper, as the SDKs do.
package standin;

import android.os.Handler;
import android.os.Looper;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class AdCallbacks {
    private static Handler main;

    private AdCallbacks() {
    }

    public static synchronized void post(Runnable callback) {
        if (main == null) {
            main = new Handler(Looper.getMainLooper());
        }
        main.post(callback);
    }

    /** A fresh id for a served ad (response, creative or auction id). */
    public static String newId() {
        return UUID.randomUUID().toString();
    }

    /** Unit ids a test has marked as having no ads to serve, as a network with no demand. */
    public static final Set<String> unfilled = ConcurrentHashMap.newKeySet();

    /** A unit id that names nothing, or one marked unfilled, can't be served: the load ends in a no-fill. */
    public static boolean noFill(String unitId) {
        return unitId == null || unitId.isEmpty() || unfilled.contains(unitId);
    }
}
