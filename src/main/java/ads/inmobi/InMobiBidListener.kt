/*
 * Turns InMobi load callbacks for one bid into the result of a pending Single. A failure emits a
 * FailResult with InMobi's status message. A success builds an impression, a tracker and an
 * InMobiBannerAd, then emits a SuccessResult. Both paths use emitter.onSuccess, so this listener
 * never makes the Single fail. On success the shared isPostPlacement flag is cleared.
 */
package ads.inmobi

import dalvavel.BannerDalvaVelParams
import ads.impression.AdImpressionImpl
import ads.mediation.AdResult
import app.banner.BannerAd
import app.banner.BannerContainer
import app.banner.BannerPosition
import banner2.BannerInteractionTracker
import com.lorrafen.ads.AdNetwork
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiBanner
import com.inmobi.ads.listeners.BannerAdEventListener
import io.reactivex.SingleEmitter as u_2
import java.util.concurrent.atomic.AtomicBoolean

internal class InMobiBidListener(
    private val loader: InMobiBannerLoader,
    private val params: BannerDalvaVelParams,
    private val placementId: Long,
    private val price: Double,
    private val cacheSpotTime: Long,
    private val adUnitType: BannerPosition,
    private val isPostPlacement: AtomicBoolean,
    private val inMobiBanner: InMobiBanner,
    private val bannerContainer: BannerContainer,
    private val emitter: u_2<AdResult<BannerAd>>,
) : BannerAdEventListener() {

    override fun onAdLoadFailed(inMobiBanner: InMobiBanner, requestStatus: InMobiAdRequestStatus) {
        emitter.onSuccess(AdResult.FailResult(loader.adNetwork, placementId.toString(), requestStatus.message))
    }

    override fun onAdLoadSucceeded(inMobiBanner: InMobiBanner, adMetaInfo: AdMetaInfo) {
        // The impression spans from cacheSpotTime to the loader clock at load time, and its
        // revenue is the bid price as passed in.
        val impression = AdImpressionImpl(
            adType = loader.config,
            id = params.impressionId,
            revenue = price,
            startTime = cacheSpotTime,
            endTime = loader.calendar.timeMillis,
            network = AdNetwork.INMOBI_DALVAVEL,
            networkPlacement = placementId.toString(),
            creativeId = adMetaInfo.creativeID,
        )
        val tracker = BannerInteractionTracker(impression, adUnitType, params.placement, di = loader.dataSource)
        isPostPlacement.set(false)

        // provider must be an InMobiComponent, or this cast throws.
        val adNetwork: AdNetwork = (loader.provider as InMobiComponent).adNetwork
        val priority: Int = loader.priority

        // The same banner that loaded becomes the shown ad's view, placed in the container passed
        // to this listener.
        val bannerAd = InMobiBannerAd(this.inMobiBanner, impression, tracker, bannerContainer)
        emitter.onSuccess(
            AdResult.SuccessResult(
                network = adNetwork,
                adUnitId = placementId.toString(),
                price = price,
                priority = priority,
                ad = bannerAd,
            )
        )
    }
}
