/*
 * Receives the AdMob interstitial load outcome and emits one AdResult through the Single emitter.
 * A failure becomes a FailResult that carries the SDK's error message and the placement. A load
 * becomes a SuccessResult whose AdMobInterstitial wraps the SDK ad together with an impression and
 * an event reporter tied to the adapter's bidCache. Both paths use onSuccess, so this class never
 * signals an error on the Single.
 */
package ads.admob2

import com.lorrafen.ads.AdNetwork
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import ads.analytics.AdEventReporterImpl
import ads.impression.AdImpressionImpl
import ads.interstitial.AdApi
import ads.interstitial4.InterstitialDalvaVelParams
import ads.mediation.AdResult
import io.reactivex.SingleEmitter

internal class AdMobDalvaVelLoader(
    private val price: Double,
    private val timestamp: Long,
    private val adapter: AdMobAdapter2,
    private val config: InterstitialDalvaVelParams,
    private val callback: SingleEmitter<AdResult<AdApi>>,
    private val placement: String,
) : InterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        val result = AdResult.FailResult(
            network = adapter.adNetwork,
            adUnitId = placement,
            message = loadAdError.message,
        )
        // The failure goes through onSuccess, not onError, so downstream receives it as an
        // ordinary result value.
        callback.onSuccess(result)
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        with(adapter) {
            // The result is tagged with the adapter provider's network, while the impression
            // itself is tagged ADMOB_DALVAVEL.
            val dsp = provider.adNetwork
            // The this@AdMobDalvaVelLoader qualifiers keep the loader's own price, timestamp and
            // placement inside with(adapter). timestampLoad is taken when the ad arrives.
            val impression = AdImpressionImpl(
                adType = config,
                id = this@AdMobDalvaVelLoader.config.impressionId,
                revenue = this@AdMobDalvaVelLoader.price,
                startTime = this@AdMobDalvaVelLoader.timestamp,
                endTime = calendar.timeMillis,
                network = AdNetwork.ADMOB_DALVAVEL,
                networkPlacement = ad.responseInfo.responseId,
            )
            // bidCache is the DelegatingProvider's delegate, read through AdMobAdapter2.
            val reporter = AdEventReporterImpl(impression, bidCache)
            // priority comes from the adapter via with(adapter), and the price is the same bid
            // value recorded above as the impression's revenue.
            val result = AdResult.SuccessResult(
                network = dsp,
                adUnitId = this@AdMobDalvaVelLoader.placement,
                price = this@AdMobDalvaVelLoader.price,
                priority = priority,
                ad = AdMobInterstitial(impression, reporter, ad),
            )
            callback.onSuccess(result)
        }
    }

}
