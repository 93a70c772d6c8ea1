/*
 * Loads AdMob native post-bid banners. loadWith takes the bid as an eCPM paired with an ad unit
 * identifier, and uses the banner container registered as the listener; when the bid, the
 * container or its position is missing it returns a FailResult Single at once, otherwise it passes
 * a NativeAdLoader to Single.create.
 */
package nativeads

import android.content.Context
import com.lorrafen.ads.AdNetwork
import io.reactivex.Single as t_2
import ads.mediation.AdResult
import ads.admob.postbid.NativePostBidDependencies
import app.banner.BannerAd
import app.banner.BannerContainer
import app.banner.BannerPosition
import app.di3.AppDependencies
import dalvavel.BannerDalvaVelListenerBase
import dalvavel.BannerDalvaVelParams
import ads.postbidlog.PostBidLog

internal class NativeBidLoader(args: NativePostBidDependencies) : BannerDalvaVelListenerBase<Any, AdMobNativeDalvaVelProvider>(args.provider, args.clock) {

    public val dependencies: AppDependencies = args.appDependencies

    /**
     * The banner container registered through setListener, null until then.
     */
    private val bannerContainer: BannerContainer?
        get() = listener

    override fun loadWith(
        bid: Pair<Double, Any>?,
        params: BannerDalvaVelParams,
        loadTime: Long
    ): t_2<AdResult<BannerAd>> {
        if (bid == null) {
            val network: AdNetwork = adNetwork
            return t_2.just(
                AdResult.FailResult(
                    network,
                    "",
                    "Unable to serve ad due to missing adUnit."
                )
            )
        }

        val eCPM: Double = bid.first
        // The bid's second value becomes the ad unit id through toString.
        val adUnitId: String = bid.second.toString()

        // only the logger instance is touched here
        PostBidLog.javaClass

        val container: BannerContainer? = bannerContainer
        val position: BannerPosition? = container?.position
        // Both the registered container and its position are required; the context may still be
        // null and is passed on as is.
        return if (container != null && position != null) {
            val ctx: Context? = container.context
            t_2.create(NativeAdLoader(ctx, adUnitId, this, params, eCPM, loadTime, position, container))
        } else {
            val network: AdNetwork = adNetwork
            t_2.just(
                AdResult.FailResult(
                    network,
                    "",
                    "Not registered."
                )
            )
        }
    }
}
