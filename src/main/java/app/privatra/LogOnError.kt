/*
 * Error handler with an empty body, so any throwable passed is dropped.
 */
package app.privatra

object LogOnError: (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
    }
}
