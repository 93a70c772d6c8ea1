/*
 * Turns internal ad states into the smaller set of codes emitted on stateSubject, which starts at
 * 0 and replays its latest value to new subscribers. Two fields gate each other: setState records
 * requestedState and applies it only while currentState is 0 or 7. StateChangeHandler sets
 * currentState and applies only while requestedState is 0 or 7.
 */
package ads.interstitial
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class AdStateController {

    companion object {

        /**
         * Does nothing with the state, so the subscription in init has no effect.
         */
        private val StateLogger: (Int?) -> Unit = { Unit }
    }

    val stateSubject: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)

    /**
     * The state codes the game hears: 0 idle, 1 cached, 2 shown, 3 clicked, 4 closed.
     */
    val states: Observable<Int>
        get() = stateSubject

    /**
     * Both fields start at 7, which each gate treats as open.
     */
    var requestedState: Int = 7

    var currentState: Int = 7

    init {
        stateSubject
            .subscribe { StateLogger(it) }
    }

    fun setState(state: Int) {
        requestedState = state
        if (currentState == 0 ||
            currentState == 7
        ) {
            applyState(state)
        }
    }

    fun applyState(state: Int) {
        // Codes 1, 2 and any unlisted code emit nothing.
        when (state) {
            0 -> {
                val current = stateSubject.value
                // Skips a repeat 1, so subscribers do not see 1 twice in a row.
                if (current == null || current != 1) {
                    stateSubject.onNext(1)
                }
            }

            3 -> stateSubject.onNext(2)
            5 -> stateSubject.onNext(3)
            4, 6 -> stateSubject.onNext(4)
            // Example: requestedState 5 and currentState 7 emit 0. If either one is 0, 1 is
            // emitted instead.
            7 -> if (requestedState != 0 && currentState != 0) {
                stateSubject.onNext(0)
            } else {
                stateSubject.onNext(1)
            }
        }
    }
}
