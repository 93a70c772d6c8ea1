/*
 * Builds LanviTec rewarded ads from a DI config. It takes the LanviTec provider, session tracker
 * and clock from that config.
 */
package app.ads.rewarded3

import ads.impression.AdImpressionImpl
import ads.impression.ImpressionId
import ads.analytics.NoOpAdEventReporter
import app.meltezo.LanviTecProviderDiImpl
import com.lorrafen.ads.AdNetwork
import session.SessionManager
import util.holder.Clock
import lanvitec.LanviTec
import app.ads3.AdUnitType

class LanviTecRewardedProvider internal constructor(
    config: LanviTecProviderDiImpl
) : RewardedProvider {

    private val adProvider: LanviTec
    private val sessionTracker: SessionManager
    private val adapterFactory: Clock
    override fun create(impressionId: ImpressionId): LanviTecRewarded? {
        // When no rewarded promo is available, it returns null and records no impression.
        val controller = adProvider.asRewardedPromo() ?: return null
        // Revenue is 0.0, and start and end are read from the clock one after the other, so the
        // span is close to zero.
        val impressionTracker = AdImpressionImpl(
            adType = AdUnitType.REWARDED,
            id = impressionId,
            revenue = 0.0,
            startTime = adapterFactory.timeMillis,
            endTime = adapterFactory.timeMillis,
            network = AdNetwork.LANVITEC,
            creativeId = controller.creativeId
        )
        // No-op reporting means this ad sends no ad events of its own.
        return LanviTecRewarded(
            impressionTracker = impressionTracker,
            preferencesProvider = NoOpAdEventReporter(),
            sessionTracker = sessionTracker,
            rewardPromoController = controller
        )
    }

    /**
     * The fields have no initializers, so they must be set here from the config before create is
     * used.
     */
    init {
        adProvider = config.lanviTec
        sessionTracker = config.sessionTracker
        adapterFactory = config.calendar
    }
}
