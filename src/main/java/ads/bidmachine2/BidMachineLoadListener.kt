/*
 * Turns the outcome of one BidMachine interstitial load into an AdResult on the waiting
 * SingleEmitter. A failure emits a FailResult carrying the SDK's error message. A success builds
 * an impression and reporter, wraps the ad in a BidMachineInterstitial and emits a SuccessResult.
 * Failures reach the subscriber as success values, never as Single errors.
 */
package ads.bidmachine2

import ads.analytics.AdEventReporterImpl
import app.util.scaleDown
import ads.impression.AdImpressionImpl
import ads.interstitial.AdApi
import ads.interstitial4.InterstitialDalvaVelParams
import ads.mediation.AdResult
import com.lorrafen.ads.AdNetwork
import io.reactivex.SingleEmitter
import io.bidmachine.interstitial.InterstitialAd
import io.bidmachine.interstitial.InterstitialRequest
import io.bidmachine.interstitial.SimpleInterstitialListener
import io.bidmachine.utils.BMError
import java.util.concurrent.atomic.AtomicBoolean

internal class BidMachineLoadListener(
    private val price: Double,
    private val loaderParams: BidMachineLoader,
    private val bannerParams: InterstitialDalvaVelParams,
    private val timeout: Long,
    private val placement: String,
    private val ad: InterstitialAd,
    private val request: InterstitialRequest,
    private val loading: AtomicBoolean,
    private val callback: SingleEmitter<AdResult<AdApi>>,
) : SimpleInterstitialListener() {

    override fun onAdLoadFailed(ad: InterstitialAd, error: BMError) {
        val failResult: AdResult<AdApi> = AdResult.FailResult(loaderParams.adNetwork, placement, error.message)
        callback.onSuccess(failResult)
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        // Uses the auction price after scaleDown when the SDK reports one. Otherwise it falls back
        // to the price given at load time.
        val bidPrice = ad.auctionResult?.price?.scaleDown() ?: price

        val loader = loaderParams

        val impression = AdImpressionImpl(
            loader.config,
            bannerParams.impressionId,
            bidPrice,
            timeout,
            loader.calendar.timeMillis,
            AdNetwork.BIDMACHINE_DALVAVEL,
            placement,
            ad.auctionResult?.creativeId
        )

        val reporter = AdEventReporterImpl(impression, loader.analytics)

        val interstitial = BidMachineInterstitial(impression, reporter, this.ad, request)

        val result: AdResult<AdApi> = AdResult.SuccessResult(((loaderParams.provider) as BidMachineNetwork).adNetwork, placement, bidPrice, loader.priority, interstitial)

        // Cleared just before emitting, so the flag is already false when the subscriber sees the
        // result.
        loading.set(false)
        callback.onSuccess(result)
    }
}
