package app.privatra

import lanvitec.LanviTecModule as LanviTecLog

/**
 * Writes the fallback config through the owner's shared ConfigStorage.
 */
internal class ConfigSaver(private val owner: LanviTecManager) : (String) -> Unit {
    /**
     * Saves the config to the storage.
     */
    override fun invoke(json: String) {
        owner.storage.saveConfig(json)
        LanviTecLog.javaClass
    }
}
