/*
 * Merges two streams and hands each emission to a TriggerConsumer. The session stream goes through
 * m with SessionStateMapper, keeps only state 101 and is logged. Each config emission from the
 * store is logged the same way. The merged stream is subscribed in init, so work begins at
 * construction.
 */
package app.consent2

import callbacks.TriggerConsumer
import config.ConfigRepository
import config.ConfigSource
import consent.ConsentCache
import consent.ConsentRepository
import delivery.EventSender
import io.reactivex.Observable
import logging.Logger
import session.SessionManager
import transport.TransportSender

class ConsentManager(
    store: ConfigRepository,
    sessionManager: SessionManager,
    repository: ConsentCache,
    sender: TransportSender,
    val logger: Logger
) {
    /**
     * Exposes the constructor arguments under the narrower ConfigSource, ConsentRepository and
     * EventSender types.
     */
    val store: ConfigSource = store
    val repository: ConsentRepository = repository
    val sender: EventSender = sender

    init {
        val connectedStates = sessionManager.observe()
            .m(SessionStateMapper)
            .filter(ConnectedStateFilter)
            .doOnNext(SessionLoggingHandler(this))
        val configs = store.observeConfig()
            .doOnNext(EventLoggingHandler(this))
        Observable.merge(connectedStates, configs)
            .doOnNext(TriggerConsumer(this, 19))
            .subscribe()
    }
}
