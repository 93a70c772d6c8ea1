package app.ads.source

import ads.config2.MediatorConfig
import app.config.dalvavel.DalvaVelConfig

/**
 * Read-only view of one ad unit's dalvavel and auction settings.
 */
interface AdUnit {

    val dalvaVelConfig: DalvaVelConfig

    val mediatorConfig: MediatorConfig

    val loadTimes: List<Long>

    val isLoaded: Boolean

    val isEnabled: Boolean

    fun isAllowed(status: String): Boolean

    /**
     * Nullable, so callers must handle a unit with no priority.
     */
    val priority: Int?
}
