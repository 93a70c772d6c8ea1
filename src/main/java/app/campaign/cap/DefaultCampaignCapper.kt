package app.campaign.cap

import app.cache.CacheConfig
import app.campaign.CacheUrlsCampaignInfo
import lanvitec.analytics.CacheErrorReporter
import lanvitec.analytics.CacheErrorReporterImpl
import lanvitec.storage.ImpressionStorage
import lanvitec.storage.ImpressionStorageImpl
import config.IntProperty

/**
 * 1. Record all failures, this is used to decide which campaigns are capped
 * 2. Once the analytics threshold is reached, report the error
 */
internal class DefaultCampaignCapper(
    impressions: ImpressionStorageImpl,
    delegate: CacheErrorReporterImpl
) : CampaignPresenter, CampaignCapper {

    /**
     * Storage for errors count
     */
    private val impressions: ImpressionStorage = impressions

    /**
     * A delegate, used to report an error
     */
    private val delegate: CacheErrorReporter = delegate

    /**
     * Until setCaps is called, both thresholds are disabled, so nothing is capped or reported.
     */
    private var caps: CacheConfig =
        CacheConfig(IntProperty(0, false), IntProperty(0, false))

    /**
     * Called once per failure. The count is incremented before the comparison, so with a threshold
     * of 3 the error is reported on the third failure and on every one after it.
     */
    override fun showIfAllowed(
        cacheableCampaign: CacheUrlsCampaignInfo,
        position: Int?
    ) {
        // Record that an error has occurred
        impressions.incrementErrorCount(cacheableCampaign.id)

        // if threshold is enabled and we've reached the limit
        // we record an analytics for this error
        caps.analyticsThreshold.takeIf { it.enabled }?.let { limit ->
            if (impressions.getErrorCount(cacheableCampaign.id) >= limit.value) {
                // Send error info to analytics
                delegate.reportCacheError(
                    cacheableCampaign,
                    position
                )
            }
        }
    }

    override fun setCaps(value: CacheConfig) {
        if (this.caps != value) {
            this.caps = value
        }
    }

    /**
     * After a reset, a removed campaign is no longer capped if it appears again.
     */
    override fun removeCampaigns(campaigns: Set<String>) {
        campaigns.forEach { id ->
            // Clear the record about the failures
            impressions.resetErrorCount(id)
        }
    }

    /**
     * With skipThreshold value 2, a campaign is capped after its second recorded error. An enabled
     * value of 0 caps every campaign, even one with no errors; a disabled threshold never caps.
     */
    override fun isCapped(campaign: CacheUrlsCampaignInfo): Boolean {
        val skipThreshold = caps.skipThreshold

        return skipThreshold.enabled &&
                impressions.getErrorCount(campaign.id) >= skipThreshold.value
    }
}
