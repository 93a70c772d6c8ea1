package app.consent2

import config.ConfigRepository
import consent.ConsentCache
import consent.ConsentStore
import io.reactivex.disposables.SerialDisposable
import logging.Logger

class ConsentTracker(
    config: ConfigRepository,
    val source: ConsentSource,
    store: ConsentCache,
    val logger: Logger
) {
    val store: ConsentStore = store
    val disposables = SerialDisposable()

    init {
        // A load failure is caught so construction continues and the enabled stream still
        // subscribes.
        try { store.load() } catch (t: Throwable) { logger::class.java }
        config.observeEnabled().doOnNext(ConsentEnabledHandler(this)).subscribe()
    }
}
