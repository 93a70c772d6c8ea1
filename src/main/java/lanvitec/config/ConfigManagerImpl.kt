/*
 * Holds the latest config in a state flow and starts filling it when constructed. Until the
 * source's first item, readers see a seeded default with all three placements disabled and no
 * campaigns; ConfigCollectorJob, launched on the app scope's IO dispatcher, then overwrites state
 * with each mapped config.
 */
package lanvitec.config

import app.cache.CacheConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import lanvitec.config2.LanviTecConfig
import lanvitec.config2.InterstitialPlacementConfig
import lanvitec.config2.MainPlacementConfig
import lanvitec.config2.RewardedPlacementConfig
import config.IntProperty
import app.privatra.ConfigSource
import app.scope.AppScope

internal class ConfigManagerImpl(source: ConfigSource) : ConfigManager {

    /**
     * Latest config emitted from the source flow.
     */
    internal val state: MutableStateFlow<LanviTecConfig?> = MutableStateFlow(
        LanviTecConfig(
            mainConfig = MainPlacementConfig(
                isEnabled = false,
                campaigns = emptyList()
            ),
            rewardedConfig = RewardedPlacementConfig(
                isEnabled = false,
                campaigns = emptyList()
            ),
            interstitialConfig = InterstitialPlacementConfig(
                isEnabled = false,
                campaigns = emptyList()
            ),
            cacheConfig = CacheConfig(
                analyticsThreshold = IntProperty(0, false),
                skipThreshold = IntProperty(0, false)
            )
        )
    )

    /**
     * Read-only flow of the latest config.
     */
    private val configFlow: StateFlow<LanviTecConfig?> = state.asStateFlow()

    /**
     * Callers get the read-only view; writes go through the internal state.
     */
    override val config: StateFlow<LanviTecConfig?>
        get() = configFlow

    init {
        // state is declared above init, so it is set before the launched job can write to it; the
        // constructor returns without waiting.
        AppScope.scope.launch(Dispatchers.IO) { ConfigCollectorJob(source, LanviTecConfigMapper(), this@ConfigManagerImpl).run() }
    }
}
