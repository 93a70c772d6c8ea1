/*
 * Adds a campaign URL and template parameters to cached campaign data.
 */
package app.campaign

interface PlayableCampaignInfo : CacheUrlsCampaignInfo {
    val campaignUrl: String
    val templateParams: Map<String, Any>
}
