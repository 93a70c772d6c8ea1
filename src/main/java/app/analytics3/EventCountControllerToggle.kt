/*
 * Combines two atomic flags into one activity check, and seeds a state flow with that check's
 * value at construction.
 */
package app.analytics3

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow

class EventCountControllerToggle {

    val eventCountReached = AtomicBoolean(false)
    val toggleEnabled = AtomicBoolean(false)

    /**
     * Declared after both flags so that isActive() reads initialized values here; both start
     * false, so the flow starts at false.
     */
    val stateFlow = MutableStateFlow(isActive())


    fun isActive(): Boolean {
        return eventCountReached.get() && toggleEnabled.get()
    }
}
