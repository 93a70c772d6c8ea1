package com.lorrafen

import android.app.Activity
import android.view.View
import android.view.WindowManager
import com.unity3d.player.UnityPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DeviceHelperTest {

    private lateinit var activity: Activity

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        UnityPlayer.currentActivity = activity
    }

    @Test
    fun statusBarIsHiddenAndShownOnTheGameActivity() {
        DeviceHelper.hideStatusBar()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0)

        DeviceHelper.showStatusBar()
        ShadowLooper.idleMainLooper()
        assertEquals(0, activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    @Test
    fun lightStatusBarTogglesOnlyItsOwnFlag() {
        val root = activity.findViewById<View>(android.R.id.content)!!.rootView
        root.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE

        DeviceHelper.setLightStatusBar()
        ShadowLooper.idleMainLooper()
        assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, root.systemUiVisibility)

        DeviceHelper.clearLightStatusBar()
        ShadowLooper.idleMainLooper()
        assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_STABLE, root.systemUiVisibility)
    }

    @Test
    fun nativeScaleIsTheDisplayDensity() {
        assertEquals(activity.resources.displayMetrics.density, DeviceHelper.getNativeScale(), 0f)
    }
}
