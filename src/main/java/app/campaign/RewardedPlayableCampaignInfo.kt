/*
 * Tags a playable campaign as rewarded, delegating its playable members to it.
 */
package app.campaign

internal data class RewardedPlayableCampaignInfo(
    val playableCampaignInfo: PlayableCampaignInfo,
) : RewardedCampaignInfo, PlayableCampaignInfo by playableCampaignInfo
