/*
 * Side-effect hook on parseConfig's errors; the error still reaches subscribers.
 */
package app.privatra

import lanvitec.LanviTecModule as LanviTecLog

internal object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        LanviTecLog.javaClass
    }
}
