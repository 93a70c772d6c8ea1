/*
 * Handles the result of a purchase restore by keeping the purchases the connection's validator
 * accepts, acknowledging those still unacknowledged and adding them to the store. Unlike
 * onPurchasesUpdated it emits no events and does not merge the store's current purchases; a null
 * result ends up as an empty list.
 */
package app.billing5

import billing2.BillingModule
import com.android.billingclient.api.Purchase

internal class PurchasesRestoredHandler(
    private val receiver: BillingManager
) : (List<Purchase>?) -> Unit {
    override fun invoke(purchases: List<Purchase>?) {
        BillingModule.d { "Purchases restored: $purchases" }

        ArrayList<Purchase>().apply {
            purchases?.forEach {
                if (receiver.connection.validator.isValid(it)) {
                    BillingModule.d { "Valid purchase: $it" }
                    add(it)
                } else BillingModule.d { "Invalid purchase: $it" }
            }

            receiver.acknowledgePurchases(this)
            receiver.connection.store.addPurchases(this)
        }
    }
}
