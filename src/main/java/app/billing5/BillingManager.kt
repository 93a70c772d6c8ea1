/*
 * Wraps a billing connection behind ConfigUpdater and receives its purchase results as
 * PurchasesUpdatedListener. Purchasing, consuming and product queries go straight to the
 * connection's helpers. Incoming and restored purchases are validated, acknowledged when needed
 * and merged into the connection's store, whose stream callers read through getPurchaseUpdates.
 * Billing work is started and stopped by ResponseCodeHandler, which the constructor subscribes to
 * session state and which fills the shared disposables. Configuration given at construction or
 * through updateConfig lands in the same store config map.
 */
package app.billing5

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import app.billing.events.PaymentTransactionFailedEvent
import app.billing.events.PaymentTransactionFinishedEvent
import app.billing.purchase.PurchaseToTaskMapper
import app.billing.purchase.UnacknowledgedPurchaseFilter
import lanvitec.app.AppComponents
import billing2.BillingModule
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import connection.BillingConnection
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy

@SuppressLint("CheckResult")
class BillingManager(context: Application, key: String, configuration: LinkedHashMap<String, String>) :
    ConfigUpdater, PurchasesUpdatedListener {
    /**
     * Holds the subscriptions ResponseCodeHandler starts; clearing it cancels them and leaves the
     * container usable for later ones.
     */
    internal val disposables = CompositeDisposable()
    /**
     * Passes this manager as the purchase listener, so the connection's purchase results arrive in
     * onPurchasesUpdated.
     */
    internal val connection = BillingConnection(context, key, this).apply {
        store.config.putAll(configuration)
    }

    init {
        // This subscription is not added to disposables, so clearing them never stops session
        // state delivery.
        AppComponents.requireValue().sessionStorage.observeState(true).subscribe(ResponseCodeHandler(this))
    }

    override fun updateConfig(extras: LinkedHashMap<String, String>) {
        // putAll replaces the values of keys that are already present.
        connection.store.config.putAll(extras)
    }

    override fun purchaseWithOffer(
        activity: Activity,
        productId: String,
        offerId: String
    ): Completable {
        return connection.purchaser.purchaseWithOffer(activity, productId, offerId)
    }

    override fun consume(purchaseToken: String): Completable {
        // The restore starts only after a successful consume and is subscribed separately, so a
        // restore failure is only logged and never fails the returned Completable.
        return connection.consumer.consume(purchaseToken).doOnComplete {
            connection.restorer.restore()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = RestoreErrorLogger, onSuccess = PurchasesRestoredHandler(this))
        }
    }

    override fun purchaseSubscription(activity: Activity, productId: String): Completable {
        return connection.purchaser.purchaseSubscription(activity, productId)
    }

    override fun fetchProducts(identifiers: ArrayList<String>) =
        connection.productFetcher.fetchProducts(identifiers)

    companion object {
        // Volatile so that a write on one thread is seen by reads on other threads.
        @Volatile
        var instance: BillingManager? = null
    }

    fun getPurchaseUpdates() =
        connection.store.purchases.hide()

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        BillingModule.d { "Purchases updated: ${billingResult.responseCode}, $purchases" }

        // On any other code the purchases argument is ignored and only a failed event carrying the
        // code is emitted.
        if (billingResult.responseCode == BillingResponseCode.OK) {
            ArrayList<Purchase>().run {
                // A null list validates nothing; each valid purchase gets its own finished event.
                purchases?.forEach {
                    if (connection.validator.isValid(it)) {
                        BillingModule.d { "Valid purchase: $it" }
                        add(it)
                        connection.events.onNext(PaymentTransactionFinishedEvent(it))
                    } else BillingModule.d { "Invalid purchase: $it" }
                }

                // Runs before addAll, so only the newly delivered valid purchases are
                // acknowledged; e.g. two delivered, one valid, three in the store: one is
                // acknowledged and the store receives four, the new one first.
                acknowledgePurchases(this)
                val store = connection.store
                addAll(store.purchases.value!!)
                store.addPurchases(this)
            }
        } else connection.events.onNext(
            PaymentTransactionFailedEvent(
                billingResult.responseCode
            )
        )
    }

    internal fun acknowledgePurchases(purchases: List<Purchase>) {
        val acknowledger = connection.acknowledger
        // An empty list returns without starting a stream.
        if (purchases.isNotEmpty()) {
            BillingModule.d { "Acknowledging $purchases" }
            // Already acknowledged purchases are filtered out, each remaining one becomes a task
            // for the acknowledger, every result is logged, and the first error ends the stream.
            Flowable.fromIterable(purchases)
                .filter(UnacknowledgedPurchaseFilter)
                .map(PurchaseToTaskMapper)
                .flatMap { acknowledger(it) }
                .subscribeBy(
                    onError = { BillingModule.d { "Acknowledgement failed: ${it.message}" } },
                    onNext = { BillingModule.d { "Acknowledged: $it" } }
                )
        }
    }
}
