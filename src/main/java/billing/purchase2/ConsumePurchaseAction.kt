/*
 * Consumes one purchase by its token through the billing client and turns the async callback into
 * a Flowable. The result is either one OK response code followed by completion, or an error that
 * carries the failing code.
 */
package billing.purchase2

import billing3.BillingConnector
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ConsumeParams
import io.reactivex.FlowableEmitter

internal class ConsumePurchaseAction(
    private val purchaseToken: String,
) : BillingConnector<Int>() {

    override fun subscribe(emitter: FlowableEmitter<Int>) {
        val params = ConsumeParams.newBuilder()
            .setPurchaseToken(purchaseToken)
            .build()
        // Throws if no client was set before subscribe runs.
        val billingClient = requireNotNull(client)
        // No value is emitted on failure, so a downstream firstOrError receives the error rather
        // than an empty stream.
        billingClient.consumeAsync(params) { billingResult, _ ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                emitter.onNext(billingResult.responseCode)
                emitter.onComplete()
            } else {
                emitter.onError(IllegalStateException("Consume failed: ${billingResult.responseCode}"))
            }
        }
    }
}
