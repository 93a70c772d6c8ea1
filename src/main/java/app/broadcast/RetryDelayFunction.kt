/*
 * Maps each upstream failure to a timer that fires after the next delay, in seconds, from the
 * policy's retryRule. The index is kept on the policy, so successive failures step through the
 * array.
 */
package app.broadcast

import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

internal class RetryDelayFunction(
    private val rule : RetryPolicy
) : (Throwable) -> Flowable<Long> {

    override fun invoke(throwable : Throwable) : Flowable<Long> {

        val delays = rule.retryRule
        val index = rule.index

        val delay : Int

        // Example with retryRule [1, 5]: the first two failures wait 1 s and then 5 s. Later
        // failures wait 5 s if repeatLast is set; otherwise the error is passed on and retrying
        // ends.
        if (index < delays.size) {

            rule.index = index + 1
            delay = delays[index]

        } else {

            if (!rule.repeatLast) {
                return Flowable.error(throwable)
            }

            delay = delays.last()
        }

        rule.reset()

        val unit = TimeUnit.SECONDS
        val scheduler : Scheduler? = Schedulers.computation()
        if (unit == null) {
            throw NullPointerException("unit is null")
        }
        if (scheduler == null) {
            throw NullPointerException("scheduler is null")
        }
        // Negative entries are clamped to zero, so the retry happens at once.
        return Flowable.timer(maxOf(0L, delay.toLong()), unit, scheduler)

    }
}
