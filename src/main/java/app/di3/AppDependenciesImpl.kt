package app.di3

import analytics.Analytics
import calendar.Calendar
import consent.Consent
import consent.ConsentManager
import core.CoreModule
import settings.AdsSettings
import settings.Settings

class AppDependenciesImpl(
    coreModule: CoreModule,
    private val calendar: Calendar,
    private val consent: ConsentManager,
    private val analytics: Analytics,
    private val adsSettings: AdsSettings,
    private val settings: Settings
) : AppDependencies {
    /**
     * Each getter returns its constructor instance and never creates a new one.
     */
    override fun getAnalytics(): Analytics = analytics
    override fun getAdsSettings(): AdsSettings = adsSettings
    override fun getCalendar(): Calendar = calendar
    /**
     * The ConsentManager is handed out as its narrower Consent type.
     */
    override fun getConsent(): Consent = consent
    override fun getSettings(): Settings = settings
}
