package app.consent2

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

internal class ConsentChangeHandler(private val outer: EtsEventDispatcher) : (Boolean) -> Unit {
    override fun invoke(isEnabled: Boolean) {
        if (isEnabled) {
            outer.logger::class.java
            outer.cache.set(outer.flow.flatMapCompletable { EventCompletableFactory(outer)(it) }.subscribe())
        } else {
            outer.logger::class.java
            // The cache is cleared before the io cleanup below starts.
            outer.cache.set(null)
            // Cleanup (stored immediate events go back to the batch queue) runs on io; errors are
            // reported, then swallowed so the subscriber sees none.
            Completable.fromAction { outer.sink.flush() }
                .subscribeOn(Schedulers.io())
                .doOnComplete { outer.logger.d { "Immediate events requeued" } }
                .doOnError { outer.logger.e { "Requeueing immediate events failed: ${it.message}" } }
                .onErrorComplete()
                .subscribe()
        }
    }
}
