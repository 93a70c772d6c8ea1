package lanvitec.availability

import activity.lifecycle.ActivityStateMonitor
import android.app.Application
import android.content.Context
import dv.n_2
import ew.d_2

internal class AvailabilityProviderImpl(
        context: Context,
        activityMonitor: ActivityStateMonitor
) : AvailabilityProvider {
    override val application: Application = context.applicationContext as Application

    /**
     * Starts out activated, so isReady stays false until event 101 arrives with exactly one
     * started activity.
     */
    internal var state = AvailabilityProvider.STATE_ACTIVATED
    internal val stateSubject = d_2<Int>()

    init {
        // Collect state from activity callbacks
        rv.i_2(
                rv.n_2(activityMonitor.stateEvents, NotPausedPredicate(activityMonitor)), // skip events during configuration changes
                StateChangeHandler(activityMonitor, this), // update state if needed
                kv.a_2.d,
                kv.a_2.c
        ).y()
    }

    override fun observeState(forced: Boolean): n_2<Int> {
        return if (forced) {
            stateSubject.x(AvailabilityProvider.STATE_READY)
                .w(if (isReady()) 0L else 1L)
        } else {
            stateSubject
        }
    }

    /**
     * state is only changed by StateChangeHandler, so this follows the activity events.
     */
    override fun isReady(): Boolean = (state == AvailabilityProvider.STATE_READY)
}
