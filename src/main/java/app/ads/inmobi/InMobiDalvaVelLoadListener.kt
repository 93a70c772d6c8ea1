/*
 * Turns InMobi interstitial load callbacks into one AdResult on a Single emitter. Both outcomes
 * are sent through onSuccess, so subscribers tell failure from success by the result type, not by
 * an error.
 */
package app.ads.inmobi

import ads.impression.AdImpressionImpl
import ads.analytics.AdEventReporterImpl
import com.lorrafen.ads.AdNetwork
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiInterstitial
import com.inmobi.ads.listeners.InterstitialAdEventListener
import ads.mediation.AdResult
import ads.interstitial.AdApi
import ads.interstitial4.InterstitialDalvaVelParams
import io.reactivex.SingleEmitter

class InMobiDalvaVelLoadListener internal constructor(
    private val bid: Double,
    private val placementId: Long,
    private val creationTime: Long,
    private val origin: InMobiDalvaVelLoader,
    private val loadParams: InterstitialDalvaVelParams,
    private val callback: SingleEmitter<AdResult<AdApi>>
) : InterstitialAdEventListener() {
    override fun onAdLoadFailed(ad: InMobiInterstitial, status: InMobiAdRequestStatus) {
        // A disposed emitter no longer wants the result, so nothing is emitted.
        if (!callback.isDisposed) {
            // Uses the placement id as the ad unit id and keeps InMobi's status message.
            callback.onSuccess(
                AdResult.FailResult(
                    network = origin.adNetwork,
                    adUnitId = placementId.toString(),
                    message = status.message
                )
            )
        }
    }

    override fun onAdLoadSucceeded(ad: InMobiInterstitial, adMetaInfo: AdMetaInfo) {
        if (!callback.isDisposed) {
            // Records the impression with the bid as revenue. It spans from the request's creation
            // time to the loader clock's time at success, for example 1000 to 1350 ms.
            val impressionTracker = AdImpressionImpl(
                adType = origin.config,
                id = loadParams.impressionId,
                revenue = bid,
                startTime = creationTime,
                endTime = origin.calendar.timeMillis,
                network = AdNetwork.INMOBI_DALVAVEL,
                networkPlacement = placementId.toString(),
                creativeId = adMetaInfo.creativeID
            )
            val eventReporter = AdEventReporterImpl(impressionTracker, origin.bidFactory)
            // The wrapper sets its own listener on the ad in its init, so later show events go to
            // that listener instead.
            val interstitial = InMobiInterstitialImpl(impressionTracker, eventReporter, ad)
            callback.onSuccess(
                AdResult.SuccessResult(
                    network = origin.adNetwork,
                    adUnitId = placementId.toString(),
                    price = bid,
                    priority = origin.priority,
                    ad = interstitial
                )
            )
        }
    }
}
