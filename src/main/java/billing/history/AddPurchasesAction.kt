package billing.history

import android.annotation.SuppressLint
import com.android.billingclient.api.Purchase
import io.reactivex.functions.Action

/**
 * Persists the given purchase list under the store's purchases key.
 */
internal class AddPurchasesAction(
    private val store: PurchaseHistoryStore,
    private val purchases: List<Purchase>
) : Action {

    @SuppressLint("ApplySharedPref")
    override fun run() {
        store.prefs.edit()
            .putString("HwS19UnvPMNUvqtF", store.gson.toJson(purchases, PurchaseListType().type))
            .commit()
    }
}
