/*
 * Declares accessors that hand out the app's separate consent stores, so callers reach each store
 * through one interface. Each accessor is typed to its store's concrete class.
 */
package app.consent5

import app.consent.gdpr.TcfPreferences
import app.consent.sync.PrefsShouldSyncSource
import app.consent3.PreferenceSettings
import ads.tracking.LatPreferenceSourceImpl
import ccpa.CcpaSettingsImpl
import consent5.ConsentSettingsImpl
import promo.settings.ConsentStorageImpl

/**
 * Internal, so only code in this module can obtain the stores through it.
 */
internal interface ConsentManager {
    fun easyConsent(): ConsentStorageImpl
    fun latConsent(): LatPreferenceSourceImpl
    fun consentSettings(): ConsentSettingsImpl
    fun gdprConsent(): TcfPreferences
    fun ccpaConsent(): CcpaSettingsImpl
    fun appliesConsent(): PreferenceSettings
    fun syncConsent(): PrefsShouldSyncSource
}
