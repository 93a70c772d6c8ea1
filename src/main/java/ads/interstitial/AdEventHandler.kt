/*
 * Callback for a mediator load result. Any config attached to the result goes to the controller's
 * event tracker first. Then a success or a failure is passed to loadDalvavel, always with the
 * load's start time.
 */
package ads.interstitial

import ads.load.LoadResult

internal class AdEventHandler(private val controller: InterstitialControllerImpl,
                              private val startTime: Long) :
    (LoadResult) -> Unit {
    override fun invoke(result: LoadResult) {
        val config = result.config
        if (config != null) {
            controller.eventTracker.track(config)
        }

        when (result) {
            is LoadResult.Success -> {
                // Must run before the next line, because loadDalvavel is given the stored
                // controller.mediatorAd and not result.ad.
                controller.setMediatorAd(result.ad)
                controller.loadDalvavel(controller.mediatorAd, startTime = startTime)
            }
            is LoadResult.Fail -> {
                controller.loadDalvavel(reason = result.reason, startTime = startTime)
            }
        }
    }
}
