package com.lorrafen.ads.unity

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import testing.AdsGame

@RunWith(RobolectricTestRunner::class)
class MediationDebuggerTest {

    @Test
    fun theDebuggerCallReachesTheMaxSdk() = AdsGame().use {
        // MAX has started once an interstitial is cached through it
        AdsPlugin.EnableInterstitial()
        it.states("EAInterstitialStateChanged", 2)

        AdsPlugin.ShowMaxMediationDebugger()
        ShadowLooper.idleMainLooper()

        assertTrue(ShadowLog.getLogsForTag("AppLovinSdk").any { log -> log.msg.startsWith("Mediation debugger") })
    }
}
