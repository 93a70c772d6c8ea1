package lanvitec.availability

import activity.lifecycle.ActivityProvider
import hw.i_2

// Skips activity events that arrive while an activity is changing its configuration
internal class NotPausedPredicate(private val source: ActivityProvider) : (i_2<*, *>) -> Boolean {
    /**
     * The record is ignored, and only the provider's flag at the moment of the event decides.
     */
    override fun invoke(record: i_2<*, *>): Boolean {
        return !source.isConfigChanging
    }
}
