/*
 * Declares a typed function that takes one parameter and returns R.
 */
package functions

interface Function1<P1, R> : Function<R> {
    fun invoke(p1: P1): R
}
