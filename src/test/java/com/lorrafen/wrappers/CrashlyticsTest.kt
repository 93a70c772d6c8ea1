package com.lorrafen.wrappers

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import testing.AppStart

@RunWith(RobolectricTestRunner::class)
class CrashlyticsTest {

    private fun logged(message: String) = ShadowLog.getLogsForTag("FirebaseCrashlytics").any { it.msg == message }

    @Test
    fun theGameLogAndExceptionsReachCrashlyticsOnceConsentAllowsFirebase() {
        // a returning user outside the EU: consent settles at start and Firebase is allowed
        AppStart.start()
        val deadline = System.currentTimeMillis() + 10_000
        while (!logged("level 3 started") && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Crashlytics.LogToFirebase("level 3 started")
            Thread.sleep(50)
        }
        assertTrue(logged("level 3 started"))

        // an exception goes with the custom values the game set
        Crashlytics.SetFirebaseCustomValue("level", "3")
        Crashlytics.LogUnityException(IllegalStateException("boss not found"))
        val report = ShadowLog.getLogsForTag("FirebaseCrashlytics").last()
        assertEquals("Non-fatal exception, custom keys {level=3}", report.msg)
        assertEquals("boss not found", report.throwable.message)
    }
}
