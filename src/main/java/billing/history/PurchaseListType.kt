/*
 * Gson type token for deserializing the stored list of purchases.
 */
package billing.history

import com.android.billingclient.api.Purchase
import com.google.gson.reflect.TypeToken

internal class PurchaseListType : TypeToken<ArrayList<Purchase>>()
