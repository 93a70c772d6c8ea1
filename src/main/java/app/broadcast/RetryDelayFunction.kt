package app.broadcast

import dv.g
import dv.s_2
import java.util.concurrent.TimeUnit
import ov.l0_2

internal class RetryDelayFunction(
    private val rule : RetryPolicy
) : (Throwable) -> g<Long> {

    override fun invoke(throwable : Throwable) : g<Long> {

        val delays = rule.retryRule
        val index = rule.index

        val delay : Int

        // Each failure consumes the next delay in order.
        if (index < delays.size) {

            rule.index = index + 1
            delay = delays[index]

        } else {

            // Past the end: fail with the original throwable, or keep reusing the last delay.
            if (!rule.repeatLast) {
                return ov.h_2(kv.a_2.j_2<Any, Throwable>(throwable))
            }

            // With an empty array, last() throws NoSuchElementException.
            delay = delays.last()
        }

        rule.reset()

        val unit = TimeUnit.SECONDS
        val scheduler : s_2? = dw.a_2.b
        if (unit == null) {
            throw NullPointerException("unit is null")
        }
        if (scheduler == null) {
            throw NullPointerException("scheduler is null")
        }
        // Negative delays clamp to zero; {1, -2} waits 1s, then 0s.
        return l0_2(maxOf(0L, delay.toLong()), unit, scheduler)

    }
}
