package billing.history

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import app.billing3.BillingPurchase
import com.android.billingclient.api.Purchase
import com.lorrafen.billing.entity.PurchaseInfoSerializer
import com.lorrafen.billing.entity.PurchaseSerializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

/**
 * Stores the actual list of purchases and the purchase history.
 */
internal class PurchaseHistoryStore(context: Context) {


    val purchases: BehaviorSubject<List<Purchase>>
    val history: BehaviorSubject<Set<BillingPurchase>>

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
    val prefs: SharedPreferences = context.getSharedPreferences("jK72NxXfzQJD3NNR", Context.MODE_PRIVATE)
    val cache = LinkedHashMap<String, BillingPurchase>()

    /**
     * Product id to product type (INAPP or SUBS), as configured by the game.
     */
    val config = LinkedHashMap<String, String>()

    operator fun get(productId: String): String? = config[productId]

    /**
     * History entries not yet accepted by the validation server.
     */
    val pendingPurchases: Observable<List<BillingPurchase>>
        get() = history.map(UnacknowledgedFilter.instance::compute)

    /**
     * An absent key makes Gson return null, so loading falls back to an empty collection.
     */
    init {
        // load stored purchases and history
        purchases = BehaviorSubject.createDefault(gson
            .fromJson<List<Purchase>>(prefs.getString("HwS19UnvPMNUvqtF", null), PurchaseListType().type)
            ?: emptyList())

        history = BehaviorSubject.createDefault<Set<BillingPurchase>>(gson
            .fromJson<HashSet<BillingPurchase>>(prefs.getString("CwdA49LYqH8sR8kS", null), PurchaseHistorySetType().type)
            ?: LinkedHashSet())

        // autosync history on new purchase list changes
        purchases.hide()
            .skip(1L)
            .observeOn(Schedulers.computation())
            .flatMapCompletable(::syncHistory)
            .subscribe()
    }

    @SuppressLint("ApplySharedPref")
    fun addPurchases(purchases: ArrayList<Purchase>) {
        // The in-memory list updates before the AddPurchasesAction write is scheduled.
        this.purchases.onNext(purchases)
        Completable.fromAction(AddPurchasesAction(this, purchases))
            .subscribeOn(Schedulers.computation())
            .subscribe()
    }

    // wraps the purchases, merges them into the history and stores the result
    private fun syncHistory(list: List<Purchase>): Completable {
        // Unparseable purchases wrap to null; MergeHistoryFunction drops them.
        val wrapped = Observable.fromIterable(list).map(PurchaseWrapFunction::compute)
        // Only non-empty wrapped lists go on to rewrite history.
        val nonEmpty = wrapped.toList().filter(NonEmptyListPredicate.instance::compute)
        val merged = nonEmpty.map(MergeHistoryFunction(this)::compute)
        // SetHistoryFunction updates memory first, then returns the persisting action.
        return merged.flatMapCompletable(SetHistoryFunction(this)::compute).onErrorComplete()
    }
}
