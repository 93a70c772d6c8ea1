package app.ads.admob

import ads.admob.AdMobExtras
import ads.mediation.AdResult
import app.ads3.BidStrategy
import app.banner.BannerAd
import app.banner.BannerContainer
import app.banner.BannerPosition
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import dalvavel.BannerDalvaVelParams
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Loads one AdMob post-bid banner per subscription, sized as the banner settings size post-bid
 * banners, and reports the result through the emitter.
 */
internal class AdMobLoader(
    private val container: BannerContainer,
    private val owner: AdMobBidRequester,
    private val adUnitId: String,
    private val params: BannerDalvaVelParams,
    private val price: Double,
    private val requestTime: Long,
    private val position: BannerPosition,
) : SingleOnSubscribe<AdResult<BannerAd>> {

    override fun subscribe(emitter: SingleEmitter<AdResult<BannerAd>>) {
        val context = container.context
        val adView = AdView(context)
        adView.adUnitId = adUnitId
        adView.setAdSize(owner.registry.createAdSize(context, BidStrategy.DALVAVEL))
        // Shared by the load listener and the cancel hook: true until the ad is loaded.
        val isLoading = AtomicBoolean(true)
        adView.adListener = AdMobLoadListener(owner, params, adView, price, requestTime, adUnitId, position, isLoading, emitter)
        // Disposing while the load is pending destroys the view; a loaded view belongs to its ad.
        emitter.setCancellable {
            if (isLoading.get()) {
                adView.destroy()
            }
        }
        val builder = AdRequest.Builder()
        AdMobExtras.applyExtras(builder)
        adView.loadAd(builder.build())
    }
}
