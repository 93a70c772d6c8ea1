/*
 * Receives the Ad Manager load outcome for one request and emits it as an AdResult on the RxJava
 * single emitter it was given. Both outcomes use onSuccess: a load failure becomes a FailResult
 * value, not an error, so subscribers handle every outcome as a normal emission. On success it
 * records an impression, attaches a reporter for it, and wraps the SDK ad in a
 * DalvaVelInterstitial.
 */
package app.ads.interstitial

import ads.analytics.AdEventReporterImpl
import ads.impression.AdImpressionImpl
import ads.interstitial.AdApi
import ads.interstitial4.InterstitialDalvaVelParams
import ads.mediation.AdResult
import com.lorrafen.ads.AdNetwork
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import io.reactivex.SingleEmitter

class DalvaVelLoadCallback(
    val bidPrice: Double,
    val requestTime: Long,
    val loader: DalvaVelLoader,
    val params: InterstitialDalvaVelParams,
    val callback: SingleEmitter<AdResult<AdApi>>,
    val adUnitId: String
) : AdManagerInterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        // Once the subscriber has disposed, the callback returns without building or emitting a
        // result.
        if (callback.isDisposed) return
        val loadError = AdResult.FailResult(
            network = loader.adNetwork,
            adUnitId = adUnitId,
            message = error.message
        )
        callback.onSuccess(loadError)
    }

    override fun onAdLoaded(ad: AdManagerInterstitialAd) {
        if (callback.isDisposed) return
        // startTime is the request time and endTime is read from the loader's clock now, so a
        // request at 1000 ms that loads at 1750 ms spans 750 ms. Revenue is the bid price.
        val impression = AdImpressionImpl(
            adType = loader.config,
            id = params.impressionId,
            revenue = bidPrice,
            startTime = requestTime,
            endTime = loader.calendar.timeMillis,
            network = AdNetwork.GOOGLE_AD_MANAGER_DALVAVEL,
            networkPlacement = adUnitId,
            creativeId = ad.responseInfo.responseId
        )
        val impressionReporter = AdEventReporterImpl(impression, loader.adSettings)
        // loader.provider must be a DalvaVelFactory, or this cast throws ClassCastException.
        // Failures take adNetwork from the loader instead.
        val result = AdResult.SuccessResult(
            network = (loader.provider as DalvaVelFactory).adNetwork,
            adUnitId = adUnitId,
            price = bidPrice,
            priority = loader.priority,
            ad = DalvaVelInterstitial(
                impression = impression,
                analyticsReporter = impressionReporter,
                interstitial = ad
            )
        )
        callback.onSuccess(result)
    }
}
