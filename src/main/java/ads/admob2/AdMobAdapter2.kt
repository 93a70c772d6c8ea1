/*
 * Turns an optional price-and-unit pair into a Single of one AdMob ad result. A missing pair
 * yields an immediate failure value rather than a stream error. Otherwise the price, the unit ID
 * as a string, this adapter, the params and the caller's timestamp go into an InterstitialLoader,
 * which is handed to Single.create.
 */
package ads.admob2

import ads.interstitial.AdApi
import ads.interstitial4.BaseDalvaVelAdapter
import ads.interstitial4.InterstitialDalvaVelParams
import ads.mediation.AdResult
import app.di.delegate.DelegatingProvider
import io.reactivex.Single

internal class AdMobAdapter2(
    provider: DelegatingProvider,
) : BaseDalvaVelAdapter<InterstitialDalvaVelParams, AdApi, Any, AdMobConfigProvider>(provider.locator as AdMobConfigProvider, provider.clock, 0) {

    /**
     * AdMobDalvaVelLoader passes this to each AdEventReporterImpl it creates for a loaded ad.
     */
    val bidCache = provider.delegate

    override fun loadWith(
        adUnit: Pair<Double, Any>?,
        params: InterstitialDalvaVelParams,
        timestamp: Long,
    ): Single<AdResult<AdApi>> {
        return when (adUnit) {
            // The failure is emitted as a success value with an empty unit ID, so subscribers
            // receive it in onSuccess.
            null -> Single.just(
                AdResult.FailResult(
                    network = adNetwork,
                    adUnitId = "",
                    message = "Unable to serve ad due to missing adUnit.",
                )
            )
            else -> {
                val price = adUnit.first
                val adUnitId = adUnit.second
                Single.create(
                    InterstitialLoader(
                        params,
                        adUnitId.toString(),
                        this@AdMobAdapter2,
                        price,
                        timestamp,
                    )
                )
            }
        }
    }

}
