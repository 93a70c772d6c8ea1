/*
 * Declares a typed function that takes two parameters and returns R.
 */
package functions

interface Function2<P1, P2, R> : Function<R> {
    fun invoke(p1: P1, p2: P2): R
}
