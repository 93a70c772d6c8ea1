/*
 * Retry policy that moves an interstitial's state forward on retry ticks. Retries 1 and 2 act only
 * while the state is 2, setting 4 (NOT_SHOWN) or 3 (SHOWN). Retry 3 sets 6 (CLOSED) when isReady2
 * holds. Each change is reported through reportStateFix before setState runs.
 */
package ads.interstitial

import com.lorrafen.ads.controller.interstitial.InterstitialImpl
import io.reactivex.subjects.BehaviorSubject

internal class InterstitialStateMachine(private val interstitial: InterstitialImpl,
                                        stateSubject: BehaviorSubject<Int>) :
        BaseInterstitialController(stateSubject) {

    override fun onRetry(retryCount: Int) {
        var newState: Int? = null

        when (retryCount) {
            1 -> if (interstitial.state == 2) {
                newState = 4
            }

            2 -> if (interstitial.state == 2) {
                newState = 3
            }

            3 -> if (interstitial.isReady2()) {
                newState = 6
            }

            else -> {}
        }

        // No fix applies, so nothing is reported and the state stays as it is.
        if (newState == null) {
            return
        }

        val message = when (retryCount) {
            1 -> "NOT_SHOWN"
            2 -> "SHOWN"
            3 -> "CLOSED"
            else -> "Not Implemented!"
        }
        interstitial.stateObservable.reportStateFix(message)
        interstitial.setState(newState)
    }
}
