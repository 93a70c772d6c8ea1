/*
 * Adds three lists of cache URLs to the base campaign data.
 */
package app.campaign

interface CacheUrlsCampaignInfo : CampaignInfo {
    val commonCacheUrls: List<String>
    val landscapeCacheUrls: List<String>
    val portraitCacheUrls: List<String>
}
