package app.billing.purchase

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.Purchase
import app.billing4.BillingException
import billing3.BillingConnector
import com.android.billingclient.api.BillingClient
import io.reactivex.FlowableEmitter

/**
 * Acknowledges a single purchase, identified by its purchase token.
 */
internal class PurchaseAcknowledgeTask(private val purchase: Purchase) :
    BillingConnector<String>() {

    override fun subscribe(emitter: FlowableEmitter<String>) {
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()

        // Throws IllegalArgumentException if no client is set. OK emits the acknowledged token;
        // any other code ends the stream with an error.
        requireNotNull(client).acknowledgePurchase(params) { result ->
            if (emitter.isCancelled) return@acknowledgePurchase
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                emitter.onNext(params.purchaseToken)
                emitter.onComplete()
            } else emitter.onError(BillingException.fromCode(result.responseCode))
        }
    }
}
