package billing.history

import app.billing3.BillingPurchase
import iq.a_2

/**
 * Its type makes gson.fromJson read history as HashSet<BillingPurchase>.
 */
internal class PurchaseHistorySetType : a_2<HashSet<BillingPurchase>>()
