/*
 * Chooses start-interval campaigns per position, without stored rotation counters. Playback
 * lookups take the first campaign in config order that passes every playback filter, and refuse
 * the position last requested or last marked shown. getCampaign records the request after the
 * lookup, so only repeat calls for that position fail. Caching lookups use a narrower filter set
 * and choose the smallest getPosition value. Both sets share the same filter instances, and the
 * remembered positions live only in this object.
 */
package app.provider

import android.content.Context
import app.campaign.CacheUrlsCampaignInfo
import app.campaign.StartIntervalCampaignInfo
import app.campaign.cap.DefaultCampaignCapper
import campaign.result.CampaignResult
import lanvitec.campaign.filter.CampaignFilter
import lanvitec.campaign.filter.ImpressionLimitFilter
import lanvitec.campaign.filter.IntervalFilter
import lanvitec.campaign.filter.NotBlacklistedFilter
import lanvitec.campaign.filter.NotExposedFilter
import lanvitec.campaign.filter.NotInstalledFilter
import lanvitec.config2.MainPlacementConfig
import lanvitec.config2.PlacementConfig
import lanvitec.log.LanviTecLog
import lanvitec.storage.ImpressionStorageImpl
import promo.cache.CacheControllerImpl
import session.SessionManager

internal class SessionCampaignProvider(
    context: Context,
    storage: ImpressionStorageImpl,
    sessionManager: SessionManager,
    campaignLimits: DefaultCampaignCapper,
    cacheController: CacheControllerImpl,
) : CampaignProvider<StartIntervalCampaignInfo> {

    private var placement: PlacementConfig<StartIntervalCampaignInfo> =
        MainPlacementConfig(isEnabled = false, campaigns = listOf())

    private val impressionLimitFilter: CampaignFilter = ImpressionLimitFilter(storage)

    private val notBlacklistedFilter: CampaignFilter = NotBlacklistedFilter(campaignLimits)

    private val notInstalledFilter: CampaignFilter = NotInstalledFilter(context)

    private val notExposedFilter: CampaignFilter = NotExposedFilter(cacheController)

    /**
     * Playback filters. all{} checks them in this set's order and stops at the first one that
     * rejects a campaign.
     */
    private val conditions: Set<CampaignFilter> = setOf(
        IntervalFilter(sessionManager),
        impressionLimitFilter,
        notBlacklistedFilter,
        notInstalledFilter,
        notExposedFilter
    )

    /**
     * Caching filters: the same instances minus the interval and exposure checks, so a campaign
     * can be chosen for caching while the playback filters would still reject it.
     */
    private val shownFilters: Set<CampaignFilter> = setOf(
        impressionLimitFilter,
        notBlacklistedFilter,
        notInstalledFilter
    )

    // Positions for which a campaign was already requested or shown during this session
    private var idRequested: Int? = null
    /**
     * Each field holds only the latest position, so a new position replaces the previous one;
     * setCampaigns does not clear either field.
     */
    private var idShown: Int? = null

    override fun getNextCampaign(position: Int): CacheUrlsCampaignInfo? {
        LanviTecLog.v("get campaign for caching")
        if (!placement.isEnabled) {
            LanviTecLog.v("result=\"Campaign not found\" provider=\"${this::class.java.name}\" reason=\"placement disabled\"")
            return null
        }

        if (!placement.hasCampaigns()) {
            LanviTecLog.v("result=\"Campaign not found\" provider=\"${this::class.java.name}\" reason=\"empty campaign list\"")
            return null
        }
        // Campaigns that are not CacheUrlsCampaignInfo are dropped before choosing, and on equal
        // getPosition values minByOrNull keeps the first in config order. Example: values 3, 1, 1
        // for campaigns A, B, C yield B.
        val campaign: CacheUrlsCampaignInfo? = placement.campaigns
            .filter { campaign: StartIntervalCampaignInfo -> campaign is CacheUrlsCampaignInfo }
            .filter { campaign: StartIntervalCampaignInfo ->
                shownFilters.all { it.accepts(campaign) }
            }.minByOrNull { campaign: StartIntervalCampaignInfo ->
                campaign.getPosition(position)
            } as? CacheUrlsCampaignInfo
        if (campaign == null) {
            LanviTecLog.v("caching campaign not found")
        } else {
            LanviTecLog.v("successfully provided campaign for caching: ${campaign.id}")
        }

        return campaign
    }

    /**
     * Only the position is remembered; the campaign itself is not stored.
     */
    override fun markCampaign(campaign: StartIntervalCampaignInfo, position: Int) {
        idShown = position
    }

    override fun getCampaign(position: Int): StartIntervalCampaignInfo? {
        LanviTecLog.v("requesting campaign for playback")
        val result = findCampaignResult(position)
        // Set whether or not a campaign was found, so even a failed request blocks this position
        // afterwards.
        idRequested = position

        return when (result) {
            is CampaignResult.Failure -> {
                LanviTecLog.d(result.reason)
                null
            }

            is CampaignResult.Success -> {
                LanviTecLog.v("successfully provided campaign: ${result.campaignInfo.id}")
                result.campaignInfo
            }
        }
    }

    /**
     * Does not record a request, so it can be called repeatedly without blocking getCampaign.
     */
    override fun hasCampaign(position: Int): Boolean {
        val result = findCampaignResult(position)

        return when (result) {
            is CampaignResult.Failure -> {
                LanviTecLog.v(result.reason)
                false
            }

            is CampaignResult.Success -> {
                LanviTecLog.v("has successfully provided campaign: ${result.campaignInfo.id}")
                true
            }
        }
    }

    override fun setCampaigns(value: PlacementConfig<StartIntervalCampaignInfo>) {
        placement = value
        LanviTecLog.v("enabled=${value.isEnabled} campaigns=${value.campaigns.map { campaign: StartIntervalCampaignInfo -> campaign.id }}")
    }

    private fun findCampaignResult(position: Int): CampaignResult<StartIntervalCampaignInfo> =
        placement.run {
            if (!isEnabled) return CampaignResult.Failure("placement disabled")
            if (!hasCampaigns()) return CampaignResult.Failure("empty campaign list")
            // The request check runs before the shown check, so a position that was both requested
            // and shown reports the requested reason.
            if (idRequested == position) return CampaignResult.Failure("was requested during this session")
            if (idShown == position) return CampaignResult.Failure("was shown during this session")

            val campaign: StartIntervalCampaignInfo? =
                campaigns.find { campaign: StartIntervalCampaignInfo ->
                    conditions.all { it.accepts(campaign) }
                }

            if (campaign != null) {
                return CampaignResult.Success(campaign)
            }

            return CampaignResult.Failure("no campaign satisfies current conditions")
        }
}
