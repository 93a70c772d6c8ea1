/*
 * Reads the orientation from resources each time onEvent runs, so the tag follows rotations
 * instead of keeping the value from construction.
 */
package analytics.events2

import events.CustomEvent
import analytics.listener.EventListener2
import android.content.res.Configuration
import android.content.res.Resources

/**
 * Adds current screen orientation to every
 * analytics event.
 */
class OrientationEventEnricher(
    private val resources: Resources,
) : EventListener2 {

    override fun onEvent(eventBuilder: CustomEvent.Builder) {
        // Any value other than portrait or landscape, such as ORIENTATION_UNDEFINED or
        // ORIENTATION_SQUARE, becomes "undef".
        val orientation = when (resources.configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> "port"
            Configuration.ORIENTATION_LANDSCAPE -> "land"
            else -> "undef"
        }

        // The value comes first and the key second, in the same order as the other builder calls
        // in these files.
        eventBuilder.putValue(orientation, "orientation")
    }
}
