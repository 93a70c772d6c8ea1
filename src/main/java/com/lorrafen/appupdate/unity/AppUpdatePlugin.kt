/*
 * Exposes a flexible Play in-app update to Unity through static calls. The manager is built from
 * the current Unity activity's application context when the object is first used. A volatile flag
 * is set when a download finishes, whether the listener reports it or the first update-info query
 * finds it. Unity polls the flag and then triggers the install.
 */
package com.lorrafen.appupdate.unity

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.InstallStatus
import com.unity3d.player.UnityPlayer

@Suppress("unused", "FunctionName")
object AppUpdatePlugin {

    // Set when Play reports the flexible update downloaded.
    @Volatile
    private var isUpdateReadyToInstall = false

    @JvmField
    val appUpdateManager: AppUpdateManager =
        AppUpdateManagerFactory.create(UnityPlayer.currentActivity.applicationContext).also { manager ->
            manager.registerListener { state -> if (state.installStatus() == InstallStatus.DOWNLOADED) isUpdateReadyToInstall = true }
            // Catches a download that had already finished before the listener above could report
            // it.
            manager.appUpdateInfo.addOnSuccessListener { if (it.installStatus() == InstallStatus.DOWNLOADED) isUpdateReadyToInstall = true }
        }

    @JvmStatic
    fun InstallUpdate(): Boolean {
        if (isUpdateReadyToInstall) {
            // Play restarts the app into the downloaded version.
            appUpdateManager.completeUpdate()
            // Cleared so that a repeated call returns false instead of calling completeUpdate
            // again.
            isUpdateReadyToInstall = false
            return true
        }

        return false
    }

    @JvmStatic
    fun IsUpdateReadyToInstall(): Boolean {
        return isUpdateReadyToInstall
    }
}
