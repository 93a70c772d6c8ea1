/*
 * Throwable callback that reads the error's message and returns without rethrowing.
 */
package app.billing.purchase

internal object BillingErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.message
    }
}
