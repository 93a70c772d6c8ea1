package app.billing.purchase

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.Purchase
import com.applovin.impl.mediation.debugger.ui.a.k_2
import billing3.BillingConnector

/**
 * Acknowledges a single purchase, identified by its purchase token.
 */
internal class PurchaseAcknowledgeTask(private val purchase: Purchase) :
    BillingConnector<String>() {

    override fun subscribe(emitter: ov.b_2.a_2) {
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()

        // Throws IllegalArgumentException if no client is set. The callback gets the emitter, this
        // task and the params.
        requireNotNull(client).acknowledgePurchase(
            params,
            k_2(emitter, this, params)
        )
    }
}
