package lanvitec.availability

import activity.lifecycle.ActivityProvider
import io.reactivex.rxjava3.functions.Predicate

// Skips activity events that arrive while an activity is changing its configuration
internal class NotPausedPredicate(private val source: ActivityProvider) : Predicate<Pair<*, *>> {
    /**
     * The record is ignored, and only the provider's flag at the moment of the event decides.
     */
    override fun test(record: Pair<*, *>): Boolean {
        return !source.isConfigChanging()
    }
}
