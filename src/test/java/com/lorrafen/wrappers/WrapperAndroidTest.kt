package com.lorrafen.wrappers

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.ComponentActivity
import com.unity3d.player.UnityPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.UnityMessages

@RunWith(RobolectricTestRunner::class)
class WrapperAndroidTest {

    /** The game's activity, started with [intent] and passed through WrapperAndroid as Unity's own. */
    private fun startGame(intent: Intent?): Pair<ComponentActivity, UnityMessages> {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java, intent).create()
        val activity = controller.get()
        UnityPlayer.currentActivity = activity
        WrapperAndroid.OnCreate(activity, null)
        controller.start().resume()
        val unity = UnityMessages()
        WrapperAndroid.SetUnityMessageHandler("Game", unity)
        return activity to unity
    }

    @Test
    fun activityCallbacksReachTheListenersAndPermissionResultsReachUnity() {
        val (activity, unity) = startGame(Intent(Intent.ACTION_VIEW, Uri.parse("game://open/1")))

        assertEquals("game://open/1", EasyUtils.GetDeeplink())
        WrapperAndroid.OnNewIntent(activity, Intent(Intent.ACTION_VIEW, Uri.parse("game://open/2")))
        assertEquals("game://open/2", EasyUtils.GetDeeplink())

        // the system dialog asked through the launcher registered in OnCreate, answered "allow"
        EasyUtils.RequestNotificationPermission()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals("android.permission.POST_NOTIFICATIONS", request.requestedPermissions.single())
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED)
        )
        val result = unity.await("EPermissionRequestResult").single()
        assertEquals("android.permission.POST_NOTIFICATIONS", result.getString("permission"))
        assertEquals(true, result.getBoolean("result"))
    }

    @Test
    fun aPermissionOnceDeclinedIsNotAskedAgain() {
        val (activity, unity) = startGame(null)

        EasyUtils.RequestPermission("android.permission.CAMERA")
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED)
        )
        assertEquals(false, unity.await("EPermissionRequestResult").single().getBoolean("result"))

        // the second request answers at once, without the system dialog
        EasyUtils.RequestPermission("android.permission.CAMERA")
        assertSame(request, shadowOf(activity).lastRequestedPermission)
        val second = unity.await("EPermissionRequestResult", 2)[1]
        assertEquals("android.permission.CAMERA", second.getString("permission"))
        assertEquals(false, second.getBoolean("result"))
    }
}
