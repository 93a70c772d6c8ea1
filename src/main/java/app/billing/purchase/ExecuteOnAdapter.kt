package app.billing.purchase

import com.android.billingclient.api.BillingClient

/**
 * Lets a task run on whichever client is passed in.
 */
internal class ExecuteOnAdapter(
    private val receiver: PurchaseAcknowledgeTask
) : (BillingClient) -> Any? {
    override fun invoke(client: BillingClient): Any? {
        return receiver.executeOn(client)
    }
}
