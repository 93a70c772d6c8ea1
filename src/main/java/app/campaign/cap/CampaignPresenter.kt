/*
 * Contract for one call that takes a campaign and an optional, nullable position.
 */
package app.campaign.cap

import app.campaign.CacheUrlsCampaignInfo

internal interface CampaignPresenter {
    fun showIfAllowed(campaign: CacheUrlsCampaignInfo, position: Int?)
}
