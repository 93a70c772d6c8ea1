package app.billing5

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import lanvitec.app.AppComponents
import billinglog.BillingLogger
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import connection.BillingConnection
import events.PurchaseCompleted
import events.PurchaseFailed
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy

@SuppressLint("CheckResult")
class BillingManager(context: Application, key: String, configuration: LinkedHashMap<String, String>) :
    ConfigUpdater, PurchasesUpdatedListener {
    internal val disposables = CompositeDisposable()
    /**
     * This manager is passed as the purchases listener, so purchase results arrive in
     * onPurchasesUpdated. The initial configuration is copied into the store before any flow can
     * start.
     */
    internal val connection = BillingConnection(context, key, this).apply {
        store.config.putAll(configuration)
    }

    init {
        // Session events start and stop the billing work. See ResponseCodeHandler for codes 101
        // and 100.
        AppComponents.requireValue().sessionStorage.observeEvents(true).subscribe(ResponseCodeHandler(this))
    }

    override fun updateConfig(extras: LinkedHashMap<String, String>) {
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
        // The restore runs only after a successful consume. This subscription is not in
        // disposables, so code 100 does not cancel it.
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
        @Volatile
        var instance: BillingManager? = null
    }

    fun getPurchaseUpdates() =
        connection.store.purchases.observe()

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        BillingLogger.d("Purchases updated: ${billingResult.responseCode}, $purchases")

        // Any code other than OK, including a user cancellation, becomes PurchaseFailed. OK with a
        // null list just re-stores the current purchases.
        if (billingResult.responseCode == BillingResponseCode.OK) {
            // Only valid purchases from this update emit PurchaseCompleted and get acknowledged.
            // Stored purchases are appended afterwards, so they are neither re-emitted nor
            // re-acknowledged.
            ArrayList<Purchase>().run {
                purchases?.forEach {
                    if (connection.validator.isValid(it)) {
                        BillingLogger.d("Valid purchase: $it")
                        add(it)
                        connection.events.onNext(PurchaseCompleted(it))
                    } else BillingLogger.d("Invalid purchase: $it")
                }

                acknowledgePurchases(this)
                val store = connection.store
                addAll(store.purchases.current())
                store.setPurchases(this)
            }
        } else connection.events.onNext(
            PurchaseFailed(
                billingResult.responseCode
            )
        )
    }

    /**
     * An empty list makes no calls. flatMap acknowledges unacknowledged purchases concurrently.
     * Failures are only logged, and the untracked subscription survives clearing disposables.
     */
    internal fun acknowledgePurchases(purchases: List<Purchase>) {
        val acknowledger = connection.acknowledger
        if (purchases.isNotEmpty()) {
            BillingLogger.d("Acknowledging $purchases")
            Flowable.fromIterable(purchases)
                .filter { !it.isAcknowledged }
                .map { it.purchaseToken }
                .flatMap { acknowledger.acknowledgePurchase(it) }
                .subscribeBy(
                    onError = { BillingLogger.d("Acknowledgement failed: ${it.message}") },
                    onNext = { BillingLogger.d("Acknowledged: $it") }
                )
        }
    }
}
