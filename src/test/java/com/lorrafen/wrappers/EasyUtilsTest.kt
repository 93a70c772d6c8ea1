package com.lorrafen.wrappers

import android.app.Activity
import android.os.SystemClock
import androidx.core.view.WindowInsetsControllerCompat
import com.unity3d.player.UnityPlayer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import testing.TestStore

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-rCA-night")
class EasyUtilsTest {

    private val game: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        .also { UnityPlayer.currentActivity = it }

    @Test
    fun theDeviceAsTheGameReadsIt() {
        assertTrue(EasyUtils.GetIsDarkMode())
        val language = JSONObject(EasyUtils.GetPreferredLanguages()).getJSONArray("Languages").getJSONObject(0)
        assertEquals("fr", language.getString("Code"))
        assertEquals("CA", language.getString("Country"))
        assertEquals("fr-CA", EasyUtils.GetPreferredLanguagesObsolete())
        assertEquals(game.resources.displayMetrics.density, EasyUtils.GetDeviceScale())
        assertEquals(game.applicationInfo.targetSdkVersion, EasyUtils.GetTargetSdk())

        // Android 13 and later ask for the notification permission at run time
        assertFalse(EasyUtils.IsNotificationPermissionGranted())
        shadowOf(game.application).grantPermissions("android.permission.POST_NOTIFICATIONS")
        assertTrue(EasyUtils.IsNotificationPermissionGranted())
    }

    @Test
    fun statusBarIconsFollowTheGamesStyle() {
        val insets = WindowInsetsControllerCompat(game.window, game.window.decorView)
        EasyUtils.SetStatusBarStyle(false)
        ShadowLooper.idleMainLooper()
        assertTrue(insets.isAppearanceLightStatusBars)
        EasyUtils.SetStatusBarStyle(true)
        ShadowLooper.idleMainLooper()
        assertFalse(insets.isAppearanceLightStatusBars)
    }

    @Test
    fun anrBlocksTheMainThreadForAtLeastFiveSeconds() {
        val before = SystemClock.uptimeMillis()
        EasyUtils.Anr(0)
        assertTrue(TestStore.until { SystemClock.uptimeMillis() - before >= 5_000 })
    }
}
