package lanvitec

import app.logging2.LogcatLogger

/**
 * Shared logger for the cross-promo module, tagged with its own name.
 */
internal object LanviTecModule : LogcatLogger("LanviTecModule", "com.lorrafen.lanvitec") {

    /**
     * The module's instance (LanviTecFactory); it throws until ModuleRegistry has built it.
     */
    fun get(): LanviTec = LanviTecFactory.requireValue()
}
