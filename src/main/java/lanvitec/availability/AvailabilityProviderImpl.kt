/*
 * Tracks whether the app is ready from activity lifecycle events. In init, the monitor's events
 * pass through NotPausedPredicate into StateChangeHandler, which writes state and stateSubject
 * directly. That is why both fields are internal rather than private.
 */
package lanvitec.availability

import activity.lifecycle.ActivityStateMonitor
import android.app.Application
import android.content.Context
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

internal class AvailabilityProviderImpl(
        context: Context,
        activityMonitor: ActivityStateMonitor
) : AvailabilityProvider {
    override val application: Application = context.applicationContext as Application

    internal var state = AvailabilityProvider.STATE_ACTIVATED
    internal val stateSubject = PublishSubject.create<Int>()

    init {
        // Collect state from activity callbacks
        activityMonitor.getStateEvents()
                .filter(NotPausedPredicate(activityMonitor)) // skip events during configuration changes
                .subscribe(StateChangeHandler(activityMonitor, this)) // update state if needed
    }

    /**
     * isReady is checked when this is called, not at subscription. When forced and ready, the
     * subscriber gets STATE_READY first. Otherwise the seed is skipped and, as with the plain
     * PublishSubject, only later changes arrive.
     */
    override fun observeState(forced: Boolean): Observable<Int> {
        return if (forced) {
            stateSubject.startWith(AvailabilityProvider.STATE_READY)
                .skip(if (isReady()) 0L else 1L)
        } else {
            stateSubject
        }
    }

    override fun isReady(): Boolean = (state == AvailabilityProvider.STATE_READY)
}
