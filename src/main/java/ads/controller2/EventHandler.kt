/*
 * Handles a mediator load result with a fixed delay. It tracks the result's config when one is
 * present. On success it installs the ad as primary and reports what the controller now holds; on
 * failure it reports the reason.
 */
package ads.controller2

import ads.controller.AdResult

class EventHandler(
    private val controller: RewardedAdControllerImpl,
    private val delay: Long
) : (AdResult) -> Unit {

    override fun invoke(result: AdResult) {
        result.config?.let { controller.eventTracker.track(it) }

        when (result) {
            is AdResult.SuccessResult -> {
                controller.setPrimaryAd(result.ad)
                controller.reportFailedLoad(ad = controller.primaryAd, time = delay)
            }
            is AdResult.FailResult -> {
                controller.reportFailedLoad(message = result.reason, time = delay)
            }
        }
    }
}
