/*
 * Takes a ServerEventsConfig and ignores it, so calling it has no effect.
 */
package session.events

import app.serverevents.ServerEventsConfig

internal val configFlagLogger: (ServerEventsConfig) -> Unit = {
}
