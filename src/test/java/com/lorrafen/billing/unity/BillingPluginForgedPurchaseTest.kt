package com.lorrafen.billing.unity

import com.android.billingclient.api.BillingClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.TestStore
import java.security.KeyPairGenerator

@RunWith(RobolectricTestRunner::class)
class BillingPluginForgedPurchaseTest {

    @Test
    fun aPurchaseSignedWithAnotherKeyIsNotGranted() {
        val otherKey = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair().private
        BillingClient.testPurchases += TestStore.purchase("vip", subscription = true, key = otherKey)
        val (_, unity) = TestStore.start()
        BillingPlugin.EasyStoreBuy("""{"productId":"vip","offerToken":""}""")

        // the stored list at init, after the restore, after the buy: empty each time
        val updates = unity.await("ESUpdateTransactionsFinished", 3)
        assertEquals(listOf(0, 0, 0), updates.map { it.getJSONArray("purchases").length() })
        assertTrue(unity.received.none { it.first == "ESPaymentTransactionFinished" })
        assertTrue(BillingClient.acknowledgedTokens.isEmpty())
    }
}
