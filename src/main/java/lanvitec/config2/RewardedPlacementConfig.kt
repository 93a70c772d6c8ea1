/*
 * Rewarded placement settings: an enabled flag and its rewarded campaigns.
 */
package lanvitec.config2

import app.campaign.RewardedCampaignInfo

internal data class RewardedPlacementConfig(
    override val isEnabled: Boolean,
    override val campaigns: List<RewardedCampaignInfo>
) : PlacementConfig<RewardedCampaignInfo>
