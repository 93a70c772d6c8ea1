/*
 * Declares a typed function that takes no parameters and returns R.
 */
package functions

interface Function0<R> : Function<R> {
    fun invoke(): R
}
