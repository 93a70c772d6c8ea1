/*
 * Exposes the ad SDK to Unity as static entry points, most of them thin pass-throughs to the
 * shared AdsApi instance. AdsInit applies a log setting from its JSON params and reports
 * initialization back as a Unity message. The Enable methods for interstitial and rewarded ads
 * start loading and open one state subscription each; it turns numeric states into names and sends
 * them to Unity on the dispatcher scheduler. The matching Disable methods tear both down, each ad
 * type under its own lock.
 */
package com.lorrafen.ads.unity

import ads.easyads.EasyAdsModule
import app.ads3.AdsApi
import app.ads3.AdsModule
import app.banner.BannerPosition
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import java.util.logging.Level
import org.json.JSONException
import unity.bridge.DispatcherHolder
import unity.bridge.UnityMessage
import unity.bridge.UnityParams

/**
 * EasyAds Unity Bindings.
 */
@Suppress("unused", "MemberVisibilityCanBePrivate")
object AdsPlugin {

    /**
     * Non-null exactly while a state subscription is open; read and written only inside the
     * matching lock.
     */
    private var interstitialSubscription: Disposable? = null
    private var rewardedSubscription: Disposable? = null
    private val interstitialLock = Any()
    private val rewardedLock = Any()
    private val adsSdk: AdsApi = AdsModule.instance

    @JvmStatic
    fun AdsInit(params: String) {
        val unityParams = UnityParams.parse(params, "couldn't parse init params")

        if (unityParams.has("logs")) {
            // A non-boolean logs value counts as false and turns logging off rather than failing
            // init; without a logs key the level is left as it was.
            val logs = try {
                unityParams.json.getBoolean("logs")
            } catch (e: JSONException) {
                false
            }
            val logLevel = if (logs) Level.ALL else Level.OFF
            EasyAdsModule.level = logLevel
        }

        // Sends EASdkInitialized once the init signal completes; the returned Disposable is not
        // stored.
        adsSdk.initSignal
            .observeOn(DispatcherHolder.scheduler)
            .subscribeBy(onComplete = { UnityMessage("EASdkInitialized").send() })
    }

    /* Interstitial */

    @JvmStatic
    fun EnableInterstitial() {
        synchronized(interstitialLock) {
            // load runs on every call, but the null check below keeps repeat calls from opening a
            // second subscription.
            adsSdk.load()

            if (interstitialSubscription == null) {
                interstitialSubscription = adsSdk.stateObservable
                    .observeOn(DispatcherHolder.scheduler)
                    .map { state ->
                        when (state) {
                            // Interstitial codes 0 to 4 map to names; any other code is sent as
                            // UNKNOWN.
                            0 -> "idle"
                            1 -> "cached"
                            2 -> "shown"
                            3 -> "clicked"
                            4 -> "closed"
                            else -> "UNKNOWN"
                        }
                    }
                    .subscribeBy(
                        onError = { },
                        onNext = { state ->
                            UnityMessage("EAInterstitialStateChanged")
                                .put("state", state)
                                .send()
                        }
                    )
            }
        }
    }

    @JvmStatic
    fun DisableInterstitial() {
        synchronized(interstitialLock) {
            // Disposing and clearing the field lets a later EnableInterstitial subscribe again.
            adsSdk.destroy()
            interstitialSubscription?.dispose()
            interstitialSubscription = null
        }
    }

    @JvmStatic
    fun IsInterstitialCached(placement: String): Boolean {
        return adsSdk.isLoaded(placement)
    }

    @JvmStatic
    fun ShowInterstitial(placement: String): Boolean {
        return adsSdk.showInterstitial(placement)
    }

    @JvmStatic
    fun IsInterstitialReady(placement: String): Boolean {
        return adsSdk.isReady(placement)
    }

    @JvmStatic
    fun UpdateInterDelay() {
        adsSdk.reset()
    }

    @JvmStatic
    fun TrackUserAction() {
        adsSdk.increment()
    }

    /* Rewarded */

    @JvmStatic
    fun EnableRewarded() {
        synchronized(rewardedLock) {
            // Same enable-then-subscribe-once pattern as EnableInterstitial, under the rewarded
            // lock.
            adsSdk.enable()

            if (rewardedSubscription == null) {
                rewardedSubscription = adsSdk.stateStream
                    .observeOn(DispatcherHolder.scheduler)
                    .map { state ->
                        when (state) {
                            0 -> "idle"
                            1 -> "cached"
                            2 -> "shown"
                            3 -> "clicked"
                            // Rewarded has one more state than interstitial: 4 is completed, and
                            // closed moves to 5.
                            4 -> "completed"
                            5 -> "closed"
                            else -> "UNKNOWN"
                        }
                    }
                    .subscribeBy(
                        onError = { },
                        onNext = { state ->
                            UnityMessage("EARewardedStateChanged")
                                .put("state", state)
                                .send()
                        }
                    )
            }
        }
    }

    @JvmStatic
    fun DisableRewarded() {
        synchronized(rewardedLock) {
            adsSdk.disable()
            rewardedSubscription?.dispose()
            rewardedSubscription = null
        }
    }

    @JvmStatic
    fun IsRewardedCached(placement: String): Boolean {
        return adsSdk.isAvailable(placement)
    }

    @JvmStatic
    fun ShowRewarded(placement: String): Boolean {
        return adsSdk.show(placement)
    }

    /* Banner & others */

    @JvmStatic
    @JvmOverloads
    fun ShowBanner(placement: String, position: String, placementAdaptiveFlag: Int = 0) {
        // position must match a BannerPosition name exactly, case included; any other string shows
        // the banner at BOTTOM.
        adsSdk.load(
            placement,
            BannerPosition.values().firstOrNull { it.name == position } ?: BannerPosition.BOTTOM,
            placementAdaptiveFlag
        )
    }

    /**
     * Overload taking the adaptive flag; the no-argument GetBannerHeight below calls the SDK
     * without it.
     */
    @JvmStatic
    fun GetBannerHeight(placementAdaptiveFlag: Int): Int {
        return adsSdk.getBannerHeight(placementAdaptiveFlag)
    }

    @JvmStatic
    fun HideBanner() {
        adsSdk.release()
    }

    @JvmStatic
    fun EnableBanner() {
        adsSdk.resume()
    }

    @JvmStatic
    fun DisableBanner() {
        adsSdk.pause()
    }

    @JvmStatic
    fun ShowMaxMediationDebugger() {
        adsSdk.showMediationDebugger()
    }

    @JvmStatic
    fun GetLastAnrTimeInterval(): Long {
        return adsSdk.getSecondsSinceLastReport()
    }

    @JvmStatic
    fun GetLastCrashTimeInterval(): Long {
        // The value is whatever getSecondsSinceStart returns; nothing here reads crash records.
        return adsSdk.getSecondsSinceStart()
    }

    @JvmStatic
    fun SetJalteVo(level: Int) {
        adsSdk.setAttempt(level)
    }

    @JvmStatic
    fun SetRemoveAdsPurchased(isPurchased: Boolean) {
        adsSdk.setAdsPurchased(isPurchased)
    }

    @JvmStatic
    fun SetAppScreen(name: String?) {
        // name may be null and is passed through unchanged.
        adsSdk.onScreenChanged(name)
    }

    @JvmStatic
    fun GetBannerHeight(): Int {
        return adsSdk.getBannerHeight()
    }
}
