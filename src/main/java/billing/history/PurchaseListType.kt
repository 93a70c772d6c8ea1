package billing.history

import com.android.billingclient.api.Purchase
import iq.a_2

/**
 * Its type makes gson.fromJson read purchases as ArrayList<Purchase>.
 */
internal class PurchaseListType : a_2<ArrayList<Purchase>>()
