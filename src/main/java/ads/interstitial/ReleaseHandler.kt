/*
 * Reacts to each state from the controller's stream: 2 starts the policy, 3 drops only the retry
 * subscription, 4, 6 and 7 release everything, and anything else is ignored.
 */
package ads.interstitial

internal class ReleaseHandler(private val machine: BaseInterstitialController) :
    (Int?) -> Unit {
    override fun invoke(integer: Int?) {
        when (integer) {
            2 -> machine.start()

            // Leaves the load and monitor subscriptions alive, so a later 4, 6 or 7 still reaches
            // release.
            3 -> {
                val local = machine.retrySubscription
                if (local != null) {
                    local.dispose()
                }
                machine.retrySubscription = null
            }

            4,
            6,
            7 -> machine.release()
        }
    }
}
