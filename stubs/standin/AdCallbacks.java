// Shared by the ad network stand-ins: runs their SDK callbacks on the main looper, as the SDKs do.
package standin;

import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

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

    /** A unit id that names nothing can't be served: the load ends in a no-fill. */
    public static boolean noFill(String unitId) {
        return unitId == null || unitId.isEmpty();
    }
}
