package app.lanvitec.show

import app.campaign.StartIntervalCampaignInfo
import app.bratazo.BaseLanviTecAd
import com.lorrafen.lanvitec.controller.LanviTecControllerImpl
import com.lorrafen.lanvitec.unity.LanviTecShowCallback
import lanvitec.storage.ImpressionStorage
import lanvitec.tracking.CampaignTracker

/**
 * Plugs the shared cross-promo base behaviour into LanviTecShowListener, with Any as the type
 * argument.
 */
class LanviTecShowHandler(info: StartIntervalCampaignInfo,
                            tracker: CampaignTracker,
                            settings: ImpressionStorage,
                            controller: LanviTecControllerImpl
) : BaseLanviTecAd<Any>(
    info,
    tracker,
    settings,
    controller
), LanviTecShowListener {

    /**
     * adId is the same constant for every instance.
     */
    override val adId: Int = 1

    override fun setShowListener(listener: LanviTecShowCallback?) {
        // Replaces the inherited listener; a null argument removes it.
        this.listener = listener
    }


}
