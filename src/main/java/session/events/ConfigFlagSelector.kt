/*
 * Maps a ServerEventsConfig to its isEnabled flag, giving a Boolean predicate.
 */
package session.events

import app.serverevents.ServerEventsConfig

internal val configFlagSelector: (ServerEventsConfig) -> Boolean = {
    it.isEnabled
}
