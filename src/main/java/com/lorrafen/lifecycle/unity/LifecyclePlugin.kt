/*
 * Bridges app lifecycle events to Unity. LifecycleInit subscribes to the application state and to
 * session state changes. It posts each change as a Unity message on the dispatcher scheduler. Each
 * call creates another pair of subscriptions, so calling it again sends duplicate messages.
 */
package com.lorrafen.lifecycle.unity

import io.reactivex.rxkotlin.subscribeBy
import lanvitec.app.AppComponents
import session.SessionState
import unity.bridge.DispatcherHolder
import unity.bridge.UnityMessage

object LifecyclePlugin {

    private val lifecycle: AppComponents = AppComponents.requireValue()

    @JvmStatic
    fun GetCurrentSessionId(): Int = lifecycle.campaignRepository.currentSession.id

    @JvmStatic
    fun LifecycleInit() {
        // Only state 100 maps to "background"; any other value is sent as "foreground".
        lifecycle.sessionStorage.observeState(false)
            .observeOn(DispatcherHolder.scheduler)
            .map { state -> if (state == 100) "background" else "foreground" }
            .subscribeBy(
                // Errors are ignored
                onError = { },
                onNext = { UnityMessage("ELApplicationStateChanged").put("state", it).send() }
            )

        lifecycle.campaignRepository.stateSubject
            .switchMap(SessionState::asObservable)
            .observeOn(DispatcherHolder.scheduler)
            .map { lifecycle.campaignRepository.currentSession }
            .subscribeBy(
                // Errors are ignored
                onError = { },
                onNext = {
                    UnityMessage("ELSessionStateChanged")
                        .put("id", it.id)
                        .put(
                            "state",
                            when (it.state) {
                                // States outside 101 to 104 are sent as "UNKNOWN" instead of
                                // failing.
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
