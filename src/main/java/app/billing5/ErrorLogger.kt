package app.billing5

import billinglog.BillingLogger

/**
 * Drops the error itself and logs a fixed line for client stream failures.
 */
internal object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        BillingLogger.d("Billing client error")
    }
}
