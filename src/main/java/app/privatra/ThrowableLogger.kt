package app.privatra

import lanvitec.LanviTecModule as LanviTecLog

/**
 * Error hook of observeLanviTecConfig, the counterpart of ErrorLogger.
 */
internal object ThrowableLogger : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        LanviTecLog.javaClass
    }
}
