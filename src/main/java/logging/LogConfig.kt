package logging

import app.logging2.LogcatLogger
import java.util.logging.Level
import java.util.logging.LogManager

/**
 * The level of the module loggers' logcat output: Level.ALL prints every record, Level.OFF none.
 * Loggers made later start at the level last set.
 */
object LogConfig {

    @Volatile
    @JvmStatic
    var level: Level = Level.OFF
        private set

    @JvmStatic
    fun setLevel(level: Level) {
        this.level = level
        val manager = LogManager.getLogManager()
        for (name in manager.loggerNames.toList()) {
            manager.getLogger(name)?.handlers
                ?.filterIsInstance<LogcatLogger.LogcatHandler>()
                ?.forEach { it.level = level }
        }
    }
}
