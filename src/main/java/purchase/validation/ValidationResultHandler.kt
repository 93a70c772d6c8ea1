package purchase.validation

import app.billing3.BillingPurchase
import billing.history.MergeHistoryFunction
import billing.history.SetHistoryFunction
import io.reactivex.functions.Action

/**
 * Marks the purchases the server accepted in the purchase history, so they are not sent again.
 */
internal class ValidationResultHandler(
    private val validator: PurchaseValidator,
    private val purchases: List<BillingPurchase>
) : Action {

    override fun run() {
        purchases.forEach { it.acknowledged = true }
        val store = validator.settings
        SetHistoryFunction(store).compute(MergeHistoryFunction(store).compute(purchases)).subscribe()
    }
}
