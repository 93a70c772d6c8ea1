package app.campaign

/**
 * Adds no members; it only marks a campaign as interstitial.
 */
interface InterstitialCampaignInfo : CampaignInfo
