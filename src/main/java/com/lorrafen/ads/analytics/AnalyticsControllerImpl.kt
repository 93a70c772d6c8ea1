/*
 * Takes the app's analytics trackers from an AdComponents bundle and delegates to two of them.
 * onScreenChanged goes to the adapterConfig listener, and both seconds getters go to the
 * rewardConfig durations source. The other trackers are held in @Keep fields and are not called
 * here.
 */
package com.lorrafen.ads.analytics

import ads.bundle.AdComponents
import adapters.SessionDurations
import androidx.annotation.Keep
import analytics2.ScreenListener
import app.zenremex.ZenreMex
import app.disposal.ScreenshotTracker
import app.session.SessionManager
import app.update.AppUpdateTracker

/**
 * Holds the app analytics trackers and forwards screen and session calls to them.
 */
internal class AnalyticsControllerImpl(components: AdComponents) : ScreenListener, SessionDurations {

    private val screenController: ScreenListener = components.adapterConfig
    private val stabilityController: SessionDurations = components.rewardConfig

    @Keep
    private val screenshotTracker: ScreenshotTracker = components.hostConfig

    @Keep
    private val spentTimeTracker: ZenreMex = components.userConfig

    @Keep
    private val appUpdateTracker: AppUpdateTracker = components.sdkSettings

    @Keep
    private val sessionEventManager: SessionManager = components.featureFlags

    /**
     * screenNameController and stabilityTracker refer to the same objects as screenController and
     * stabilityController, so no second tracker instance exists.
     */
    @Keep
    private val screenNameController: ScreenListener = screenController

    @Keep
    private val stabilityTracker: SessionDurations = stabilityController

    override fun onScreenChanged(screenName: String) {
        screenController.onScreenChanged(screenName)
    }

    override fun getSecondsSinceStart(): Long = stabilityController.getSecondsSinceStart()
    override fun getSecondsSinceLastReport(): Long = stabilityController.getSecondsSinceLastReport()
}
