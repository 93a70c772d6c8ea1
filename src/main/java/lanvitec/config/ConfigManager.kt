/*
 * Exposes the current config, or null, as a read-only state flow.
 */
package lanvitec.config

import kotlinx.coroutines.flow.StateFlow
import lanvitec.config2.LanviTecConfig

internal interface ConfigManager {
    val config: StateFlow<LanviTecConfig?>
}
