package app.privatra

import lanvitec.LanviTecModule as LanviTecLog
import java.lang.reflect.Type
import meltezo.LanviTecConfigDto as LanviTecConfig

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
