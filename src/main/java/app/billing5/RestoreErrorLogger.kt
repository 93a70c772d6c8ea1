package app.billing5

import billinglog.BillingLogger

/**
 * Shared by the startup and post-consume restores. On failure the store is left unchanged.
 */
internal object RestoreErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        BillingLogger.d("Restore failed: ${error.message}")
    }
}
