/*
 * Serves as the error handler for config requests in ConfigEventHandler and
 * ConnectionChangeHandler.
 */
package app.privatra

object ConditionalErrorLogger: (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        error.message?.let {
        }
    }
}
