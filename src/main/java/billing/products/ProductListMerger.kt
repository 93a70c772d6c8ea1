/*
 * Joins two product lists, placing the second list's items first.
 */
package billing.products

import com.android.billingclient.api.ProductDetails

internal val ProductListMerger: (List<ProductDetails>, List<ProductDetails>) -> List<ProductDetails> =
    { products1, products2 -> products2 + products1 }
