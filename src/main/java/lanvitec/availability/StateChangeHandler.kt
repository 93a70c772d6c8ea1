/*
 * Turns activity lifecycle records into availability transitions on AvailabilityProviderImpl. It
 * reads the event code from the pair's first element and the started-activity count from the
 * source.
 */
package lanvitec.availability

import activity.lifecycle.ActivityProvider
import io.reactivex.rxjava3.functions.Consumer

// Event 201 with no started activities switches to STATE_ACTIVATED, event 101 with one started activity to STATE_READY
internal class StateChangeHandler(
    private val source: ActivityProvider,
    private val owner: AvailabilityProviderImpl
) : Consumer<Pair<*, *>> {
    override fun accept(record: Pair<*, *>) {
        // first must be a Number or the cast throws. Codes other than 201 and 101 are ignored.
        when ((record.first as Number).toInt()) {
            201 -> {
                // The state check prevents repeat emissions: a second 201 while already
                // STATE_ACTIVATED sends nothing. state is set before onNext, so subscribers
                // calling isReady see the new value.
                if (source.getStartCount() == 0 && owner.state != AvailabilityProvider.STATE_ACTIVATED) {
                    owner.state = AvailabilityProvider.STATE_ACTIVATED
                    owner.stateSubject.onNext(owner.state)
                }
            }
            101 -> {
                if (source.getStartCount() == 1 && owner.state != AvailabilityProvider.STATE_READY) {
                    owner.state = AvailabilityProvider.STATE_READY
                    owner.stateSubject.onNext(owner.state)
                }
            }
        }
    }
}
