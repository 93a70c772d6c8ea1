package com.lorrafen.abtest.unity

import app.abtest.AbTestManager
import app.abtest.AbTestManagerImpl
import abtestlog.AbTestLog
import io.reactivex.rxkotlin.subscribeBy
import unity.bridge.DispatcherHolder
import unity.bridge.UnityMessage

@Suppress("unused", "UNUSED_PARAMETER")
object AbTestPlugin {

    /**
     * Resolved once, on first use of AbTestPlugin.
     */
    private val abTestManager: AbTestManager = AbTestManagerImpl.getInstance()

    /**
     * Subscribes to ab test updates and sends to unity list of ab groups.
     *
     * @see AbTestManager.observeAllGroups
     */
    @JvmStatic
    fun AbTestInit() {
         // The disposable is dropped, so the subscription lasts until the stream errors or
         // completes, and each call adds another one. Every emission sends one "EABTestUpdated"
         // message with a test-name-to-group entry per test.
         abTestManager.observeAllGroups()
            .subscribeOn(DispatcherHolder.scheduler)
            .observeOn(DispatcherHolder.scheduler)
            .subscribeBy(
                onError = { throwable -> AbTestLog.logError(throwable) },
                onNext = { groups ->
                    val message = UnityMessage("EABTestUpdated")
                    groups.forEach { (testName, group) ->
                        message.put(testName, group)
                    }
                    message.send()
                }
            )
    }

    /**
     * Assign ab test group for special test.
     *
     * @see AbTestManager.assignGroup
     */
    @JvmStatic
    fun ApplyAbGroup(testName: String, groupName: String) {
        abTestManager.assignGroup(testName, groupName)
    }

    /**
     * Get current ab test group.
     *
     * @see AbTestManager.getGroup
     */
    @JvmStatic
    fun GetAbTestGroup(testName: String): String? =
        abTestManager.getGroup(testName)
}
