// Stand-in for the explorestack IAB utils' tagged logger, as app/mraid calls it.
package adutils;

import android.util.Log;

public final class Logger {
    public enum LogLevel { debug, info, warning, error, none }

    public static LogLevel minLevel = LogLevel.warning;

    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public static boolean canLog(LogLevel level, String message) {
        return message != null && level.ordinal() >= minLevel.ordinal() && level != LogLevel.none;
    }

    public void log(LogLevel level, String message) {
        if (canLog(level, message)) {
            Log.println(level == LogLevel.error ? Log.ERROR : level == LogLevel.warning ? Log.WARN : level == LogLevel.info ? Log.INFO : Log.DEBUG, tag, message);
        }
    }

    public void debug(String subTag, String message) {
        log(LogLevel.debug, "[" + subTag + "] " + message);
    }
}
