package app.di3

import analytics.Analytics
import calendar.Calendar
import consent.Consent
import settings.AdsSettings
import settings.Settings

/**
 * Accessors for the app-wide services handed out through this interface.
 */
interface AppDependencies {
    fun getConsent(): Consent
    fun getSettings(): Settings
    fun getAdsSettings(): AdsSettings
    fun getAnalytics(): Analytics
    fun getCalendar(): Calendar
}
