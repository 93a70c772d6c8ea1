/*
 * Combines the in-app and subscription purchase queries into one list. Each query wraps a
 * PurchaseQuery and runs it through executeOn on the clients the provider Flowable emits, keeping
 * only the first emitted list.
 */
package app.billing2

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import io.reactivex.Flowable
import io.reactivex.Single

internal class PurchaseRepository(
    billingClientProvider: Flowable<BillingClient>
) {

    private val billingClientFlowable: Flowable<BillingClient> = billingClientProvider

    fun restore(): Single<List<Purchase>> {
        val inapp = queryPurchases(BillingClient.ProductType.INAPP)
        val subs = queryPurchases(BillingClient.ProductType.SUBS)

        // zip waits for both queries and fails if either fails; subscriptions come first, so subs
        // [a] and inapp [b] give [a, b].
        return Single.zip(inapp, subs) { inapp, subs ->
            subs + inapp
        }
    }

    private fun queryPurchases(productType: String): Single<List<Purchase>> {
        // firstOrError fails with NoSuchElementException if the flow completes without emitting a
        // list.
        return Flowable.just(PurchaseQuery(productType))
            .flatMap { action -> billingClientFlowable.flatMap(action::executeOn) }
            .firstOrError()
    }
}
