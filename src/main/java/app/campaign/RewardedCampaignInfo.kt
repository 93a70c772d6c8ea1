/*
 * Marker type for rewarded campaigns; adds no members to the base.
 */
package app.campaign

interface RewardedCampaignInfo : CampaignInfo
