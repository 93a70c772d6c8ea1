package logging

import java.util.logging.Level
import java.util.logging.Logger

/**
 * Reports a caught throwable, with its stack trace, to the SDK's log.
 */
fun Throwable.log() = Logger.getLogger("com.lorrafen").log(Level.WARNING, message, this)
