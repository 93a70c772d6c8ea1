/*
 * Sends messages from a named java.util.logging Logger to Android logcat under a fixed tag. The
 * constructor cuts the logger off from parent handlers and lets every record past the logger, so
 * the handler's level, starting at LogConfig.level, does all filtering. The d, logi, logw and e
 * methods log at FINE, INFO, WARNING and SEVERE.
 */
package app.logging2

import android.util.Log
import logging.LogConfig
import java.util.logging.Handler
import java.util.logging.Level
import java.util.logging.LogManager
import java.util.logging.LogRecord
import java.util.logging.Logger

abstract class LogcatLogger(val tag: String, name: String) {

    private val logger = Logger.getLogger(name)

    /**
     * Reuses a LogcatHandler already on the same-named logger, so records keep the tag of
     * whichever instance created it.
     */
    private val logcatHandler = logger.handlers.filterIsInstance<LogcatHandler>().firstOrNull() ?: LogcatHandler()

    /**
     * The level this logger's records reach logcat from.
     */
    var level: Level
        get() = logcatHandler.level
        set(value) {
            logcatHandler.level = value
        }

    init {

        logger.useParentHandlers = false
        logger.level = Level.ALL
        logcatHandler.level = LogConfig.level

        LogManager.getLogManager().addLogger(logger)

        // Only attach the handler if an equal one isn't attached to the logger yet.
        if (logger.handlers.none { it == logcatHandler }) {
            logger.addHandler(logcatHandler)
        }
    }

    fun d(message: () -> String) = logger.fine { message() }

    fun logi(message: () -> String) = logger.info { message() }

    fun logw(message: () -> String) = logger.warning { message() }

    fun logw(message: String) = logger.warning(message)

    fun e(message: () -> String) = logger.severe { message() }

    // Writes records straight to logcat, so flush() and close() have nothing to do.
    inner class LogcatHandler : Handler() {
        override fun publish(logRecord: LogRecord) {
            if (!isLoggable(logRecord)) {
                return
            }
            // Levels missing from the map, such as ALL, fall back to VERBOSE; a thrown exception's
            // stack trace follows the message line.
            val level = LogLevelPriorities.LEVEL_PRIORITY[logRecord.level] ?: Log.VERBOSE
            var message = logRecord.message + "\n"
            logRecord.thrown?.also { throwable ->
                message += Log.getStackTraceString(throwable)
            }
            Log.println(level, tag, message)
        }

        override fun flush() = Unit

        override fun close() = Unit
    }

}
