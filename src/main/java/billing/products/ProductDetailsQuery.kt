package billing.products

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

    override fun execute(emitter: FlowableEmitter<List<ProductDetails>>) {
        val queryProducts = productIds.map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it)
                .setProductType(productType)
                .build()
        }
        val queryParams = QueryProductDetailsParams.newBuilder()
            .setProductList(queryProducts)
            .build()

        // client must be set before execute, or requireNotNull throws IllegalArgumentException.
        requireNotNull(client).queryProductDetailsAsync(queryParams) { result, list ->
            emitter.sendResult(result, list.productDetailsList)
        }
    }
}
