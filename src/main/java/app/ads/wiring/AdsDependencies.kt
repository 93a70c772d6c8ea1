/*
 * Holds the external services the ads stack needs; concrete implementations passed in are
 * re-exposed under their interface types, so AdsComponents only sees the interfaces.
 */
package app.ads.wiring

import abtestapi.AbTestApi
import activitytracker.ActivityTracker
import app.analytics6.Analytics
import analytics.AnalyticsImpl
import android.app.Application
import apptracker.ApplicationTracker
import util.holder.Clock
import configapi.ConfigApi
import connection.ConnectionManager
import consent.Consent
import consent.ConsentImpl
import gamedata.GameDataController
import gamedata.GameDataControllerImpl
import identification.Identification
import identification.IdentificationImpl
import lifecycle.ApplicationTrackerImpl
import session.SessionTracker
import app.settings2.SettingsStore as Settings
import settings.SettingsImpl
import stability.Stability
import systemclock.DefaultClock

/**
 * Dependency container for ads component construction.
 *
 * Bundles the external dependencies required to construct the ads pipeline
 * in [AdsComponents].
 */
internal class AdsDependencies(
    val application: Application,
    settings: SettingsImpl,
    val connectionManager: ConnectionManager,
    applicationTracker: ApplicationTrackerImpl,
    val activityTracker: ActivityTracker,
    val sessionTracker: SessionTracker,
    consent: ConsentImpl,
    val stability: Stability,
    calendar: DefaultClock,
    val configApi: ConfigApi,
    val abTestApi: AbTestApi,
    gameDataController: GameDataControllerImpl,
    identification: IdentificationImpl,
) {

    /**
     * The SettingsImpl argument, typed as SettingsStore (imported under the alias Settings).
     */
    val settings: Settings = settings

    /**
     * The ApplicationTrackerImpl argument, exposed only as ApplicationTracker.
     */
    val applicationTracker: ApplicationTracker = applicationTracker

    /**
     * Not a constructor parameter: every instance points at the AnalyticsImpl object.
     */
    val analytics: Analytics = AnalyticsImpl

    val consent: Consent = consent

    /**
     * The DefaultClock argument exposed as Clock, under the name calendar.
     */
    val calendar: Clock = calendar

    val gameDataController: GameDataController = gameDataController

    val identification: Identification = identification

}
