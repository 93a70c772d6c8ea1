/*
 * Looks up Play Billing product details, taking each id's type from PurchaseHistoryStore and
 * defaulting to SUBS. Each query wraps a ProductDetailsQuery, runs it on clients from
 * billingClientProvider and keeps the first result. fetchProducts splits ids by type and zips both
 * queries when both groups have ids.
 */
package billing.products

import billing.history.PurchaseHistoryStore
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import io.reactivex.Flowable
import io.reactivex.Single

internal class ProductDetailsRepository(
    private val subscriptionTypes: PurchaseHistoryStore,
    private val billingClientProvider: Flowable<BillingClient>
) : ProductDetailsFetcher {

    /**
     * firstOrError ends the stream at the first list; an empty stream errors with
     * NoSuchElementException.
     */
    private fun queryProductDetails(
        @BillingClient.ProductType productType: String,
        productIds: List<String>
    ): Single<List<ProductDetails>> = ProductDetailsQuery(
        productIds = productIds,
        productType = productType
    ).let { query ->
        Flowable.just(query)
            .flatMap { action ->
                billingClientProvider.flatMap(action::executeOn)
            }.firstOrError()
    }

    /**
     * An empty result makes first() throw, which the Single reports as an error.
     */
    fun fetchSingle(
        productId: String
    ) = queryProductDetails(
        productType = subscriptionTypes[productId] ?: BillingClient.ProductType.SUBS,
        productIds = listOf(productId)
    ).map(FirstProductSelector)

    override fun fetchProducts(productIds: ArrayList<String>): Single<List<ProductDetails>> {
        val inAppDetails = ArrayList<String>()
        val subsDetails = ArrayList<String>()

        for (id in productIds) {
            val type = subscriptionTypes[id] ?: BillingClient.ProductType.SUBS
            // Any type other than SUBS, such as INAPP, goes to the in-app group.
            if (BillingClient.ProductType.SUBS == type) {
                subsDetails.add(id)
            } else {
                inAppDetails.add(id)
            }
        }

        return when {
           //fetch inapp & subs details
            subsDetails.isNotEmpty() && inAppDetails.isNotEmpty() -> {
                val inAppProducts = queryProductDetails(
                    BillingClient.ProductType.INAPP,
                    inAppDetails
                )
                val subsProducts = queryProductDetails(
                    BillingClient.ProductType.SUBS,
                    subsDetails
                )

                // Waits for both queries, and the merged list puts subscription products before
                // in-app ones.
                Single.zip(
                    inAppProducts,
                    subsProducts,
                    ProductListMerger
                )
            }
            //fetch subs details
            subsDetails.isNotEmpty() -> {
                queryProductDetails(
                    BillingClient.ProductType.SUBS,
                    subsDetails
                )
            }
            //fetch inapp details
            else -> {
                // An empty productIds also ends here, querying INAPP with no ids.
                queryProductDetails(
                    BillingClient.ProductType.INAPP,
                    inAppDetails
                )
            }
        }
    }
}
