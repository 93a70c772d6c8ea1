/*
 * Contract for fetching details of product ids as one RxJava Single.
 */
package billing.products

import com.android.billingclient.api.ProductDetails
import io.reactivex.Single

interface ProductDetailsFetcher {
    fun fetchProducts(productIds: ArrayList<String>): Single<List<ProductDetails>>
}
