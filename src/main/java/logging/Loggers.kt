package logging

import app.logging2.LogcatLogger

/**
 * The SDK modules' logger.
 */
object Logger : LogcatLogger("EasyModules", "com.lorrafen.modules") {
    fun log(message: String?) = logi { message.toString() }

    fun logInfo(message: String) = logi { message }

    fun logWarning(message: () -> String) = logw(message)

    fun logError(error: Throwable) = e { error.stackTraceToString() }
}

/**
 * The ads auction's logger.
 */
object AppLogger : LogcatLogger("AdAuction", "com.lorrafen.ads.auction") {
    fun log(message: String) = logi { message }
}

/**
 * The consent module's logger.
 */
object ConsentLog : LogcatLogger("Consent", "com.lorrafen.consent") {
    fun w(message: String) = logw { message }
}
