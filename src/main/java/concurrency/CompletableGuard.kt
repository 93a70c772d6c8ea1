package concurrency

import io.reactivex.Completable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Lets one caller run a job while the others wait for it. The caller that turns [inProgress] from
 * false to true runs the job and calls [complete] when it ends, with success or error alike.
 */
class CompletableGuard {
    val inProgress = AtomicBoolean(false)

    private val completions = BehaviorSubject.createDefault(Unit)

    /**
     * Completes at once when no job runs, else when the running job calls [complete].
     */
    fun asCompletable(): Completable =
        completions.filter { !inProgress.get() }.firstOrError().ignoreElement()

    fun complete() {
        inProgress.set(false)
        completions.onNext(Unit)
    }
}
