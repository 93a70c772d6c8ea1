package ads.rewarded.google

import ads.interstitial4.BaseDalvaVelAdapter
import ads.services.DelegatingServices
import ads.mediation.AdResult
import ads.mediation.AdResult.FailResult
import ads.controller2.MediatedAd
import dv.t_2
import hw.i_2
import rewarded.dalvavel.RewardedDalvaVelParams

internal class RewardedLoader(
    services: DelegatingServices
) : BaseDalvaVelAdapter<RewardedDalvaVelParams>(
    wrapper = services.host,
    calendar = services.calendar,
    priority = 1
) {

    val sessionTracker = services.sessionTracker
    val analytics = services.analytics

    override fun loadAd(
        adUnit: i_2?,
        params: RewardedDalvaVelParams,
        requestTime: Long
    ): t_2<AdResult<MediatedAd>> {
        // A missing ad unit fails at once with an empty ad unit id and no request.
        if (adUnit == null) {
            val result = FailResult(
                network = adNetwork,
                adUnitId = "",
                message = "Unable to serve ad due to missing adUnit."
            )
            return t_2.g(result)
        }

        // Any Number is accepted, for example 2 or 2.5, and becomes 2.0 or 2.5. A non-Number
        // throws ClassCastException.
        val cpm = (adUnit.c as Number).toDouble()
        // Throws ClassCastException unless the value is a String.
        val adUnitId = adUnit.d as String
        val task = RewardedAdLoadTask(
            params = params,
            adUnitId = adUnitId,
            loader = this,
            cpm = cpm,
            loadTime = requestTime
        )
        return sv.c_2(task)
    }

}
