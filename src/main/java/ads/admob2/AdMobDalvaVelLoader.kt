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
import dv.u_2

internal class AdMobDalvaVelLoader(
    private val price: Double,
    private val timestamp: Long,
    private val adapter: AdMobAdapter2,
    private val config: InterstitialDalvaVelParams,
    private val callback: u_2<AdResult<AdApi>>,
    private val placement: String,
) : InterstitialAdLoadCallback() {

    /**
     * A load failure reports a FailResult carrying the SDK error message as the reason.
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        val result = AdResult.FailResult<AdApi>(
            ad_network = adapter.adNetwork,
            placement = placement,
            reason = loadAdError.message,
        )
        callback.b(result)
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        with(adapter) {
            // The adapter's provider must be an AdMobConfigProvider; any other type throws
            // ClassCastException here.
            val dsp = (provider as AdMobConfigProvider).getAdNetwork()
            // The this@AdMobDalvaVelLoader qualifiers keep the loader's own price, timestamp and
            // placement inside with(adapter). timestampLoad is taken when the ad arrives.
            val impression = AdImpressionImpl(
                adUnitType = adType,
                impressionId = config.impressionId,
                price = this@AdMobDalvaVelLoader.price,
                timestamp = this@AdMobDalvaVelLoader.timestamp,
                timestampLoad = calendar.getTimeMillis(),
                networkName = AdNetwork.ADMOB_DALVAVEL,
                placement = this@AdMobDalvaVelLoader.placement,
                networkPlacement = ad.responseInfo.responseId,
            )
            val reporter = AdEventReporterImpl(impression, bidCache)
            val result = AdResult.SuccessResult(
                source = dsp,
                placement = this@AdMobDalvaVelLoader.placement,
                price = this@AdMobDalvaVelLoader.price,
                priority = priority,
                ad = AdMobInterstitial(impression, reporter, ad),
            )
            callback.b(result)
        }
    }

}
