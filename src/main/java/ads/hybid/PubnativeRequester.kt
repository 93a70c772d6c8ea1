/*
 * Answers DalvaVel banner requests for Pubnative. loadWith checks the bid's ad unit and the
 * registered container, then returns a Single whose load work runs in a BannerLoader only when the
 * Single is subscribed. Missing inputs are reported as FailResult values, not as errors.
 */
package ads.hybid

import app.di3.AppDependencies
import app.banner.BannerAd
import app.banner.BannerContainer
import app.container.DelegatingComponent
import io.reactivex.Single as t_2
import ads.mediation.AdResult
import dalvavel.BannerDalvaVelListenerBase
import dalvavel.BannerDalvaVelParams
import ads.pubnative.PubnativeConfigProvider
import io.reactivex.internal.operators.single.SingleCreate as c_2

internal class PubnativeRequester(
    component: DelegatingComponent
) : BannerDalvaVelListenerBase<Any, PubnativeAdapter>(
    provider = component.dependencies,
    calendar = component.calendar
) {

    val adapterConfig: AppDependencies = component.appDependencies

    /**
     * Read once at construction; the cast throws if the dependency provider is not a
     * PubnativeConfigProvider.
     */
    private val appToken: String =
        (component.dependencies.provider as PubnativeConfigProvider).config.appToken

    /** The app token, as the Java banner loader reads it. */
    @JvmField
    val networkKey: String = appToken

    /**
     * The banner container registered through setListener, null until then.
     */
    private val bannerContainer: BannerContainer?
        get() = listener

    override fun loadWith(
        adUnit: Pair<Double, Any>?,
        params: BannerDalvaVelParams,
        timeout: Long
    ): t_2<AdResult<BannerAd>> {
        if (adUnit == null) {
            return t_2.just(
                AdResult.FailResult(adNetwork, "", "Unable to serve ad due to missing adUnit.")
            )
        }
        // The pair holds the price and the ad unit; for example, Pair(1.25, 42) gives price 1.25
        // and id "42".
        val price = adUnit.first
        val adUnitId = adUnit.second.toString()

        val container = bannerContainer
        val position = container?.position

        // A container without a position is treated the same as no container.
        if (container == null || position == null) return t_2.just(
            AdResult.FailResult(
                network = adNetwork,
                adUnitId = adUnitId,
                message = "Not registered."
            )
        )

        // SingleCreate defers the load, so each subscription invokes the same BannerLoader again.
        return c_2(
            BannerLoader(
                container,
                this,
                adUnitId,
                params,
                price,
                timeout,
                position
            )
        )
    }
}
