/*
 * Data class holding a single enabled flag, compared and copied by value.
 */
package app.serverevents

data class ServerEventsConfig(
    val isEnabled: Boolean
)
