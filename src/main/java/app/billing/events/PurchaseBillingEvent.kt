package app.billing.events

import com.android.billingclient.api.Purchase

/**
 * Base class for all purchase related billing events.
 */
internal abstract class PurchaseBillingEvent(
    name: String,
    val purchase: Purchase
) : BillingEvent(name) {

    init {
        // Assumes at least one product. An empty products list throws here.
        params["productId"] = purchase.products[0]
        params["purchaseTime"] = purchase.purchaseTime.toString()
        params["orderId"] = purchase.orderId
    }
}
