/*
 * Turns interstitial state codes into reports on the interstitial's stateObservable: 1 expired, 3
 * impression, 4 view failed, 5 click, 6 closed. Every report except expiry carries the placement.
 * A null or any other code reports nothing.
 */
package ads.interstitial

import com.lorrafen.ads.controller.interstitial.InterstitialImpl

internal class InterstitialStateHandler(private val interstitial: InterstitialImpl) :
    (Int?) -> Unit {
    override fun invoke(integer: Int?) {
        when (integer) {
            1 -> interstitial.stateObservable.reportExpired()
            4 -> interstitial.stateObservable.
                            reportViewFailed(interstitial.placement)
            3 -> interstitial.stateObservable.
                    reportImpression(interstitial.placement)
            5 -> interstitial.stateObservable.
                    reportClick(interstitial.placement)
            6 -> interstitial.stateObservable.
                            reportClosed(interstitial.placement)
        }
    }
}
