package analytics.controller

import com.lorrafen.analytics.event.Event

/**
 * Told of each event that a tracker has taken.
 */
internal typealias SendEventAction = (Event) -> Unit
