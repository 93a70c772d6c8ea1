/*
 * Receives a Throwable and discards it; NetworkAvailabilityInitializer passes it to doOnError.
 */
package session.events

internal val errorLogger: (Throwable) -> Unit = {
}
