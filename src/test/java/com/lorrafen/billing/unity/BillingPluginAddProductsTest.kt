package com.lorrafen.billing.unity

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.TestStore

@RunWith(RobolectricTestRunner::class)
class BillingPluginAddProductsTest {

    @Test
    fun addedProductsLoadWithTheirType() {
        val (_, unity) = TestStore.start()
        BillingPlugin.EasyStoreAddProducts("""{"nonconsumable":["no_ads"]}""")
        BillingPlugin.EasyStoreLoad("""{"productIds":["no_ads"]}""")

        val product = unity.await("ESProductsRequestFinished").single().getJSONArray("products").getJSONObject(0)
        assertEquals("no_ads", product.getString("productId"))
        assertEquals("inapp", product.getString("type"))
    }
}
