package banner3

import ads.config2.BannerMediatorConfig
import app.config.dalvavel.BannerDalvaVelConfig

/**
 * Maps config fields onto AdUnit members whose names differ, so loadTimes reads retryStrategy,
 * isLoaded reads shouldWaitDalvaVel and priority reads threadCountLimit.
 */
internal data class BannerConfigImpl(
    override val isEnabled: Boolean,
    val placements: Set<String>,
    private val shouldWaitDalvaVel: Boolean,
    private val retryStrategy: List<Long>,
    override val refreshStrategy: List<RefreshRate>,
    override val mediatorConfig: BannerMediatorConfig,
    override val dalvaVelConfig: BannerDalvaVelConfig,
    private val threadCountLimit: Int?,
    private val autoReuse: Boolean,
) : BannerConfig {

    override val loadTimes: List<Long>
        get() = retryStrategy
    override val isLoaded: Boolean
        get() = shouldWaitDalvaVel
    /**
     * Null when threadCountLimit was not set.
     */
    override val priority: Int?
        get() = threadCountLimit
    override val isAutoReuse: Boolean
        get() = autoReuse

    /**
     * Exact, case-sensitive set lookup; an empty placements set allows no placement.
     */
    override fun isAllowed(placement: String): Boolean = placement in placements
}
