package com.lorrafen.ads.unity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import testing.AdsGame
import testing.TestStore

@RunWith(RobolectricTestRunner::class)
class StabilityIntervalsTest {

    @Test
    fun anAnrSetsTheAnrIntervalOnly() = AdsGame().use {
        assertEquals(-1L, AdsPlugin.GetLastAnrTimeInterval())
        assertEquals(-1L, AdsPlugin.GetLastCrashTimeInterval())

        // the main thread answers the detector's ticks for a second, then stalls for 6 s
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        Thread.sleep(6_000)

        assertTrue(TestStore.until(10_000) { AdsPlugin.GetLastAnrTimeInterval() >= 0 })
        assertEquals(-1L, AdsPlugin.GetLastCrashTimeInterval())
    }

    @Test
    fun aSessionThatEndedInTheForegroundIsReportedAsACrash() {
        // the last run stopped while the app was in the foreground
        RuntimeEnvironment.getApplication().getSharedPreferences("com.lorrafen.ads.SETTINGS", 0).edit()
            .putBoolean("session_interrupted", true).commit()
        AdsGame().use {
            assertTrue(TestStore.until(10_000) { AdsPlugin.GetLastCrashTimeInterval() >= 0 })
            assertEquals(-1L, AdsPlugin.GetLastAnrTimeInterval())
        }
    }

    @Test
    fun theCrashHandlerRecordsTheCrashAndHandsItOn() {
        val handedOn = mutableListOf<Throwable>()
        Thread.setDefaultUncaughtExceptionHandler { _, error -> handedOn += error }
        AdsGame().use {
            val crash = RuntimeException("crash")
            Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), crash)

            assertEquals(listOf(crash), handedOn)
            val settings = RuntimeEnvironment.getApplication().getSharedPreferences("com.lorrafen.ads.SETTINGS", 0)
            assertTrue(settings.contains("crash_memory_data"))
            assertTrue(settings.getInt("crash_thread_count", 0) > 0)
        }
    }
}
