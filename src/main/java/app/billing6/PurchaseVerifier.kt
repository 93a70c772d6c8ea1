/*
 * Decides whether a Play Billing purchase is genuine by checking its JSON and signature against
 * the public key. Debuggable builds accept the static test product without a check.
 */
package app.billing6

import android.content.Context
import app.util.android.isDebuggable
import com.android.billingclient.api.Purchase

class PurchaseVerifier(
    private val context: Context,
    private val publicKey: String
) {

    fun isValid(purchase: Purchase): Boolean {
        if (purchase.products.contains("android.test.purchased") && context.isDebuggable) {
            return true
        }
        // runCatching turns any exception from verification into false.
        return runCatching {
            PurchaseSecurity.verifyPurchase(
                publicKey,
                purchase.originalJson,
                purchase.signature
            )
        }.getOrDefault(false)
    }
}
