package app.broadcast

import dv.g
import iv.f_2

open class RetryPolicy(
    val retryRule : IntArray,
    val repeatLast : Boolean
) : f_2<g<Throwable>, g<Long>> {

    override fun apply(attempts : g<Throwable>) : g<Long> {
        return attempts.h(RetryDelayFunction(this))
    }

    open fun reset() {

    }

    /**
     * Advances once per retry; the base reset never rewinds it.
     */
    internal var index : Int = 0
}
