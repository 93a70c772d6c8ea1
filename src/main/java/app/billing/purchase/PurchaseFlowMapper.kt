/*
 * For each BillingClient that the holder's flowable emits, runs the given task on that client and
 * merges the resulting string streams with flatMap, so the task runs once per emitted client.
 */
package app.billing.purchase

import com.android.billingclient.api.BillingClient
import io.reactivex.Flowable

internal class PurchaseFlowMapper(
    private val clientHolder: BillingClientHolder
) : (PurchaseAcknowledgeTask) -> Flowable<String> {

    override fun invoke(action: PurchaseAcknowledgeTask): Flowable<String> {
        val executeOn = ExecuteOnAdapter(action)
        return clientHolder.clientSource
            .flatMap { client: BillingClient -> executeOn(client) }
    }
}
