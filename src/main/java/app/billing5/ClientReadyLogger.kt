package app.billing5

import billinglog.BillingLogger
import com.android.billingclient.api.BillingClient

/**
 * Logs only. The restore for this client already ran in doOnNext.
 */
internal object ClientReadyLogger : (BillingClient) -> Unit {
    override fun invoke(client: BillingClient) {
        BillingLogger.d("Billing client ready")
    }
}
