package com.lorrafen.ads.unity

import adapter.max.AdNetworkRegistry
import app.ads3.AdUnitType
import com.lorrafen.ads.AdNetwork
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AdsGame
import testing.TestStore

@RunWith(RobolectricTestRunner::class)
class MaxDisabledNetworksTest {

    @Test
    fun aNetworkTheConfigDisablesForBannersIsEnabledOnlyForTheOtherFormats() {
        AdsGame(UNITY_OFF_FOR_BANNERS).use {
            assertTrue(TestStore.until { AdNetworkRegistry.interstitialNetworks.isNotEmpty() })
            assertFalse(AdNetworkRegistry.isEnabledForAdFormat(AdNetwork.UNITY, AdUnitType.BANNER))
            assertTrue(AdNetworkRegistry.isEnabledForAdFormat(AdNetwork.UNITY, AdUnitType.INTERSTITIAL))
            assertTrue(AdNetworkRegistry.isEnabledForAdFormat(AdNetwork.INMOBI, AdUnitType.BANNER))
            assertFalse(AdNetworkRegistry.isAdNetworkEnabled(AdNetwork.UNITY))
        }
    }

    private companion object {
        /** The default ads, with MAX told to leave Unity Ads out of banners. */
        val UNITY_OFF_FOR_BANNERS = AdsGame.DEFAULT_ADS.replace(
            """"mediator":{"inter_adunit"""", """"mediator":{"banner_disabled_networks":["unityads"],"inter_adunit"""",
        )
    }
}
