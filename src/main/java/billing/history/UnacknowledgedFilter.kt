/*
 * Singleton filter keeping only history entries not yet acknowledged; the pendingPurchases stream
 * is built on it.
 */
package billing.history

import app.billing3.BillingPurchase

internal class UnacknowledgedFilter private constructor() {

    companion object {
        val instance = UnacknowledgedFilter()
    }

    fun compute(set: Set<BillingPurchase>): List<BillingPurchase> {
        return set.filterNot { it.acknowledged }
    }
}
