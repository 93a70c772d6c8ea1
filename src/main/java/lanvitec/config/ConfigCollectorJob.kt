/*
 * Streams config from the source into the manager's state: the Rx stream becomes a coroutine flow,
 * MappingCollector casts each item to LanviTecConfigDto and maps it through the factory, and the
 * result is assigned to manager.state.
 */
package lanvitec.config

import com.lorrafen.lanvitec.config.ConfigDeserializer
import app.factory.ComponentFactory
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.rx2.asFlow
import lanvitec.config2.LanviTecConfig
import app.privatra.ConfigSource

/**
 * Collect and map the source config flow, then set new values to the manager state.
 */
internal class ConfigCollectorJob(
    private val source: ConfigSource,
    private val cache: ComponentFactory,
    private val manager: ConfigManagerImpl
) {

    /**
     * Suspends until the source completes; its errors or a failed cast are thrown here.
     */
    suspend fun run() {
        source
            .loadConfig(ConfigDeserializer())
            .asFlow()
            .collect(
                MappingCollector(
                    upstream = object : FlowCollector<LanviTecConfig?> {
                        override suspend fun emit(value: LanviTecConfig?) {
                            manager.state.value = value
                        }
                    },
                    mapper = cache
                )
            )
    }
}
