package billing.products

import app.billing4.BillingException
import billing3.BillingConnector
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import io.reactivex.FlowableEmitter

/**
 * Looks up all given ids in one request, all under one product type.
 */
class ProductDetailsQuery(
    private val productIds: List<String>,
    @BillingClient.ProductType private val productType: String
) : BillingConnector<List<ProductDetails>>() {

    override fun subscribe(emitter: FlowableEmitter<List<ProductDetails>>) {
        val queryProducts = productIds.map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it)
                .setProductType(productType)
                .build()
        }
        val queryParams = QueryProductDetailsParams.newBuilder()
            .setProductList(queryProducts)
            .build()

        // client must be set before subscribe, or requireNotNull throws IllegalArgumentException.
        requireNotNull(client).queryProductDetailsAsync(queryParams) { result, list ->
            // Nothing is emitted once the subscriber has cancelled. OK emits the whole list, even an
            // empty one, and completes; any other code ends the stream with a BillingException.
            if (emitter.isCancelled) return@queryProductDetailsAsync
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                emitter.onNext(list.productDetailsList)
                emitter.onComplete()
            } else emitter.onError(BillingException.fromCode(result.responseCode))
        }
    }
}
