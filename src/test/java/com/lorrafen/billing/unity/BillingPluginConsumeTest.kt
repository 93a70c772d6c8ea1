package com.lorrafen.billing.unity

import com.android.billingclient.api.BillingClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.TestStore

@RunWith(RobolectricTestRunner::class)
class BillingPluginConsumeTest {

    @Test
    fun consumeTakesAnOwnedProductOnlyAndRestoresAfter() {
        BillingClient.testPurchases += TestStore.purchase("coins")
        val (_, unity) = TestStore.start()
        assertEquals(1, unity.await("ESUpdateTransactionsFinished", 2).last().getJSONArray("purchases").length())

        BillingPlugin.EasyStoreConsume("""{"productId":"vip"}""")
        val notOwned = unity.await("ESConsumeTransactionFailed").single()
        assertEquals("5", notOwned.getString("errorCode"))
        assertEquals("vip", notOwned.getString("productId"))

        BillingPlugin.EasyStoreConsume("""{"productId":"coins"}""")
        val consumed = unity.await("ESConsumeTransactionFinished").single().getJSONArray("purchases")
        assertEquals("coins", consumed.getJSONObject(0).getString("productId"))
        assertTrue(BillingClient.testPurchases.isEmpty())
        assertEquals(0, unity.await("ESUpdateTransactionsFinished", 3).last().getJSONArray("purchases").length())
    }
}
