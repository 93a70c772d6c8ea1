package com.lorrafen.lifecycle.unity

import io.reactivex.rxkotlin.subscribeBy
import lanvitec.app.AppComponents
import session.MutableSessionState
import unity.bridge.DispatcherHolder
import unity.bridge.UnityMessage

object LifecyclePlugin {

    private val lifecycle: AppComponents = AppComponents.asInstances().getAppComponents()

    /**
     * Reads currentSession at call time, not a cached id.
     */
    @JvmStatic
    fun GetCurrentSessionId(): Int = lifecycle.campaignRepository.currentSession.getId()

    /**
     * Each call adds new subscriptions, so calling it twice sends every message twice.
     */
    @JvmStatic
    fun LifecycleInit() {
        // Only state 100 is reported as background; every other value counts as foreground.
        lifecycle.sessionStorage.asObservable(false)
            .u(DispatcherHolder.getDispatcher())
            .map { state -> if (state == 100) "background" else "foreground" }
            .subscribeBy(
                // Errors are ignored
                onError = { },
                onNext = { UnityMessage("ELApplicationStateChanged").put("state", it).send() }
            )

        // Each emission re-reads currentSession instead of using the emitted value.
        lifecycle.campaignRepository.sessionObservable
            .m(MutableSessionState::asObservable)
            .u(DispatcherHolder.getDispatcher())
            .map { lifecycle.campaignRepository.currentSession }
            .subscribeBy(
                // Errors are ignored
                onError = { },
                onNext = {
                    UnityMessage("ELSessionStateChanged")
                        .put("id", it.getId())
                        .put(
                            "state",
                            when (it.getState()) {
                                // Any state outside 101 to 104 is sent as UNKNOWN.
                                101 -> "started"
                                102 -> "may_stop"
                                103 -> "merged"
                                104 -> "stopped"
                                else -> "UNKNOWN"
                            }
                        )
                        .send()
                }
            )
    }
}
