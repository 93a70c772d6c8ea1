/*
 * Purchase-list predicate that ignores the list and passes only while the network is available.
 */
package purchase.validation

import app.billing3.BillingPurchase

internal class NetworkAvailabilityCheck(
    private val validator: PurchaseValidator
) : (List<BillingPurchase>) -> Boolean {

	override fun invoke(purchaseList: List<BillingPurchase>): Boolean =
			validator.networkClient.isNetworkAvailable()

}
