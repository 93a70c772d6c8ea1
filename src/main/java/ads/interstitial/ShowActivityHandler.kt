/*
 * Starts a mediator interstitial load for an activity after logging the MEDIATOR bid strategy. It
 * reads the request time and the mediator config, then checks in order that the provider is
 * initialized, the config is enabled and a request is allowed. The first failed check returns an
 * immediate LoadResult.Fail with its message. Only when all three pass is a MaxInterstitialLoader
 * built from config, activity, provider, app id and request time and wrapped by sv.c_2.
 */
package ads.interstitial

import android.app.Activity
import ads.load.LoadResult
import ads.applovin.MaxInterstitialLoader

internal class ShowActivityHandler(private val controller: InterstitialControllerImpl) :
    (Activity) -> dv.t_2<LoadResult> {
    override fun invoke(activity: Activity): dv.t_2<LoadResult> {
        controller.sessionEvents.b(BidStrategy.MEDIATOR)
        val impressionId = controller.appInfo.id
        val provider = controller.mediatorConfig.provider
        // The time is taken before the checks, so the loader gets the moment the handler ran.
        val requestTime = provider.clock.now()
        val config = provider.configProvider.getConfig().mediatorConfig
        val result: dv.t_2<LoadResult>
        if (!provider.isInitialized()) {
            result = dv.t_2.g<LoadResult>(LoadResult.Fail("Provider not initialized.", null))
        } else if (!config.isEnabled) {
            result = dv.t_2.g<LoadResult>(LoadResult.Fail("Provider disabled.", null))
        } else if (!provider.isRequestAllowed()) {
            result = dv.t_2.g<LoadResult>(LoadResult.Fail("Request Rate Limited.", null))
        } else {
            val loader = MaxInterstitialLoader(config, activity, provider, impressionId, requestTime)
            result = sv.c_2(loader)
        }
        return result
    }
}
