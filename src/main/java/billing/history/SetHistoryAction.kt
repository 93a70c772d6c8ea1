package billing.history

import android.annotation.SuppressLint
import app.billing3.BillingPurchase
import io.reactivex.functions.Action

/**
 * Persists the given purchase history under the store's history key.
 */
internal class SetHistoryAction(
    private val store: PurchaseHistoryStore,
    private val history: Set<BillingPurchase>
) : Action {

    @SuppressLint("ApplySharedPref")
    override fun run() {
        store.prefs.edit()
            .putString("CwdA49LYqH8sR8kS", store.gson.toJson(history, PurchaseHistorySetType().type))
            .commit()
    }
}
