/*
 * Tags a playable campaign as interstitial, delegating its playable members to it.
 */
package app.campaign

internal data class InterstitialPlayableCampaignInfo(
    val playableCampaignInfo: PlayableCampaignInfo,
) : InterstitialCampaignInfo, PlayableCampaignInfo by playableCampaignInfo
