package app.privatra

import crosspromolog.LanviTecLog
import java.lang.reflect.Type
import promoconfig.LanviTecConfig

/**
 * Per-item hook for observeLanviTecConfig; the type is fixed to LanviTecConfig.
 */
internal class ConfigTypeLogger : (Any?) -> Unit {

    private val type: Type = LanviTecConfig::class.java
    override fun invoke(parsedCache: Any?) {
        LanviTecLog.javaClass

        type.toString()
        parsedCache.toString()
    }
}
