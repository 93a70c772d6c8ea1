/*
 * Starts a purchase restore each time a billing client is emitted and delivers the result on the
 * main thread to PurchasesRestoredHandler. The restore is not tracked in disposables, so clearing
 * them does not cancel it.
 */
package app.billing5

import com.android.billingclient.api.BillingClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

internal class RestorePurchasesHandler(private val manager: BillingManager) : (BillingClient) -> Unit {
    override fun invoke(client: BillingClient) {
        manager.connection.restorer.restore()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = RestoreErrorLogger, onSuccess = PurchasesRestoredHandler(manager))
    }
}
