/*
 * Exposes consent and privacy features to Unity as static calls, and sends consent-manager streams
 * back as Unity messages on the dispatcher scheduler. The subscribe methods register only once
 * each, guarded by atomic flags, but ConsentInit subscribes again on every call. The Show methods
 * open ConsentActivity in a given mode over the current activity, and the EPrivacy methods record
 * analytics on the consent flow. Deleting user data is a round trip: the manager's request starts
 * a runnable on the dispatcher and waits on a subject that DeleteUserDataFinished completes.
 */
package com.lorrafen.consent2.unity

import events.CustomEvent
import app.analytics6.Analytics
import app.consent3.EasyPrivacyStyle
import app.consent3.Region
import app.consent3.RegionSource
import app.userdata.UserDataCleaner
import com.lorrafen.consent2.ui.consent.ConsentActivity
import consent5.ConsentManager
import io.reactivex.Completable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxjava3.subjects.CompletableSubject
import java.util.concurrent.atomic.AtomicBoolean
import logging.Logger
import consent7.OpenMode
import unity.bridge.DispatcherHolder
import unity.bridge.UnityMessage

object ConsentPlugin {
    private val consentManager = ConsentManager.create()

    /**
     * These flags guard SubscribeOnConsentChanges and SubscribeOnEPrivacyChange, so repeated calls
     * from Unity add no duplicate subscriptions.
     */
    private val consentSubscribed = AtomicBoolean(false)
    private val ePrivacySubscribed = AtomicBoolean(false)

    /**
     * Set only when consentSettings completes in ConsentInit and never reset, so HasConsent stays
     * true once set.
     */
    private var consentGiven = AtomicBoolean(false)
    /**
     * Holds only the latest pending deletion; a new request replaces it, so DeleteUserDataFinished
     * completes only the most recent one.
     */
    private var deleteUserDataCallback: CompletableSubject? = null

    @JvmStatic
    fun HasConsent(): Boolean {
        return consentGiven.get()
    }

    @JvmStatic
    fun ConsentInit() {
        consentManager
            .consentEvents
            .observeOn(DispatcherHolder.scheduler)
            .subscribeBy(onError = { Logger.logError(it) }, onNext = {
                UnityMessage("EContactSupport").send()
            })
        // Consent counts as given when the settings stream completes, not when it emits values.
        consentManager
            .consentSettings
            .observeOn(DispatcherHolder.scheduler)
            .subscribeBy(onComplete = {
                consentGiven.set(true)
            })
    }

    @JvmStatic
    fun SubscribeOnDeleteUserData() {
        consentManager.onAdsUserDataDeleteListener = object : UserDataCleaner {
            override fun deleteUserData(): io.reactivex.rxjava3.core.Completable {
                // The returned subject stays pending until Unity calls DeleteUserDataFinished,
                // while the runnable runs on the dispatcher scheduler.
                return CompletableSubject.create().also {
                    deleteUserDataCallback = it
                    Completable.fromAction(DeleteUserDataRunnable())
                        .subscribeOn(DispatcherHolder.scheduler)
                        .subscribe()
                }
            }
        }
    }

    @JvmStatic
    fun DeleteUserDataFinished() {
        // Does nothing before the first deletion request; a completed subject ignores any later
        // completion.
        deleteUserDataCallback?.onComplete()
    }

    @JvmStatic
    fun SubscribeOnConsentChanges() {
        // compareAndSet lets only the first call subscribe, even when calls arrive at the same
        // time.
        if (consentSubscribed.compareAndSet(false, true)) {
            consentManager
                .consentSettings
                .observeOn(DispatcherHolder.scheduler)
                .subscribeBy(onError = { Logger.logError(it) }, onComplete = {
                    val msg = UnityMessage("EConsent")
                    msg.put("consent", true)
                    msg.send()
                })
        }
    }

    @JvmStatic
    fun SubscribeOnEPrivacyChange() {
        if (ePrivacySubscribed.compareAndSet(false, true)) {
            // Each pending privacy change sends its dialog style code and frequency to Unity.
            consentManager.consentRepository.consentFlow
                .privacyChangeStream
                .observeOn(DispatcherHolder.scheduler)
                .subscribeBy(onError = { Logger.logError(it) }, onNext = {
                    val msg = UnityMessage("EPrivacyPendingChange")
                    msg.put("needToShow", it.showPrivacyDialogStyle.code)
                    msg.put("frequency", it.frequency)
                    msg.send()
                })
        }
    }

    @JvmStatic
    fun ShowPrivacyPolicy() {
        val activity = consentManager.activityTracker.getCurrentActivity()
        // Skipped when there is no current activity or it is finishing or destroyed.
        if (activity != null && !(activity.isFinishing || activity.isDestroyed)) {
            ConsentActivity.Launcher.launch(activity, OpenMode.PRIVACY_POLICY)
        }
    }

    @JvmStatic
    fun ShowTerms() {
        val activity = consentManager.activityTracker.getCurrentActivity()
        if (activity != null && !(activity.isFinishing || activity.isDestroyed)) {
            ConsentActivity.Launcher.launch(activity, OpenMode.TERMS)
        }
    }

    @JvmStatic
    fun ShowPrivacyPreferences() {
        val activity = consentManager.activityTracker.getCurrentActivity()
        if (activity != null && !(activity.isFinishing || activity.isDestroyed)) {
            ConsentActivity.Launcher.launch(activity, OpenMode.AD_PREFS)
        }
    }

    @JvmStatic
    fun ShowPrivacySettings() {
        val activity = consentManager.activityTracker.getCurrentActivity()
        if (activity != null && !(activity.isFinishing || activity.isDestroyed)) {
            ConsentActivity.Launcher.launch(activity, OpenMode.PRIVACY_SETTINGS)
        }
    }

    @JvmStatic
    fun IsEPrivacyNeedToShow(): Int {
        // Reads the last pending change at once; if there is none, or it has no style, the
        // UNDEFINED code is returned.
        return consentManager.consentRepository.consentFlow.privacyChangeSubject.value?.showPrivacyDialogStyle?.code
            ?: EasyPrivacyStyle.UNDEFINED.code
    }

    @JvmStatic
    fun IsEuRegion(): Boolean {
        val appConsentManager = consentManager.consentRepository.consentSyncManager
        // The region counts as EU only when the server set it, or when another source set it and
        // the network is available; any other region returns false.
        return if (appConsentManager.region == Region.EU) {
            when (appConsentManager.regionSource) {
                RegionSource.SERVER -> true
                else -> consentManager.consentRepository.consentFlow.connectionManager.isNetworkAvailable()
            }
        } else false
    }

    @JvmStatic
    fun EPrivacySkip() {
        consentManager.consentRepository.consentFlow
            .analytics
            .trackClose()
    }

    @JvmStatic
    fun EPrivacyImpression() {
        // Tracks the impression, then stores the current session id as the session in which the
        // notification dialog was shown.
        consentManager.consentRepository.consentFlow.let { consentManager2 ->
            consentManager2
                .analytics
                .trackEprivacyImpression()
            consentManager2
                .settings
                .notificationDialogShowedSession
                .set(consentManager.consentRepository.consentFlow.sessionTracker.currentSession.id)
        }
    }

    @JvmStatic
    fun EPrivacyAccept() {
        consentManager.consentRepository.consentFlow.let { consentManager2 ->
            consentManager2.reset()
            consentManager2
                .analytics
                .trackAccept()
        }
    }

    @JvmStatic
    fun EPrivacySeeMore() {
        consentManager.consentRepository.consentFlow.analytics.trackSeeMore()
        val activity = consentManager.activityTracker.getCurrentActivity()
        if (activity != null && !(activity.isFinishing || activity.isDestroyed)) {
            ConsentActivity.Launcher.launch(activity, OpenMode.AD_PREFS)
        }
    }

    @JvmStatic
    fun SendEventWithConsentParams(eventName: String) {
        // The builder goes through the consent tracker before it is built and sent to Analytics,
        // so whatever the tracker adds is included in the event.
        CustomEvent.Builder(eventName.toString()).also {
            consentManager.consentTracker.onEvent(it)
            it.build().send(Analytics)
        }
    }
}
