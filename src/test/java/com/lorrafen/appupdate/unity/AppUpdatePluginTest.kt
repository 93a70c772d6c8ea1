package com.lorrafen.appupdate.unity

import android.app.Activity
import android.content.Intent
import com.google.android.play.core.install.model.InstallStatus
import com.unity3d.player.UnityPlayer
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import testing.AppStart

@RunWith(RobolectricTestRunner::class)
class AppUpdatePluginTest {

    @Test
    fun aDownloadedFlexibleUpdateIsInstalledOnce() {
        AppStart.start()
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertFalse(AppUpdatePlugin.IsUpdateReadyToInstall())
        assertFalse(AppUpdatePlugin.InstallUpdate())

        // Play reports the update's download finished, as it does to every app listening
        val app = RuntimeEnvironment.getApplication()
        app.sendBroadcast(
            Intent("com.google.android.play.core.install.ACTION_INSTALL_STATUS")
                .putExtra("install.status", InstallStatus.DOWNLOADED)
                .putExtra("package.name", app.packageName)
        )
        ShadowLooper.idleMainLooper()

        assertTrue(AppUpdatePlugin.IsUpdateReadyToInstall())
        assertTrue(AppUpdatePlugin.InstallUpdate())
        assertFalse(AppUpdatePlugin.IsUpdateReadyToInstall())
        assertFalse(AppUpdatePlugin.InstallUpdate())
    }
}
