/*
 * Holds one rewarded ad unit's settings as plain constructor values and maps them onto the
 * RewardedConfig and AdUnit members, mostly by returning a private field under the interface's
 * name.
 */
package app.rewarded

import ads.config2.MediatorConfig
import ads.config2.MediatorConfigImpl
import app.config.dalvavel.DalvaVelConfig
import app.config.dalvavel.DalvaVelConfigImpl

data class RewardedConfigImpl(
    override val isEnabled: Boolean,
    private val showWithoutConnection: Boolean,
    private val retryStrategy: List<Long>,
    val placements: Set<String>,
    private val shouldWaitDalvaVel: Boolean,
    override val mediatorConfig: MediatorConfigImpl,
    override val dalvaVelConfig: DalvaVelConfigImpl,
    private val threadCountLimit: Int?,
) : RewardedConfig {

    /**
     * Exact, case-sensitive membership in placements; an unlisted placement is never allowed.
     */
    override fun isAllowed(placement: String) = placements.contains(placement)

    override fun shouldShowWithoutConnection() = showWithoutConnection

    override val loadTimes get() = retryStrategy

    /**
     * Returns the shouldWaitDalvaVel flag.
     */
    override val isLoaded get() = shouldWaitDalvaVel

    override val priority get() = threadCountLimit
}
