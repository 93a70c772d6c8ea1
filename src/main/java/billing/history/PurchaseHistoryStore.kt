package billing.history

import ads.partner.PreferencesProvider
import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import app.billing3.BillingPurchase
import com.android.billingclient.api.Purchase
import com.lorrafen.billing.entity.PurchaseInfoSerializer
import com.lorrafen.billing.entity.PurchaseSerializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * Stores the actual list of purchases and the purchase history.
 */
internal class PurchaseHistoryStore(context: Context) {


    val purchases: ew.a_2<List<Purchase>>
    val history: ew.a_2<Set<BillingPurchase>>

    /**
     * Both stored keys are read through this Gson, so these adapters define the persisted format.
     */
    val gson: Gson = GsonBuilder()
        .registerTypeAdapter(Purchase::class.java, PurchaseSerializer())
        .registerTypeAdapter(BillingPurchase::class.java, PurchaseInfoSerializer())
        .create()

    /**
     * Changing this file name or the key strings below leaves earlier stored data unread.
     */
    val prefs: SharedPreferences = PreferencesProvider.getPreferences(context, "jK72NxXfzQJD3NNR")
    val cache = LinkedHashMap<String, BillingPurchase>()

    /**
     * An absent key makes Gson return null, so loading falls back to an empty collection.
     */
    init {
        // load stored purchases and history
        purchases = ew.a_2.G(gson
            .fromJson<List<Purchase>>(prefs.getString("HwS19UnvPMNUvqtF", null), PurchaseListType().type)
            ?: emptyList())

        history = ew.a_2.G(gson
            .fromJson<HashSet<BillingPurchase>>(prefs.getString("CwdA49LYqH8sR8kS", null), PurchaseHistorySetType().type)
            ?: LinkedHashSet())

        // autosync history on new purchase list changes
        rv.q_2(
            purchases.k()
                .w(1L)
                .u(dw.a_2.b),
            ::syncHistory
        )
            .i()
    }

    @SuppressLint("ApplySharedPref")
    fun addPurchases(purchases: ArrayList<Purchase>) {
        // The in-memory list updates before the AddPurchasesAction write is scheduled.
        this.purchases.b(purchases)
        nv.d_2(AddPurchasesAction(this, purchases))
            .k(dw.a_2.b)
            .i()
    }

    // wraps the purchases, merges them into the history and stores the result
    private fun syncHistory(list: List<Purchase>): nv.h_2 {
        // Unparseable purchases wrap to null; MergeHistoryFunction drops them.
        val wrapped = rv.b0_2(rv.v_2(list), PurchaseWrapFunction::compute)
        kv.b_2.b(16, "capacityHint")
        // Only non-empty wrapped lists go on to rewrite history.
        val nonEmpty = pv.f_2(rv.y0_2(wrapped), NonEmptyListPredicate.instance::compute)
        val merged = pv.j_2(nonEmpty, MergeHistoryFunction(this)::compute)
        // SetHistoryFunction updates memory first, then returns the persisting action.
        return nv.h_2(pv.g(merged, SetHistoryFunction(this)::compute))
    }
}
