/*
 * Turns a PurchaseAcknowledgeTask into a function from BillingClient to Flowable by calling the
 * task's executeOn with the client it is given.
 */
package app.billing.purchase

import com.android.billingclient.api.BillingClient
import io.reactivex.Flowable

internal class ExecuteOnAdapter(
    private val receiver: PurchaseAcknowledgeTask
) : (BillingClient) -> Flowable<String> {
    override fun invoke(client: BillingClient): Flowable<String> {
        return receiver.executeOn(client)
    }
}
