package offline

import app.bratazo.AdListener2
import app.bratazo.BaseLanviTecAd
import app.campaign.InterstitialCampaignInfo
import com.lorrafen.lanvitec.controller.LanviTecControllerImpl
import lanvitec.storage.ImpressionStorage
import stats.ShowStatsTracker

internal class OfflineCrossPromoAdImpl(
    creative: InterstitialCampaignInfo,
    tracker: ShowStatsTracker,
    settings: ImpressionStorage,
    controller: LanviTecControllerImpl,
) : BaseLanviTecAd<AdListener2>(creative, tracker, settings, controller), OfflineCrossPromoAd {

    /**
     * Fixed for every interstitial promo instance.
     */
    override val state: Int = 3
}
