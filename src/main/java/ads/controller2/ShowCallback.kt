/*
 * Retry callback that corrects a rewarded ad's state when the recorded state disagrees with the
 * retry count, logging each correction.
 */
package ads.controller2

import com.lorrafen.ads.controller.rewarded.RewardedImpl
import io.reactivex.subjects.BehaviorSubject

class ShowCallback(
    private val rewarded: RewardedImpl,
    states: BehaviorSubject<Int>
) : BaseController(states) {

    // count: 1 = not shown, 2 = shown, 3 = closed
    override fun onRetry(count: Int) {

        // Example: count 2 while the state is 2 logs SHOWN and sets state 3. Count 3 checks
        // isShowing instead of the state, and any combination not listed leaves the state
        // unchanged.
        when {
            count == 1 && rewarded.state == 2 -> {
                rewarded.logger.reportStateFix("NOT_SHOWN")
                rewarded.setState(4)
            }

            count == 2 && rewarded.state == 2 -> {
                rewarded.logger.reportStateFix("SHOWN")
                rewarded.setState(3)
            }

            count == 3 && rewarded.isShowing() -> {
                rewarded.logger.reportStateFix("CLOSED")
                rewarded.setState(7)
            }
        }
    }
}
