/*
 * Holds all ten playable campaign fields as constructor values, so data class equality and copy
 * cover every one; an instance can be wrapped by the interstitial, rewarded or main playable
 * types.
 */
package app.campaign

internal data class PlayableCampaignInfoImpl(
    override val id: String,
    override val appPackageName: String,
    override val clickUrl: String,
    override val impressionUrl: String,
    override val type: CampaignInfoType,
    override val campaignUrl: String,
    override val templateParams: Map<String, Any>,
    override val commonCacheUrls: List<String>,
    override val landscapeCacheUrls: List<String>,
    override val portraitCacheUrls: List<String>,
) : PlayableCampaignInfo
