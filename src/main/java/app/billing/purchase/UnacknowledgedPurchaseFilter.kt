/*
 * Keeps only purchases that are not yet acknowledged and whose purchaseState equals 1.
 */
package app.billing.purchase

import com.android.billingclient.api.Purchase

internal object UnacknowledgedPurchaseFilter : (Purchase) -> Boolean {
    override fun invoke(purchase: Purchase): Boolean {
        return !purchase.isAcknowledged && purchase.purchaseState == 1
    }
}
