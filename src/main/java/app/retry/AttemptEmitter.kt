package app.retry

import android.app.Activity
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Emits the activity resumed when the policy's first chain subscribes, if any, then completes; so
 * an activity that is already in front counts as well as one resumed later.
 */
internal class AttemptEmitter(private val policy: AbstractRetryPolicy) : ObservableOnSubscribe<Activity> {

    override fun subscribe(emitter: ObservableEmitter<Activity>) {
        policy.config.getResumedActivity()?.let { emitter.onNext(it) }
        emitter.onComplete()
    }
}
