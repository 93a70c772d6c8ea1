package app.analytics3

import java.util.concurrent.atomic.AtomicBoolean
import uw.g0_2

class EventCountControllerToggle {

    val eventCountReached = AtomicBoolean(false)
    val toggleEnabled = AtomicBoolean(false)

    /**
     * isActive() is read once here, while both flags are still false.
     */
    val stateFlow = g0_2.g(isActive())


    fun isActive(): Boolean {
        return eventCountReached.get() && toggleEnabled.get()
    }
}
