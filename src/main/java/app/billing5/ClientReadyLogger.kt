/*
 * Subscriber callback that logs each billing client the connection emits, ignoring the client
 * itself.
 */
package app.billing5

import billing2.BillingModule
import com.android.billingclient.api.BillingClient

internal object ClientReadyLogger : (BillingClient) -> Unit {
    override fun invoke(client: BillingClient) {
        BillingModule.d { "Billing client ready" }
    }
}
