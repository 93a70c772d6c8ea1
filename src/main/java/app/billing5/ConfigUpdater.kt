/*
 * Combines product fetching, purchasing and consuming into one contract and adds merging of extra
 * configuration entries.
 */
package app.billing5

import billing.purchase2.PurchaseConsumer
import billing.products.ProductDetailsFetcher
import app.billing.BillingPurchaser

interface ConfigUpdater : ProductDetailsFetcher, BillingPurchaser, PurchaseConsumer {
    fun updateConfig(extras: LinkedHashMap<String, String>)
}
