package app.billing.purchase

import com.android.billingclient.api.BillingClient

/**
 * Runs each task against the client taken from clientSource and returns the chained result.
 */
internal class PurchaseFlowMapper(
    private val clientHolder: BillingClientHolder
) : (PurchaseAcknowledgeTask) -> Any? {

    override fun invoke(action: PurchaseAcknowledgeTask): Any? {
        val executeOn = ExecuteOnAdapter(action)
        return clientHolder.clientSource
            .h { client: BillingClient -> executeOn(client) }
    }
}
