/*
 * Per-item side effect for parseConfig; the nullable type and value are stringified, so a null
 * never throws.
 */
package app.privatra

import lanvitec.LanviTecModule as LanviTecLog
import java.lang.reflect.Type

internal class TypeLogger(
    type: Class<*>?
) : (Any?) -> Unit {

    private val type: Type? = type

    override fun invoke(parsedCache: Any?) {
        LanviTecLog.javaClass

        type.toString()
        parsedCache.toString()
    }
}
