package app.lanvitec.show

import app.campaign.StartIntervalCampaignInfo
import app.bratazo.BaseLanviTecAd
import com.lorrafen.lanvitec.controller.LanviTecControllerImpl
import com.lorrafen.lanvitec.unity.LanviTecShowCallback
import lanvitec.storage.ImpressionStorage
import stats.ShowStatsTracker

/**
 * Plugs the shared cross-promo base behaviour into LanviTecShowListener, with the show callback
 * as the listener type.
 */
internal class LanviTecShowHandler(info: StartIntervalCampaignInfo,
                            tracker: ShowStatsTracker,
                            settings: ImpressionStorage,
                            controller: LanviTecControllerImpl
) : BaseLanviTecAd<LanviTecShowCallback>(
    info,
    tracker,
    settings,
    controller
), LanviTecShowListener {

    /**
     * The state (placement 1, main) is the same for every instance.
     */
    override val state: Int = 1

    override fun setShowListener(listener: LanviTecShowCallback?) {
        // Replaces the inherited listener; a null argument removes it.
        this.listener = listener
    }


}
