/*
 * Immutable data class implementing InterstitialConfig that maps its own fields onto the AdUnit
 * members: retryStrategy backs loadTimes, shouldWaitDalvaVel backs isLoaded, threadCountLimit
 * backs priority, and placements decides isAllowed.
 */
package ads.interstitial2

import ads.config2.MediatorConfigImpl
import app.config.dalvavel.DalvaVelConfigImpl

data class InterstitialConfigImpl(
    override val isEnabled: Boolean,
    override val showWithoutConnection: Boolean,
    val retryStrategy: ArrayList<Long>,
    val placements: Set<String>,
    override val delay: Long,
    val shouldWaitDalvaVel: Boolean,
    override val gameDataConfig: InterstitialGameDataConfigImpl,
    override val lanviTecConfig: InterstitialLanviTecConfigImpl,
    override val userActionDelay: Int,
    override val mediatorConfig: MediatorConfigImpl,
    override val dalvaVelConfig: DalvaVelConfigImpl,
    val threadCountLimit: Int?,
) : InterstitialConfig {

    override val loadTimes: List<Long>
        get() = retryStrategy

    override val isLoaded: Boolean
        get() = shouldWaitDalvaVel

    override val priority: Int?
        get() = threadCountLimit

    /**
     * This is an exact, case-sensitive membership test, so an empty placements set allows no
     * placement at all.
     */
    override fun isAllowed(placement: String) = placements.contains(placement)
}
