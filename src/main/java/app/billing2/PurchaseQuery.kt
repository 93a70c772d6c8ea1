/*
 * Asks the Play Billing client for the purchases of one product type and passes the result into an
 * RxJava Flowable emitter. The client field comes from BillingConnector and must already be set
 * when subscribe runs. An OK response emits the list once and then completes; any other code ends
 * the stream with a BillingException built from that code.
 */
package app.billing2

import app.billing4.BillingException
import billing3.BillingConnector
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import io.reactivex.FlowableEmitter

internal class PurchaseQuery(
    private val productType: String
) : BillingConnector<List<Purchase>>() {

    override fun subscribe(emitter: FlowableEmitter<List<Purchase>>) {
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(productType)
            .build()

        // requireNotNull throws IllegalArgumentException when client is null, so no query is
        // started.
        requireNotNull(client)
            .queryPurchasesAsync(params) { billingResult, purchases ->
                when (billingResult.responseCode) {
                    BillingClient.BillingResponseCode.OK -> {
                        emitter.onNext(purchases)
                        emitter.onComplete()
                    }
                    else -> emitter.onError(
                        BillingException.fromCode(billingResult.responseCode)
                    )
                }
            }
    }
}
