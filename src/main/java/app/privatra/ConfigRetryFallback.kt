package app.privatra

import crosspromolog.LanviTecLog

/**
 * Falls back to the default config when no stored config could be loaded, and saves it.
 */
internal class ConfigRetryFallback(
    private val owner: LanviTecManager
) : (Throwable) -> Any {

    /**
     * The incoming error is ignored; every failure takes the same fallback path.
     */
    override fun invoke(it: Throwable): Any {
        val loader = owner.fallbackLoader
        LanviTecLog.javaClass
        val defaultConfig = dv.t_2.g(loader.defaultConfig)
        val check = DefaultConfigCheck(loader)
        // The default config is read only if this check on the loader passes.
        val checked = pv.f_2(defaultConfig) { config -> check(config) }
        val required = pv.n_2(checked)
        val reader = DefaultConfigReader(loader)
        val read = sv.p_2(required) { config -> reader(config) }
        val saver = ConfigSaver(owner)
        // Saving goes through owner.storage, the same store that observeConfig reads.
        return sv.i_2(read) { config -> saver(config) }
    }
}
