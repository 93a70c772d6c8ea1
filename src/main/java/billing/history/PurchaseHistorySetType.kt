/*
 * Gson type token for deserializing the stored purchase history set.
 */
package billing.history

import app.billing3.BillingPurchase
import com.google.gson.reflect.TypeToken

internal class PurchaseHistorySetType : TypeToken<HashSet<BillingPurchase>>()
