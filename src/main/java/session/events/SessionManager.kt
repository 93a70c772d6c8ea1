/*
 * Gathers session, identity, analytics and server-events dependencies in one object that the
 * handlers in this package read from. networkState is built from the context and the network
 * client. configSubject holds the latest ServerEventsConfig, and ProfileFlowHandler hands it out
 * as a stream.
 */
package session.events

import android.content.Context
import app.analytics6.Analytics
import app.analytics6.EventSink
import app.gzip.DefaultNetworkClient
import app.identity.AppIdentityApi
import app.identity.AppIdentityProvider
import app.serverevents.ServerEventsConfig
import app.serverevents2.ServerEventsComponent
import session.SessionTracker
import consent5.ConsentManager
import io.reactivex.subjects.BehaviorSubject

internal class SessionManager(
    context: Context,
    network: DefaultNetworkClient,
    consentManager: ConsentManager,
    sessionTracker: SessionTracker,
    settings: AppIdentityProvider
) {
    /**
     * Typed as session.SessionManager, which is a different type from this class even though the
     * simple name is the same.
     */
    val sessionTracker: session.SessionManager = sessionTracker
    val settings: AppIdentityApi = settings
    val analytics: EventSink = Analytics
    val networkState = ServerEventsComponent(context, network)
    val configSubject = BehaviorSubject.create<ServerEventsConfig>()

    /**
     * Subscribes to consent changes at construction and passes this manager to
     * ConsentChangeHandler, which is why every field above must be initialised before this block
     * runs.
     */
    init {
        consentManager.consentSettingsObservable()
            .subscribe(ConsentChangeHandler(this))
    }
}
