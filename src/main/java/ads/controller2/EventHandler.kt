package ads.controller2

import ads.controller.AdResult

class EventHandler(
    private val controller: RewardedAdControllerImpl,
    private val delay: Long
) : (AdResult<RewardedAd>) -> Unit {

    override fun invoke(result: AdResult<RewardedAd>) {
        // The config, when present, is tracked for success and failure alike.
        result.config?.let { controller.eventTracker.track(it) }

        when (result) {
            is AdResult.SuccessResult -> {
                // Set first so the report below reads the ad just loaded.
                controller.setPrimaryAd(result.ad)
                controller.reportFailedLoad(ad = controller.primaryAd, delay = delay)
            }
            is AdResult.FailResult -> {
                controller.reportFailedLoad(error = result.reason, delay = delay)
            }
        }
    }
}
