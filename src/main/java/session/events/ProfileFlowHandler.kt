/*
 * Ignores the readiness flag and returns the config subject as a plain Observable, which replays
 * the latest config to new subscribers.
 */
package session.events

import app.serverevents.ServerEventsConfig
import io.reactivex.Observable

internal class ProfileFlowHandler(private val profile: SessionManager) :
    (Boolean) -> Observable<ServerEventsConfig> {
    override fun invoke(isProfileReady: Boolean): Observable<ServerEventsConfig> =
        profile.configSubject.hide()
}
