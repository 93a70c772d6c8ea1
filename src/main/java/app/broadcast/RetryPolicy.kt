/*
 * Turns a stream of failures into delay timers through RetryDelayFunction. The index field counts
 * the delays used so far, and reset is an empty hook that subclasses may override.
 */
package app.broadcast

import io.reactivex.Flowable
import io.reactivex.functions.Function

open class RetryPolicy(
    val retryRule : IntArray,
    val repeatLast : Boolean
) : Function<Flowable<Throwable>, Flowable<Long>> {

    override fun apply(attempts : Flowable<Throwable>) : Flowable<Long> {
        return attempts.flatMap(RetryDelayFunction(this)::invoke)
    }

    open fun reset() {

    }

    internal var index : Int = 0
}
