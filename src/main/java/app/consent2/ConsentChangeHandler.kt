package app.consent2

import actions.CompletionAction
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import tasks.IoSource

class ConsentChangeHandler(private val outer: EtsConsentDispatcher) : (Boolean) -> Unit {
    override fun invoke(isEnabled: Boolean) {
        if (isEnabled) {
            outer.logger::class.java
            outer.cache.set(outer.flow.flatMapCompletable(EventCompletableFactory(outer)).subscribe())
        } else {
            outer.logger::class.java
            // The cache is cleared before the io cleanup below starts.
            outer.cache.set(null)
            // Cleanup runs on io; errors are reported, then swallowed so the subscriber sees none.
            Completable.fromAction(IoSource(outer, 1))
                .subscribeOn(Schedulers.io())
                .doOnComplete(CompletionAction(outer, 1))
                .doOnError(IoSourceHandler(outer))
                .onErrorComplete()
                .subscribe()
        }
    }
}
