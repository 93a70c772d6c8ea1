package app.ads.inmobi2

import ads.bid.inmobi.InMobiDalvaVelConfig
import ads.controller2.MediatedAd
import ads.interstitial4.BaseDalvaVelAdapter
import ads.mediation.AdResult
import analytics.config2.DelegatingConfigProvider
import dv.t_2
import rewarded.dalvavel.RewardedDalvaVelParams
import sv.c_2

/**
 * The fallback delegate must be an InMobiSdkProvider; any other type throws ClassCastException at
 * construction.
 */
class InMobiBidLoader(
    configProvider: DelegatingConfigProvider
) : BaseDalvaVelAdapter<RewardedDalvaVelParams, InMobiDalvaVelConfig>(
    configProvider.fallbackDelegate as InMobiSdkProvider,
    configProvider.config,
    1,
) {

    val sessionTracker = configProvider.sessionManager
    val config4 = configProvider.adDependencies

    override fun loadAd(
        priceInfo: Pair<Double, Long>?,
        params: RewardedDalvaVelParams,
        defaultExpiry: Long
    ): t_2<AdResult<MediatedAd>> {
        // No price and placement pair means no ad unit matched, so it fails at once without an
        // InMobi request.
        return if (priceInfo == null) {
            t_2.g(AdResult.FailResult(adNetwork, "", "Unable to serve ad due to missing adUnit."))
        } else {
            // First is the bid price, second the placement id.
            val (price, placementId) = priceInfo
            val task = InMobiLoadTask(params, placementId, this@InMobiBidLoader, price, defaultExpiry)
            c_2(task)
        }
    }
}
