package ads.admanager2

import ads.mediation.AdResult
import app.ads.admanager.AdManagerDalvaVelAdapter
import app.ads3.BidStrategy
import app.banner.BannerAd
import app.banner.BannerContainer
import app.banner.BannerPosition
import com.google.android.gms.ads.admanager.AdManagerAdView
import dalvavel.BannerDalvaVelParams
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Loads one Google Ad Manager post-bid banner per subscription, sized as the banner settings size
 * post-bid banners, and reports the result through the emitter.
 */
internal class BannerFetchTask(
    private val container: BannerContainer,
    private val loader: BannerLoader,
    private val adUnitId: String,
    private val params: BannerDalvaVelParams,
    private val price: Double,
    private val requestTime: Long,
    private val position: BannerPosition,
) : SingleOnSubscribe<AdResult<BannerAd>> {

    override fun subscribe(emitter: SingleEmitter<AdResult<BannerAd>>) {
        val context = container.context
        val adView = AdManagerAdView(context)
        adView.adUnitId = adUnitId
        adView.setAdSize(loader.config2.createAdSize(context, BidStrategy.DALVAVEL))
        // Shared by the load listener and the cancel hook: true until the ad is loaded.
        val loadingFlag = AtomicBoolean(true)
        adView.adListener = DalvaVelAdListener(loader, params, adView, price, requestTime, adUnitId, position, loadingFlag, container, emitter)
        // Disposing while the load is pending destroys the view; a loaded view belongs to its ad.
        emitter.setCancellable {
            if (loadingFlag.get()) {
                adView.destroy()
            }
        }
        adView.loadAd(AdManagerDalvaVelAdapter.createAdManagerRequest())
    }
}
