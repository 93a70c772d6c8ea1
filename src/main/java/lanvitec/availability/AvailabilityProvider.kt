package lanvitec.availability

import android.app.Application
import dv.n_2

internal interface AvailabilityProvider {
    val application: Application
    fun isReady(): Boolean
    fun observeState(forced: Boolean): n_2<Int>

    companion object {
        // These values are compared by identity in isReady and StateChangeHandler, so they must
        // stay distinct.
        const val STATE_ACTIVATED = 100
        const val STATE_READY = 101
    }
}
