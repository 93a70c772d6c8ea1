/*
 * Logs a failed purchase restore together with the throwable's message.
 */
package app.billing5

import billing2.BillingModule

internal object RestoreErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        BillingModule.d { "Restore failed: ${error.message}" }
    }
}
