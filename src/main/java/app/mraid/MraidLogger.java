/*
 * Routes MRAID log lines through a shared Logger tagged MraidLog.
 */
package app.mraid;

import android.util.Log;

import adutils.Logger;

public final class MraidLogger {

    public static final Logger logger = new Logger("MraidLog");

    public static void logWarning(String tag, String message) {
        Logger.LogLevel warning = Logger.LogLevel.warning;
        // Warnings that pass canLog also go to Android's Log.w; both outputs prefix the bracketed
        // tag.
        if (Logger.canLog(warning, message)) {
            Log.w(logger.tag, "[" + tag + "] " + message);
        }
        // Logged through the Logger whether or not canLog allowed the Log.w line.
        logger.log(warning, "[" + tag + "] " + message);
    }

    public static void logMessage(String tag, String message) {
        logger.debug(tag, message);
    }
}
