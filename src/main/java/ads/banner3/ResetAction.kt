/*
 * Clears the receiver's timer, then runs its expiry action.
 */
package ads.banner3

internal class ResetAction(private val receiver: TimerState) : () -> Unit {

    override fun invoke() {
        receiver.timer = null
        receiver.onExpired()
    }
}
