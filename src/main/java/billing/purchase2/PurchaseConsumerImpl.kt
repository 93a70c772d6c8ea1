/*
 * Consumes the stored purchase that contains a product id. It finds exactly one matching purchase
 * in the history store, runs a ConsumePurchaseAction on the billing client stream, and publishes
 * failed or finished events on the shared subject. The returned Completable does nothing until it
 * is subscribed.
 */
package billing.purchase2

import app.billing.events.BillingEvent
import app.billing.events.ConsumeTransactionFailedEvent
import app.billing.events.ConsumeTransactionFinishedEvent
import app.billing4.BillingException
import billing.history.PurchaseHistoryStore
import billing2.BillingModule
import com.android.billingclient.api.BillingClient
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject

/**
 * Implementation of [PurchaseConsumer].
 */
internal class PurchaseConsumerImpl(
    private val billing: PurchaseHistoryStore,
    private val client: Flowable<BillingClient>,
    private val events: PublishSubject<BillingEvent>,
) : PurchaseConsumer {

    override fun consume(productId: String): Completable {
        // Both no match and several matches fail singleOrError; for example, two stored purchases
        // that contain the id.
        return Flowable.fromIterable(billing.purchases.value!!)
            .filter { purchase -> purchase.products.contains(productId) }
            .singleOrError()
            .doOnError {
                // This handler sees only lookup failures. Consume failures are reported by the
                // inner handler, so each error produces one failed event.
                events.onNext(ConsumeTransactionFailedEvent(productId))
            }
            .flatMapCompletable { purchase ->
                Flowable.just(ConsumePurchaseAction(purchase.purchaseToken))
                    .flatMap { action -> client.flatMap(action::executeOn) }
                    // The client stream stays open while connected: the consume's one answer is
                    // taken as it comes.
                    .firstOrError()
                    .doOnError {
                        // The failed event names the purchase's first product, which may differ
                        // from productId when a purchase holds several products.
                        events.onNext(
                            ConsumeTransactionFailedEvent(
                                purchase.products[0],
                                BillingException.fromThrowable(it)
                            )
                        )
                    }
                    .doOnSuccess {
                        BillingModule.d { "$purchase consumed." }
                        // The finished event carries the whole purchase, not just the product id.
                        events.onNext(ConsumeTransactionFinishedEvent(purchase))
                    }
                    .ignoreElement()
            }
    }
}
