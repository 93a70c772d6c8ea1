/*
 * Publishes a merged history to subscribers at once, then returns a Completable that runs
 * SetHistoryAction only when subscribed.
 */
package billing.history

import app.billing3.BillingPurchase
import io.reactivex.Completable

internal class SetHistoryFunction(private val receiver: PurchaseHistoryStore) {

    fun compute(set: Set<BillingPurchase>): Completable {
        receiver.history.onNext(set)

        return Completable.fromAction(SetHistoryAction(receiver, set))
    }
}
