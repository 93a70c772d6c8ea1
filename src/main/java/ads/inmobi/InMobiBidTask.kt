package ads.inmobi

import ads.mediation.AdResult
import app.banner.BannerAd
import app.banner.BannerContainer
import app.banner.BannerPosition
import com.inmobi.ads.InMobiBanner
import dalvavel.BannerDalvaVelParams
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Loads one InMobi post-bid banner per subscription and reports the result through the emitter.
 */
internal class InMobiBidTask(
    private val listener: BannerContainer,
    private val placementId: Long,
    private val loader: InMobiBannerLoader,
    private val params: BannerDalvaVelParams,
    private val price: Double,
    private val cacheSpotTime: Long,
    private val bannerPosition: BannerPosition,
) : SingleOnSubscribe<AdResult<BannerAd>> {

    override fun subscribe(emitter: SingleEmitter<AdResult<BannerAd>>) {
        val inMobiBanner = InMobiBanner(listener.context, placementId)
        // Shared by the load listener and the cancel hook: true until the ad is loaded.
        val isPostPlacement = AtomicBoolean(true)
        inMobiBanner.setListener(
            InMobiBidListener(loader, params, placementId, price, cacheSpotTime, bannerPosition, isPostPlacement, inMobiBanner, listener, emitter)
        )
        // Disposing while the load is pending destroys the banner; a loaded one belongs to its ad.
        emitter.setCancellable {
            if (isPostPlacement.get()) {
                inMobiBanner.destroy()
            }
        }
        inMobiBanner.load()
    }
}
