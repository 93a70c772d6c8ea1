package com.lorrafen.appupdate.unity

import D7.AppUpdateManager

import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks

import ed.UpdateController
import ed.UpdateSession
import ed.UpdateTask

import fd.UpdateHandler

import gd.UpdateException

@Suppress("unused", "FunctionName")
object AppUpdatePlugin {

    @JvmField
    val appUpdateManager = AppUpdateManager.getInstance() as AppUpdateManager

    @JvmStatic
    fun InstallUpdate(): Boolean {
        val manager = appUpdateManager
        if (manager.isUpdateReadyToInstall) {
            val controller: UpdateController = manager.updateController()
            val packageName = controller.context.packageName
            val session: UpdateSession = controller.session
            val updateHandler: UpdateHandler? = session.handler
            // With no handler, error -9 is logged and no task is posted, but the method still
            // returns true.
            if (updateHandler == null) {
                UpdateSession.logger.error("onError(%d)", -9)
                Tasks.forException<Void>(UpdateException(-9, 0))
            } else {
                UpdateSession.logger.info("completeUpdate(%s)", packageName)
                val source = TaskCompletionSource<Void>()
                val completeTask = UpdateTask(session, source, source, packageName, 1)
                // The completing task is wrapped in a second task and posted to the handler's
                // thread.
                val postedTask = UpdateTask(updateHandler, source, source, completeTask, 2)
                updateHandler.handler().post(postedTask)
                source.task
            }
            // The ready flag is cleared either way, so a repeat call returns false until the flag
            // is set again.
            manager.isUpdateReadyToInstall = false
            return true
        }

        return false
    }

    @JvmStatic
    fun IsUpdateReadyToInstall(): Boolean {
        return appUpdateManager.isUpdateReadyToInstall
    }
}
