/*
 * Picks the first entry, throwing NoSuchElementException on an empty list.
 */
package billing.products

import com.android.billingclient.api.ProductDetails

internal val FirstProductSelector: (List<ProductDetails>) -> ProductDetails = { it.first() }
