package app.privatra

import io.reactivex.Single
import lanvitec.LanviTecModule as LanviTecLog

/**
 * Falls back to the default config when no stored config could be loaded, and saves it.
 */
internal class ConfigRetryFallback(
    private val owner: LanviTecManager
) : (Throwable) -> Single<String> {

    /**
     * The incoming error is ignored; every failure takes the same fallback path.
     */
    override fun invoke(it: Throwable): Single<String> {
        val loader = owner.fallbackLoader
        LanviTecLog.javaClass
        val defaultConfig = Single.just(loader.configFilename)
        val check = AssetExistsCheck(loader)
        // The default config is read only if this check on the loader passes.
        val checked = defaultConfig.filter { config -> check(config) }
        val required = checked.toSingle()
        val reader = DefaultConfigReader(loader)
        val read = required.map { config -> reader(config) }
        val saver = ConfigSaver(owner)
        // Saving goes through owner.storage, the same store that observeConfig reads.
        return read.doOnSuccess { config -> saver(config) }
    }
}
