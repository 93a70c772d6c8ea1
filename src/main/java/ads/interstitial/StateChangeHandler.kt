/*
 * Mirrors each controller state into the stateListener. Mirroring sets currentState and calls
 * applyState only while requestedState is 0 or 7, the counterpart of AdStateController.setState's
 * gate on currentState. State 3 only counts and is never mirrored. States 1, 4 and 6 clear the
 * cached ad first. State 7 is mirrored only when no ad is cached.
 */
package ads.interstitial

internal class StateChangeHandler(private val controller: InterstitialControllerImpl) :
    (Int?) -> Unit {
    override fun invoke(state: Int?) {
        when (state) {
            // currentState is left untouched, so setState keeps gating on the previous value.
            3 -> {
                val counter = controller.sessionCounter
                // Example: count2 goes from 4 to 5 on each state 3.
                counter.count2 = counter.count2 + 1
            }

            1 -> {
                controller.setCachedAd(null)

                val listener2 = controller.stateListener
                listener2.currentState = state!!
                if (listener2.requestedState == 0 ||
                    listener2.requestedState == 7) {

                    listener2.applyState(state)
                }
            }
            4, 6 -> {
                controller.setCachedAd(null)

                val listener2 = controller.stateListener
                listener2.currentState = state!!
                if (listener2.requestedState == 0 ||
                    listener2.requestedState == 7) {

                    listener2.applyState(state)
                }
            }
            7 -> {
                val cachedAd = controller.cachedAd
                // With an ad cached, state 7 is dropped and currentState keeps its previous value.
                if (cachedAd == null) {
                    val listener2 = controller.stateListener
                    listener2.currentState = state!!
                    if (listener2.requestedState == 0 ||
                        listener2.requestedState == 7
                    ) {
                            listener2.applyState(state)
                    }
                }
            }
            else -> {
                // A null state lands here, and state!! throws.
                val listener2 = controller.stateListener
                listener2.currentState = state!!
                if (listener2.requestedState == 0 ||
                    listener2.requestedState == 7
                ) {
                        listener2.applyState(state)
                }
            }
        }
    }
}
