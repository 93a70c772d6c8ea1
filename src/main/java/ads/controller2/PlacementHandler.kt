/*
 * Translates each rewarded state code into one logger report, passing the placement in every case
 * except expiry (1). Codes outside 1 and 3 to 7, and null, log nothing.
 */
package ads.controller2

import com.lorrafen.ads.controller.rewarded.RewardedImpl

class PlacementHandler(private val rewarded: RewardedImpl) : (Int?) -> Unit {

    override fun invoke(state: Int?) {

        when (state) {
            1 -> rewarded.logger.reportExpired()
            4 -> rewarded.logger.reportImpression(rewarded.placement)
            3 -> rewarded.logger.reportClick(rewarded.placement)
            5 -> rewarded.logger.reportFinished(rewarded.placement)
            6 -> rewarded.logger.reportClosed(rewarded.placement)
            7 -> rewarded.logger.reportViewFailed(rewarded.placement)
        }
    }
}
