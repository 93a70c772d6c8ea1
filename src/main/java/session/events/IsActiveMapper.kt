/*
 * Identity mapping on a Boolean that returns the given isActive value unchanged.
 */
package session.events

internal val isActiveMapper: (Boolean) -> Boolean = { isActive ->
    isActive
}
