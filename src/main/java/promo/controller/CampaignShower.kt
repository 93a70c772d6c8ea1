package promo.controller

import android.app.Activity
import app.bratazo.AdCallbacks
import app.campaign.CampaignInfo

/**
 * Runs one show at a time: starts it, and ends it when the promo is closed.
 */
internal interface CampaignShower {
    /**
     * False, with nothing changed, when the promo can't be shown now.
     */
    fun showPromo(activity: Activity, promo: AdCallbacks): Boolean

    /**
     * Ends the current show of [campaign] and preloads the next campaigns.
     */
    fun cacheCampaign(campaign: CampaignInfo)
}
