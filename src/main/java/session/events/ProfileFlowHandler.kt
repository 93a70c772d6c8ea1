package session.events

import app.serverevents.ServerEventsConfig
import io.reactivex.Single

internal class ProfileFlowHandler(private val profile: SessionManager) :
    (Boolean) -> Single<ServerEventsConfig> {
    /**
     * The argument is ignored; the result depends only on configSubject.
     */
    override fun invoke(isProfileReady: Boolean): Single<ServerEventsConfig> =
        profile.configSubject.firstOrError()
}
