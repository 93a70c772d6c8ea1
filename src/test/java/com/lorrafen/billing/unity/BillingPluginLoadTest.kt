package com.lorrafen.billing.unity

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.TestStore

@RunWith(RobolectricTestRunner::class)
class BillingPluginLoadTest {

    @Test
    fun loadGivesTheProductsOfTheirTypesSubscriptionsFirst() {
        val (_, unity) = TestStore.start()
        BillingPlugin.EasyStoreLoad("""{"productIds":["coins","vip"]}""")

        val products = unity.await("ESProductsRequestFinished").single().getJSONArray("products")
        assertEquals(2, products.length())
        assertEquals("vip", products.getJSONObject(0).getString("productId"))
        assertEquals("subs", products.getJSONObject(0).getString("type"))
        assertEquals("coins", products.getJSONObject(1).getString("productId"))
        assertEquals("inapp", products.getJSONObject(1).getString("type"))
    }
}
