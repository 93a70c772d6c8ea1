/*
 * Reacts to session state codes by starting or cancelling billing work on the manager. On start it
 * subscribes to the connection's clients, running a restore for each client, and chains a purchase
 * sync behind identifier readiness; both subscriptions go into the manager's disposables, so the
 * stop code cancels them together.
 */
package app.billing5

import billing2.BillingModule
import com.android.billingclient.api.Purchase
import app.identity.AppIdentityProvider
import io.reactivex.BackpressureStrategy
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import purchase.validation.NetworkAvailabilityCheck
import purchase.validation.PurchaseValidationTask

internal class ResponseCodeHandler(
    private val manager: BillingManager
) : (Int) -> Unit {
    override fun invoke(response: Int) {
        // 101 starts the billing flows, 100 drops the running subscriptions.
        when (response) {
            101 -> {
                // Every client the stream emits triggers a restore before the ready message is
                // logged.
                manager.disposables.add(
                    manager.connection.clients
                        .doOnNext(RestorePurchasesHandler(manager))
                        .subscribe(ClientReadyLogger, ErrorLogger)
                )

                val sync = manager.connection.purchaseSync
                BillingModule.d { "Starting purchase sync" }
                // Keeps only PURCHASED purchases and drops lists that are empty before or after
                // that filter, so [PENDING, PURCHASED] reaches validation as [PURCHASED] and
                // [PENDING] not at all; LATEST keeps only the newest list while validation is
                // busy, and onErrorComplete turns a failure into completion, which is then logged
                // as finished.
                val syncPurchases = sync.settings.pendingPurchases
                    .filter { it.isNotEmpty() }
                    .map { purchases -> purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED } }
                    .filter { it.isNotEmpty() }
                    .toFlowable(BackpressureStrategy.LATEST)
                    .subscribeOn(Schedulers.computation())
                    .filter(NetworkAvailabilityCheck(sync))
                    .observeOn(Schedulers.io())
                    .doOnNext(PurchaseValidationTask(sync))
                    .ignoreElements()
                    .onErrorComplete()
                    .doOnComplete { BillingModule.d { "Purchase sync finished" } }

                val identifiers = AppIdentityProvider.getInstance()
                // Sync waits for an identifier plus the first identifier and attribution updates
                // (the ids that the device info sent with the purchases reads). If either stream
                // ends empty, firstOrError fails and the sync never starts.
                manager.disposables.add(
                    Single.zip(
                        identifiers.retryingAdvertisingId,
                        identifiers.trackingStateFlow.firstOrError(),
                        identifiers.consentFlow.firstOrError()
                    ) { _, _, _ -> }
                        .ignoreElement()
                        .doOnComplete { BillingModule.d { "Identifiers ready" } }
                        .andThen(syncPurchases)
                        .subscribe({ }, ErrorLogger)
                )
            }

            // Disposes both subscriptions above while the container stays usable for a later 101.
            100 -> manager.disposables.clear()
        }
    }
}
