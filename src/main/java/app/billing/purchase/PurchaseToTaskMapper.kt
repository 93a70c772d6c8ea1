/*
 * Wraps each Purchase in a new PurchaseAcknowledgeTask, so each purchase gets its own task.
 */
package app.billing.purchase

import com.android.billingclient.api.Purchase

internal object PurchaseToTaskMapper : (Purchase) -> PurchaseAcknowledgeTask {
    override fun invoke(purchase: Purchase): PurchaseAcknowledgeTask {
        return PurchaseAcknowledgeTask(purchase = purchase)
    }
}
