/*
 * Main placement settings: an enabled flag and its start-interval campaigns.
 */
package lanvitec.config2

import app.campaign.StartIntervalCampaignInfo

internal data class MainPlacementConfig(
    override val isEnabled: Boolean,
    override val campaigns: List<StartIntervalCampaignInfo>
) : PlacementConfig<StartIntervalCampaignInfo>
