/*
 * Merges newly wrapped purchases into a copy of the stored history, replacing equal entries but
 * keeping their acknowledged flag.
 */
package billing.history

import app.billing3.BillingPurchase

internal class MergeHistoryFunction(private val store: PurchaseHistoryStore) {

    fun compute(list: List<BillingPurchase?>): Set<BillingPurchase> {
        val history = LinkedHashSet<BillingPurchase>().apply { addAll(store.history.value!!) }

        for (newPurchase in list.filterNotNull()) {
            val purchase = history
                    .find { it == newPurchase }

            if (purchase != null) {
                if (purchase.acknowledged) {
                    newPurchase.acknowledged = true
                }

                // Removing before adding moves the entry to the end of insertion order and stores
                // the new object.
                history.remove(purchase)
            }

            history.add(newPurchase)
        }

        return history
    }
}
