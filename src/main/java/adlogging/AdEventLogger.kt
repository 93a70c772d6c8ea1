package adlogging

import app.analytics4.AdAttemptEventSender

/**
 * The ad attempt event sender, under the name the ads wiring gives it.
 */
typealias AdEventLogger = AdAttemptEventSender
