/*
 * Interstitial placement settings: an enabled flag and its interstitial campaigns.
 */
package lanvitec.config2

import app.campaign.InterstitialCampaignInfo

internal data class InterstitialPlacementConfig(
    override val isEnabled: Boolean,
    override val campaigns: List<InterstitialCampaignInfo>
) : PlacementConfig<InterstitialCampaignInfo>
