/*
 * Error callback for billing client streams that logs a fixed message without details.
 */
package app.billing5

import billing2.BillingModule

internal object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        BillingModule.d { "Billing client error" }
    }
}
