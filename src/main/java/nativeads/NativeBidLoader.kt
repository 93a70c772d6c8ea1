package nativeads

import android.content.Context
import com.lorrafen.ads.AdNetwork
import dv.t_2
import ads.AdResult
import ads.admob.postbid.NativePostBidDependencies
import app.banner.BannerAd
import app.banner.BannerContainer
import app.banner.BannerPosition
import app.di3.AppDependencies
import dalvavel.BannerDalvaVelListenerBase
import dalvavel.BannerDalvaVelParams
import ads.postbidlog.PostBidLog

public class NativeBidLoader(args: NativePostBidDependencies) : BannerDalvaVelListenerBase(args.provider, args.clock) {

    public val dependencies: AppDependencies = args.appDependencies

    override fun loadWith(
        bid: Pair<Double, String>?,
        params: BannerDalvaVelParams,
        loadTime: Long
    ): t_2<AdResult<BannerAd>> {
        // Without a bid there is no ad unit to load, so an immediate failure is returned with an
        // empty ad unit id.
        if (bid == null) {
            val network: AdNetwork = adNetwork
            return t_2.g(
                AdResult.FailResult(
                    network,
                    "",
                    "Unable to serve ad due to missing adUnit."
                )
            )
        }

        val eCPM: Double = bid.first
        val adUnitId: String = bid.second

        // only the logger instance is touched here
        PostBidLog.instance.javaClass

        val container: BannerContainer? = bannerContainer
        val position: BannerPosition? = container?.position
        // A load needs both a container and its position. Without them the result is a "Not
        // registered." failure, not a request.
        return if (container != null && position != null) {
            val ctx: Context? = container.context
            // NativeAdLoader receives the bid's eCPM and ad unit together with the load time given
            // to this call.
            sv.c_2(NativeAdLoader(ctx, adUnitId, this, params, eCPM, loadTime, position, container))
        } else {
            val network: AdNetwork = adNetwork
            t_2.g(
                AdResult.FailResult(
                    network,
                    "",
                    "Not registered."
                )
            )
        }
    }
}
