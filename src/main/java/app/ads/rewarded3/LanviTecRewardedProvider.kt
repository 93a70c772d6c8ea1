package app.ads.rewarded3

import ads.impression.AdImpressionImpl
import ads.impression.ImpressionId
import ads.partner.PreferencesProvider
import app.meltezo.LanviTecProviderDiImpl
import com.lorrafen.ads.AdNetwork
import session.SessionManager
import util.holder.Clock
import lanvitec.LanviTecProvider
import app.ads3.AdUnitType

class LanviTecRewardedProvider(
    config: LanviTecProviderDiImpl
) : RewardedProvider {

    private val adProvider: LanviTecProvider
    private val sessionTracker: SessionManager
    private val adapterFactory: Clock
    override fun create(impressionId: ImpressionId): LanviTecRewarded? {
        // Without an active promo controller no tracking object is built and null is returned.
        val controller = adProvider.controller ?: return null
        // Cross-promo carries no bid, so 0.0; request and notification times both come from this
        // clock at creation.
        val impressionTracker = AdImpressionImpl(
            adUnitType = AdUnitType.REWARDED,
            impressionId = impressionId,
            bid = 0.0,
            requestTime = adapterFactory.timeMillis,
            notificationTime = adapterFactory.timeMillis,
            network = AdNetwork.LANVITEC,
            creativeId = controller.creativeId
        )
        return LanviTecRewarded(
            impressionTracker = impressionTracker,
            preferencesProvider = PreferencesProvider(),
            sessionTracker = sessionTracker,
            rewardPromoController = controller
        )
    }

    init {
        adProvider = config.lanviTec
        sessionTracker = config.sessionTracker
        adapterFactory = config.calendar
    }
}
