package mediatorconfig

import valvabex.AdTypeEventSource

/**
 * The ad type event source, under the name the ads wiring gives it.
 */
typealias AdInstanceTracker = AdTypeEventSource
