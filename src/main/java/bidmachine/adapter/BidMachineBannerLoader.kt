package bidmachine.adapter

import ads.impression.AdImpressionImpl
import ads.mediation.AdResult
import app.banner.BannerAd
import app.util.android.isTablet
import app.util.scaleDown
import app.util.scaleUp
import banner2.BannerInteractionTracker
import bidmachineprice.BidMachinePriceProvider
import com.lorrafen.ads.AdNetwork
import dalvavel.BannerDalvaVelListenerBase
import dalvavel.BannerDalvaVelParams
import io.bidmachine.PriceFloorParams
import io.bidmachine.banner.BannerListener
import io.bidmachine.banner.BannerRequest
import io.bidmachine.banner.BannerSize
import io.bidmachine.banner.BannerView
import io.bidmachine.utils.BMError
import io.reactivex.Single
import java.util.concurrent.atomic.AtomicBoolean

/**
 * [BannerDalvaVelListenerBase] implementation for BidMachine post-bid banners: one banner request
 * per load, with the auction price as its price floor.
 */
internal class BidMachineBannerLoader(
    provider: BidMachinePriceProvider
) : BannerDalvaVelListenerBase<String, BidMachineNetwork>(provider.environment, provider.calendar) {

    private val bannerSettings = provider.fallbackSettings

    override fun loadWith(adUnit: Pair<Double, String>?, params: BannerDalvaVelParams, startTimeMs: Long): Single<AdResult<BannerAd>> {
        if (adUnit == null) {
            return Single.just(AdResult.FailResult(adNetwork, "", "Unable to serve ad due to missing adUnit."))
        }
        // The pair holds the price first and the seller id second.
        val price = adUnit.first
        val sellerId = adUnit.second
        val container = listener
        val position = container?.position
        if (container == null || position == null) {
            return Single.just(AdResult.FailResult(adNetwork, sellerId, "Not registered."))
        }
        return Single.create { emitter ->
            val bannerView = BannerView(container.context)
            // Tablets get a 728x90 banner; every other device gets 320x50.
            val size = if (container.context.isTablet) BannerSize.Size_728x90 else BannerSize.Size_320x50
            val request = BannerRequest.Builder()
                .setSize(size)
                .setPriceFloorParams(PriceFloorParams().addPriceFloor(price.scaleUp()))
                .build()
            // True until the banner is loaded; the cancel hook destroys only a pending banner.
            val isLoading = AtomicBoolean(true)
            bannerView.setListener(object : BannerListener {
                override fun onAdLoaded(view: BannerView) {
                    // The auction price, scaled back, is preferred to the bid price.
                    val loadedPrice = view.auctionResult?.price?.scaleDown() ?: price
                    val impression = AdImpressionImpl(
                        config,
                        params.impressionId,
                        loadedPrice,
                        startTimeMs,
                        calendar.timeMillis,
                        AdNetwork.BIDMACHINE_DALVAVEL,
                        sellerId,
                        view.auctionResult?.creativeId
                    )
                    val tracker = BannerInteractionTracker(impression, position, params.placement, di = bannerSettings)
                    isLoading.set(false)
                    emitter.onSuccess(
                        AdResult.SuccessResult(
                            adNetwork,
                            sellerId,
                            loadedPrice,
                            priority,
                            BidMachineBannerAd(bannerView, impression, tracker, container)
                        )
                    )
                }

                override fun onAdLoadFailed(view: BannerView, error: BMError) {
                    emitter.onSuccess(AdResult.FailResult(adNetwork, sellerId, error.message))
                }

                override fun onAdImpression(view: BannerView) = Unit

                override fun onAdClicked(view: BannerView) = Unit
            })
            emitter.setCancellable {
                if (isLoading.get()) {
                    bannerView.setListener(null)
                    bannerView.destroy()
                }
            }
            bannerView.load(request)
        }
    }
}
