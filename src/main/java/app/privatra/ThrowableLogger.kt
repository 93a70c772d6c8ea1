package app.privatra

import crosspromolog.LanviTecLog

/**
 * Error hook of observeLanviTecConfig, the counterpart of ErrorLogger.
 */
internal object ThrowableLogger : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        LanviTecLog.javaClass
    }
}
