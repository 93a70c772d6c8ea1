package billing.history

import app.billing3.BillingPurchase

internal class SetHistoryFunction(private val receiver: PurchaseHistoryStore) {

    fun compute(set: Set<BillingPurchase>): nv.d_2 {
        // Memory is updated at once; persisting happens when the returned action runs.
        receiver.history.b(set)

        return nv.d_2(SetHistoryAction(receiver, set))
    }
}
