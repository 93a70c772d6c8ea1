package app.billing

import android.app.Activity
import app.billing.events.BillingEvent
import app.billing.events.PaymentTransactionFailedEvent
import app.billing4.BillingException
import billing.products.ProductDetailsRepository
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import dv.g
import ew.d_2
import nv.i_2
import ov.l_2
import ov.p_2
import ov.r_2

/**
 * Purchases go through the given billing client. Failures are published to purchaseResults.
 */
class BillingPurchaserImpl internal constructor(
    private val billingClient: g<BillingClient>,
    private val productSource: ProductDetailsRepository,
    private val purchaseResults: d_2<BillingEvent>
) : BillingPurchaser {

    /**
     * @see [BillingPurchaser.purchaseWithOffer]
     */
    override fun purchaseWithOffer(activity: Activity, productId: String, offerToken: String): dv.a_2 {
        val products = productSource.fetchSingle(productId).q()
        kv.b_2.b(Int.MAX_VALUE, "maxConcurrency")
        // Each fetched product is mapped to its purchase flow.
        return l_2(products) { productDetails: ProductDetails ->
            buildPurchaseFlow(activity, productDetails, offerToken)
        }
    }

    /**
     * Builds the purchase flow for one product using the given offer token.
     */
    fun buildPurchaseFlow(
        activity: Activity,
        productDetails: ProductDetails,
        offerToken: String
    ): i_2 {
        val action = PurchaseFlowAction(activity, productDetails, offerToken)
        val actionFlow: g<PurchaseFlowAction> = r_2(action)
        val purchaseFlow = actionFlow.h { purchaseAction: PurchaseFlowAction ->
            billingClient.h(purchaseAction::executeOn)
        }
        // Any error is reported to purchaseResults as a PaymentTransactionFailedEvent carrying the
        // product id and the mapped reason.
        return i_2(
            p_2(purchaseFlow),
            { throwable: Throwable ->
                purchaseResults.b(
                    PaymentTransactionFailedEvent(
                        productId = productDetails.productId,
                        reason = BillingException.fromThrowable(throwable)
                    )
                )
            },
            kv.a_2.c
        )
    }

    /**
     * @see [BillingPurchaser.purchaseSubscription]
     */
    override fun purchaseSubscription(activity: Activity, productId: String): dv.a_2 {
        val products = productSource.fetchSingle(productId).q()
        kv.b_2.b(Int.MAX_VALUE, "maxConcurrency")
        return l_2(products) { productDetails: ProductDetails ->
            val subscriptionOfferDetails = productDetails.subscriptionOfferDetails
            // Uses the token of the first subscription offer. It is empty when there are no offer
            // details or the token is null. An empty offer list throws IndexOutOfBoundsException.
            val offerToken = subscriptionOfferDetails?.get(0)?.offerToken.orEmpty()
            buildPurchaseFlow(activity, productDetails, offerToken)
        }
    }
}
