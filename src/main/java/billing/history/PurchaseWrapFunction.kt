/*
 * Converts a billing library purchase into an unacknowledged BillingPurchase built from its
 * original JSON and signature.
 */
package billing.history

import app.billing3.BillingPurchase
import com.android.billingclient.api.Purchase
import org.json.JSONException

internal object PurchaseWrapFunction {

    fun compute(purchase: Purchase): BillingPurchase? =
        try {
            BillingPurchase(
                    json = purchase.originalJson,
                    signature = purchase.signature,
                    acknowledged = false)
        } catch (ignore: JSONException) {
            // A JSONException while parsing yields null instead of propagating.
            null
        }
}
