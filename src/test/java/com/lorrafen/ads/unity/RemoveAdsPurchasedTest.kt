package com.lorrafen.ads.unity

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.AdsGame

@RunWith(RobolectricTestRunner::class)
class RemoveAdsPurchasedTest {

    @Test
    fun theRemoveAdsPurchaseIsStored() = AdsGame().use {
        AdsPlugin.SetRemoveAdsPurchased(true)

        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("com.lorrafen.ADS_IN_APP", 0)
        assertTrue(prefs.getBoolean("disable_ads_purchased", false))
    }
}
