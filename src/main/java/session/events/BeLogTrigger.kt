/*
 * Accepts a Boolean and does nothing with it, returning Unit.
 */
package session.events

internal val beLogtrigger: (Boolean) -> Unit = {
}
