/*
 * Reports a campaign's cache error with an optional error code.
 */
package lanvitec.analytics

import app.campaign.CacheUrlsCampaignInfo

internal interface CacheErrorReporter {
    fun reportCacheError(item: CacheUrlsCampaignInfo, errorCode: Int?)
}
