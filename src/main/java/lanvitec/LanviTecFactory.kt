package lanvitec

import android.content.Context
import util.holder.SingletonHolder

/**
 * The module's one instance, built at process start by ModuleRegistry.
 */
internal object LanviTecFactory : SingletonHolder<LanviTec, Context>(LanviTecWiring::create) {

    /**
     * Null until the module is built, so a plugin call made before that reports nothing to show.
     */
    fun get(): LanviTec? = runCatching { requireValue() }.getOrNull()
}
