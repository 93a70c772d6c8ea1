package com.lorrafen.billing.unity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.TestStore

@RunWith(RobolectricTestRunner::class)
class BillingPluginBuyTest {

    @Test
    fun buyInTheUnpaidStoreIsCancelled() {
        val (_, unity) = TestStore.start()
        BillingPlugin.EasyStoreBuy("""{"productId":"coins","offerToken":""}""")

        val failed = unity.await("ESPaymentTransactionFailed").single()
        assertEquals("1", failed.getString("errorCode"))
        assertTrue(unity.received.none { it.first == "ESPaymentTransactionFinished" })
    }
}
