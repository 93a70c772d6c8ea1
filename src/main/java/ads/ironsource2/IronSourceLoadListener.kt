/*
 * Receives the outcome of an IronSource demand-only interstitial load and emits it as an AdResult.
 * Both paths clear the shared loading flag and then call onSuccess, so a failure arrives as a
 * FailResult whose message is the SDK error code as text. When the ad is ready, it builds an
 * impression, an event reporter and an IronSourceInterstitial for the instance id, taking the
 * clock, config, analytics and priority from the loader.
 */
package ads.ironsource2

import ads.interstitial.AdApi
import ads.interstitial4.InterstitialDalvaVelParams
import ads.impression.AdImpressionImpl
import ads.analytics.AdEventReporterImpl
import ads.mediation.AdResult
import app.ads.demandonly.InstanceInterstitialListener
import com.lorrafen.ads.AdNetwork
import com.ironsource.mediationsdk.logger.IronSourceError
import io.reactivex.SingleEmitter
import java.util.concurrent.atomic.AtomicBoolean

class IronSourceLoadListener(
    instanceId: String,
    private val config: IronSourceLoader,
    private val params: InterstitialDalvaVelParams,
    private val price: Double,
    private val timeout: Long,
    private val loading: AtomicBoolean,
    private val callback: SingleEmitter<AdResult<AdApi>>
) : InstanceInterstitialListener(instanceId) {

    override fun onInterstitialAdLoadFailed(instanceId: String, error: IronSourceError) {
        // The flag is cleared before the result is emitted, so a subscriber reacting to it sees
        // loading as false.
        loading.set(false)
        callback.onSuccess(
            AdResult.FailResult(
                network = config.adNetwork,
                adUnitId = instanceId,
                message = error.errorCode.toString(),
            )
        )
    }

    override fun onInterstitialAdReady(instanceId: String) {
        val adUnit = config.config
        val impressionId = params.impressionId
        val now = config.calendar.timeMillis
        val network = AdNetwork.IRONSOURCE_DALVAVEL
        // The instance id is the placement, and the impression carries IRONSOURCE_DALVAVEL and the
        // clock time when the ad became ready.
        val impression = AdImpressionImpl(adUnit, impressionId, price, timeout, now, network, instanceId)
        val reporter = AdEventReporterImpl(impression, config.analytics)
        // The network comes from the adapter, while the impression carries the fixed IronSource
        // enum.
        val result = AdResult.SuccessResult(
            network = (config.provider as IronSourceAdapter).adNetwork,
            adUnitId = instanceId,
            price = price,
            priority = config.priority,
            ad = IronSourceInterstitial(impression, reporter, instanceId)
        )
        loading.set(false)
        callback.onSuccess(result)
    }
}
