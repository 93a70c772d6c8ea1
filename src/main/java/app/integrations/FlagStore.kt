package app.integrations

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * The last flag set, and its changes as "true"/"false" text.
 */
internal open class FlagStore {
    private val state = BehaviorSubject.create<Boolean>()
    val flow: Observable<String> = state.map(Boolean::toString)

    fun set(value: Boolean) = state.onNext(value)
}

/** Whether tracking is enabled. */
internal class TrackingStore : FlagStore()

/** Whether the user consented. */
internal class ConsentStore : FlagStore()
