package lanvitec.log

import lanvitec.LanviTecModule

/**
 * The cross-promo module's log by level, on the module's logger: v is debug detail, d the
 * outcome of a step, e a failure.
 */
internal object LanviTecLog {
    fun v(message: String) = LanviTecModule.d { message }

    fun d(message: String) = LanviTecModule.logi { message }

    fun e(message: String) = LanviTecModule.e { message }
}
