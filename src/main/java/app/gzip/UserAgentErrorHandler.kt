package app.gzip

import lanvitec.LanviTecModule

/**
 * Logs a failure to read the WebView user agent; the interceptor then sends an empty one.
 */
internal object UserAgentErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        LanviTecModule.e { "Failed to read the user agent: ${error.message}" }
    }
}
