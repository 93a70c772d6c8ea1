/*
 * Starts Play Billing purchase flows: the product's details are fetched by id, a
 * PurchaseFlowAction is run against the billing client stream, and any failure is published to
 * purchaseResults as a PaymentTransactionFailedEvent before it reaches the caller. Subscription
 * purchases reuse the same flow with the first offer's token.
 */
package app.billing

import android.app.Activity
import app.billing.events.BillingEvent
import app.billing.events.PaymentTransactionFailedEvent
import app.billing4.BillingException
import billing.products.ProductDetailsRepository
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject

class BillingPurchaserImpl internal constructor(
    private val billingClient: Flowable<BillingClient>,
    private val productSource: ProductDetailsRepository,
    private val purchaseResults: PublishSubject<BillingEvent>
) : BillingPurchaser {

    /**
     * @see [BillingPurchaser.purchaseWithOffer]
     */
    override fun purchaseWithOffer(activity: Activity, productId: String, offerToken: String): Completable {
        // The Single is turned into a Flowable so it can be flat-mapped into a Completable.
        val products = productSource.fetchSingle(productId).toFlowable()
        return products.flatMapCompletable { productDetails: ProductDetails ->
            buildPurchaseFlow(activity, productDetails, offerToken)
        }
    }

    fun buildPurchaseFlow(
        activity: Activity,
        productDetails: ProductDetails,
        offerToken: String
    ): Completable {
        val action = PurchaseFlowAction(activity, productDetails, offerToken)
        val actionFlow: Flowable<PurchaseFlowAction> = Flowable.just(action)
        // The action runs on each BillingClient that billingClient emits.
        val purchaseFlow = actionFlow.flatMap { purchaseAction: PurchaseFlowAction ->
            billingClient.flatMap(purchaseAction::executeOn)
        }
        // Emitted items are dropped, so the Completable only completes or fails; doOnError reports
        // the failure but still passes it on.
        return purchaseFlow.ignoreElements().doOnError { throwable: Throwable ->
                purchaseResults.onNext(
                    PaymentTransactionFailedEvent(
                        productId = productDetails.productId,
                        exception = BillingException.fromThrowable(throwable)
                    )
                )
            }
    }

    /**
     * @see [BillingPurchaser.purchaseSubscription]
     */
    override fun purchaseSubscription(activity: Activity, productId: String): Completable {
        val products = productSource.fetchSingle(productId).toFlowable()
        return products.flatMapCompletable { productDetails: ProductDetails ->
            val subscriptionOfferDetails = productDetails.subscriptionOfferDetails
            // A missing offer list gives an empty token; an empty list makes get(0) throw, and
            // that error skips the failure event sent in buildPurchaseFlow.
            val offerToken = subscriptionOfferDetails?.get(0)?.offerToken.orEmpty()
            buildPurchaseFlow(activity, productDetails, offerToken)
        }
    }
}
