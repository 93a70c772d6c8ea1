package app.billing3

import com.android.billingclient.api.Purchase
import java.util.Objects

/**
 * Purchase subclass that carries a mutable acknowledged flag.
 */
class BillingPurchase(
        json: String,
        signature: String,
        var acknowledged: Boolean // Store acknowledged as a var
) : Purchase(json, signature) { // Pass only json and signature to super()

    // Derive productType from the autoRenewing key in the json
    val productType: String = if (json.contains("autoRenewing")) "subs" else "inapp"

    /**
     * Only products, orderId, packageName and purchaseToken are compared. acknowledged and
     * signature are ignored, so hashCode uses the same four fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as BillingPurchase
        return products == other.products &&
               orderId == other.orderId &&
               packageName == other.packageName &&
               purchaseToken == other.purchaseToken
    }

    override fun hashCode(): Int {
        return Objects.hash(products, orderId, packageName, purchaseToken)
    }

    companion object
}
