/*
 * Receives the outcome of one Ad Manager banner request and emits it once into the waiting Single.
 * A failure becomes a FailResult that carries the error text. A success builds an impression
 * record, an interaction tracker for the slot and placement, and a BannerAd that wraps the same
 * view and container. Both paths resolve the emitter with onSuccess, so a failed load arrives as a
 * value rather than as an error.
 */
package ads.admanager2

import ads.impression.AdImpressionImpl
import dalvavel.BannerDalvaVelParams
import app.banner.BannerContainer
import app.banner.BannerPosition
import banner2.BannerInteractionTracker
import com.lorrafen.ads.AdNetwork
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import ads.mediation.AdResult
import java.util.concurrent.atomic.AtomicBoolean
import io.reactivex.SingleEmitter

internal class DalvaVelAdListener(
    private val loader: BannerLoader,
    private val params: BannerDalvaVelParams,
    private val adView: AdManagerAdView,
    private val price: Double,
    private val requestTime: Long,
    private val adUnitId: String,
    private val slot: BannerPosition,
    private val loadingFlag: AtomicBoolean,
    private val container: BannerContainer,
    private val callback: SingleEmitter<AdResult<app.banner.BannerAd>>
) : AdListener() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        val result = AdResult.FailResult(
            loader.adNetwork,
            adUnitId,
            error.toString()
        )

        callback.onSuccess(result)
    }

    override fun onAdLoaded() {
        // The impression keeps both the request time passed in and the load time read now from the
        // loader's clock, together with the response id when the view has response info.
        val impression = AdImpressionImpl(
            loader.adType,
            params.impressionId,
            price,
            requestTime,
            loader.calendar.timeMillis,
            AdNetwork.GOOGLE_AD_MANAGER_DALVAVEL,
            adUnitId,
            adView.responseInfo?.responseId
        )

        val interactionTracker = BannerInteractionTracker(
            impression,
            slot,
            params.placement,
            di = loader.factory
        )

        // Clears the loading flag shared with the caller before the success result is emitted.
        loadingFlag.set(false)

        // The network comes from the loader's provider cast to AdManagerFactory, and that cast
        // throws ClassCastException if the provider has another type.
        val result = AdResult.SuccessResult<BannerAd>(
            (loader.provider as AdManagerFactory).adNetwork,
            adUnitId,
            price,
            loader.priority,
            BannerAd(
                adView,
                impression,
                interactionTracker,
                container
            )
        )
        callback.onSuccess(result)
    }
}
