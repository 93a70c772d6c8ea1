/*
 * Throwable callback used as an onError handler; it returns without rethrowing.
 */
package analytics.controller

internal object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.message
    }
}
