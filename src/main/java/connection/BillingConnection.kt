package connection

import android.app.Application
import app.billing.BillingPurchaserImpl
import app.billing.events.BillingEvent
import app.billing.purchase.BillingClientHolder
import app.billing.purchase.PurchaseFlowMapper
import app.billing2.PurchaseRepository
import app.billing6.PurchaseVerifier
import app.gzip.DefaultNetworkClient
import billing.ConsumerSubscriber
import billing.BillingConnectionFlow
import billing.history.PurchaseHistoryStore
import billing.products.ProductDetailsRepository
import billing.purchase2.PurchaseConsumerImpl
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesUpdatedListener
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableOnSubscribe
import io.reactivex.subjects.PublishSubject
import purchase.validation.PurchaseValidator

/**
 * The billing pieces joined around one Play Billing connection: purchases go to [listener], and
 * purchases are checked against the app's public [key].
 */
internal class BillingConnection(context: Application, key: String, listener: PurchasesUpdatedListener) {

    val store = PurchaseHistoryStore(context)

    /**
     * One connected client, shared by every subscriber; the connection ends with the last one.
     */
    @Suppress("UNCHECKED_CAST")
    val clients: Flowable<BillingClient> = Flowable.create(
        ConsumerSubscriber(BillingConnectionFlow(context, listener)) as FlowableOnSubscribe<BillingClient>,
        BackpressureStrategy.LATEST
    ).replay(1).refCount()

    val events: PublishSubject<BillingEvent> = PublishSubject.create()

    val productFetcher = ProductDetailsRepository(store, clients)

    val purchaser = BillingPurchaserImpl(clients, productFetcher, events)

    val consumer = PurchaseConsumerImpl(store, clients, events)

    val restorer = PurchaseRepository(clients)

    val validator = PurchaseVerifier(context, key)

    val acknowledger = PurchaseFlowMapper(BillingClientHolder(clients))

    val purchaseSync = PurchaseValidator(context, DefaultNetworkClient.getInstance(context), store)
}
