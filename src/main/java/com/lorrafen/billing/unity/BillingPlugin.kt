/*
 * Exposes static entry points that Unity calls with JSON parameter strings to drive a shared
 * BillingManager, and reports outcomes back to Unity as named messages. EasyStoreInit must run
 * first. It creates the single BillingManager instance and forwards purchase updates and
 * connection events on DispatcherHolder.scheduler. The other calls reach the manager through the
 * lazy billingManager property and start an Rx operation.
 */
package com.lorrafen.billing.unity

import android.app.Activity
import android.app.Application
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.unity3d.player.UnityPlayer
import app.billing.events.BillingEvent
import app.billing.events.PurchaseBillingEvent
import java.util.logging.Level
import billing2.BillingModule
import app.billing5.BillingManager
import app.billing5.ConfigUpdater
import io.reactivex.rxkotlin.subscribeBy
import org.json.JSONException
import unity.bridge.DispatcherHolder
import unity.bridge.JsonMessage
import unity.bridge.UnityMessage

object BillingPlugin {

    /**
     * Resolved on first use and then kept. If BillingManager.instance is still null,
     * requireNotNull throws, and lazy retries on the next access.
     */
    private val billingManager: ConfigUpdater by lazy {
        requireNotNull(BillingManager.instance)
    }

    /**
     * Register additional products.
     */
    @JvmStatic
    fun EasyStoreAddProducts(params: String) {
        val json = JsonMessage.parse(params, "couldn't parse addProducts params")
        // updateConfig receives the id-to-type map built from the same consumable, nonconsumable
        // and subs keys that init reads.
        billingManager.updateConfig(buildProductTypeMap(json))
    }

    /**
     * Initialise the Billing module.
     */
    @JvmStatic
    fun EasyStoreInit(params: String) {
        val json = JsonMessage.parse(params, "couldn't parse init params")

        // A "logs" value that is not a boolean counts as false and turns logging off. Without the
        // key, the level is left unchanged.
        if (json.has("logs")) {
            val logsEnabled = try {
                json.json.getBoolean("logs")
            } catch (jsonException: JSONException) {
                false
            }
            BillingModule.level = if (logsEnabled) Level.ALL else Level.OFF
        }

        // runCatching turns any failure to read the current activity into null.
        val contextRef: Context? = runCatching { UnityPlayer.currentActivity }.getOrNull()
        val billingManagerRef: BillingManager
        if (contextRef != null) {
            val context: Context = contextRef.applicationContext
            val appKey: String = json.getString("appKey")
            val map = buildProductTypeMap(json)
            // Double-checked locking on the class creates the instance only once. Later init calls
            // reuse it, and their appKey and product map are not applied here.
            if (BillingManager.instance == null) {
                synchronized(BillingManager::class.java) {
                    if (BillingManager.instance == null) {
                        val application = context.applicationContext as Application
                        BillingManager.instance = BillingManager(application, appKey, map)
                    }
                }
            }
            billingManagerRef = requireNotNull(BillingManager.instance)
        } else {
            // With no activity, an existing instance is still used; otherwise init returns without
            // subscribing.
            billingManagerRef = try {
                requireNotNull(BillingManager.instance)
            } catch (e: Exception) {
                return
            }
        }

        // Each emitted purchase list becomes one ESUpdateTransactionsFinished message.
        billingManagerRef.getPurchaseUpdates()
            .observeOn(DispatcherHolder.scheduler)
            .subscribeBy(
                onError = { it.message },
                onNext = { purchaseList ->
                    BillingUnityMessage("ESUpdateTransactionsFinished")
                        .putPurchases("purchases", purchaseList)
                        .send()
                }
            )

        // Connection events go through the same conversion as sendEvent.
        billingManagerRef.connection.events
            .observeOn(DispatcherHolder.scheduler)
            .subscribeBy(
                onError = { it.message },
                onNext = { billingEvent ->
                    eventToUnityMessage(billingEvent).send()
                }
            )
    }

    /**
     * Purchase product.
     */
    @JvmStatic
    fun EasyStoreBuy(params: String) {
        val json = JsonMessage.parse(params, "couldn't parse buy params")
        // Without a current activity, the purchase is skipped with no message.
        val activity: Activity = runCatching { UnityPlayer.currentActivity }.getOrNull() ?: return

        val offerToken = json.getString("offerToken")
        val productId = json.getString("productId")

        // A non-empty offerToken selects purchaseWithOffer. An empty one falls back to
        // purchaseSubscription with the product id alone.
        val purchaseFlow =
            if (offerToken.isNotEmpty()) {
                billingManager.purchaseWithOffer(
                    activity,
                    productId,
                    offerToken
                )
            } else {
                billingManager.purchaseSubscription(
                    activity,
                    productId
                )
            }

        // Errors send ESBuyFailed and then complete, so subscribe never receives them.
        purchaseFlow
            .doOnError {
                BillingUnityMessage("ESBuyFailed").send()
            }
            .onErrorComplete()
            .subscribe()
    }

    /**
     * Consume purchase.
     */
    @JvmStatic
    fun EasyStoreConsume(params: String) {
        val json = JsonMessage.parse(params, "couldn't parse consume params")
        // Consume failures are completed away with no message to Unity.
        billingManager
            .consume(json.getString("productId"))
            .onErrorComplete()
            .subscribe()
    }

    /**
     * Retrieve products info.
     */
    @JvmStatic
    fun EasyStoreLoad(params: String) {
        val json = JsonMessage.parse(params, "couldn't parse getProductInfo params")

        val productIds = json.getStringList("productIds") as ArrayList<String>

        // One message is sent per call: the product list on success, or ESProductsRequestFailed on
        // any error.
        billingManager.fetchProducts(productIds)
            .observeOn(DispatcherHolder.scheduler)
            .map { products: List<ProductDetails> ->
                BillingUnityMessage("ESProductsRequestFinished").putProducts("products", products)
            }
            .onErrorReturn { BillingUnityMessage("ESProductsRequestFailed") }
            .subscribeBy(
                onSuccess = { message ->
                    message.send()
                }
            )
    }

    @JvmStatic
    fun GetModuleVersion(): String = "1.6.6"

    /**
     * Convert [BillingEvent] to [BillingUnityMessage].
     *
     * @param event event to be converted to [BillingUnityMessage]
     * @return [BillingUnityMessage] corresponding to a received event.
     */
    @JvmStatic
    @JvmName("sendEvent")
    internal fun sendEvent(event: BillingEvent) = eventToUnityMessage(event).send()

    /**
     * Both branches name the message after the event. Purchase events carry their purchase under
     * "purchases", and all other events copy their params.
     */
    private fun eventToUnityMessage(event: BillingEvent): UnityMessage = when (event) {
        is PurchaseBillingEvent ->
            BillingUnityMessage(event.name)
                .putPurchase("purchases", event.purchase)
        else -> BillingUnityMessage(event.name)
            .put(event.params)
    }

    /**
     * Maps each product id to its Play Billing type. For example, consumable ["coins"],
     * nonconsumable ["pro"] and subs ["vip"] give {coins=INAPP, pro=INAPP, vip=SUBS} in that
     * order. An id listed as both in-app and subs ends up SUBS because plus lets the later map
     * win, and absent keys add nothing.
     */
    private fun buildProductTypeMap(json: JsonMessage): LinkedHashMap<String, String> {
        val inappKeys = listOf(
            "consumable",
            "nonconsumable"
        )

        val availableInapp = inappKeys.filter {
            json.has(it)
        }

        val inappList: List<String> =
            availableInapp.flatMap {
                json.getStringList(it) as List<String>
            }

        val inapp: Map<String, String> =
            inappList.associateWith { BillingClient.ProductType.INAPP }

        val subsKeys = listOf(
            "subs"
        )

        val availableSubs = subsKeys.filter {
            json.has(it)
        }

        val subsList: List<String> =
            availableSubs.flatMap {
                json.getStringList(it) as List<String>
            }

        val subs: Map<String, String> =
            subsList.associateWith { BillingClient.ProductType.SUBS }

        return LinkedHashMap(inapp
            .plus(subs))
    }
}
