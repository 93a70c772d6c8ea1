package eventsource

/**
 * The banner managers' name for the revenue stream their cycles publish to.
 */
typealias EventSource = events.EventStream
