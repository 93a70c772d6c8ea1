/*
 * Writes debug messages to logcat only when the ENABLED flag allows it. ENABLED is set once at
 * class load from whether the "test" tag is loggable at ASSERT level, and any failure of that
 * check leaves it false.
 */
package ads.support;

import android.util.Log;

import animation.core.NumberUtils;

public final class DebugLog {
    public static boolean ENABLED;
    public static int level = 5;

    public static void debug(final String tag, final String message) {
        if (ENABLED && NumberUtils.decrement(level) <= 2 && level != 8) {
            Log.d(tag, message);
        }
    }

    static {
        boolean isTestSuite = false;
        try {
            isTestSuite = Log.isLoggable("test", Log.ASSERT);
        } catch (final Throwable ignored) {
        }
        ENABLED = isTestSuite;
    }
}
