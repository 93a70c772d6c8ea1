/*
 * Builds every consent store once, at construction, and hands each one out through the
 * ConsentManager accessors. The stores all sit on two reactive SharedPreferences wrappers. Each
 * store gets its own PrefixedPreferences view of one shared settings file, so the stores share the
 * file but write under distinct key prefixes. The GDPR, CCPA and agap stores also receive the
 * default preferences unprefixed. The GDPR, privacy and agap stores also receive the Gson
 * instance.
 */
package app.consent5

import android.content.Context
import app.consent.gdpr.TcfPreferences
import app.consent.sync.PrefsShouldSyncSource
import app.consent3.PreferenceSettings
import consent.analytics.AnalyticsConsentSettingsImpl
import ads.partner.PreferencesProvider
import ads.tracking.LatPreferenceSourceImpl
import ccpa.CcpaSettingsImpl
import com.google.gson.Gson
import consent.agap.AgapSettingsImpl
import consent5.ConsentSettingsImpl
import promo.settings.ConsentStorageImpl
import com.f2prateek.rx.preferences2.RxSharedPreferences

internal class ConsentManagerImpl(
    context: Context,
    gson: Gson
) : ConsentManager {

    /**
     * Opened once and shared by every PrefixedPreferences below; they keep their keys apart only
     * by prefix.
     */
    private val storage = PreferencesProvider.getPreferences(
        context,
        "com.lorrafen.consent.CONSENT_SETTINGS_V2"
    ).let(RxSharedPreferences::create)

    /**
     * Passed as is, without a prefix, to the GDPR, CCPA and agap stores.
     */
    private val defaultStorage = PreferencesProvider.getDefaultPreferences(context).let(RxSharedPreferences::create)

    /**
     * With the prefix gdprConsent, a key k is stored in the shared file as gdprConsent_k.
     */
    val gdprConsentStore =
        TcfPreferences(
            preferences = PrefixedPreferences("gdprConsent", storage),
            defaultPreferences = defaultStorage,
            gson = gson
        )
    val ccpaConsentStore =
        CcpaSettingsImpl(
            PrefixedPreferences("ccpaConsent", storage),
            defaultStorage
        )
    val privacyConsentStore =
        AnalyticsConsentSettingsImpl(
            PrefixedPreferences("privacyConsent", storage),
            gson
        )
    val appliesStore = PreferenceSettings(PrefixedPreferences("applies", storage))

    /**
     * ConsentManager has no accessor for this store, so callers can reach it only through this
     * public property.
     */
    val agapConsentStore =
        AgapSettingsImpl(
            PrefixedPreferences("agapConsent", storage),
            defaultStorage,
            gson
        )

    /**
     * These three are aliases, not new stores: gdprSettings and gdprPreferences refer to
     * gdprConsentStore, and privacySettings refers to privacyConsentStore.
     */
    val gdprSettings: TcfPreferences = gdprConsentStore
    val gdprPreferences: TcfPreferences = gdprSettings
    val privacySettings: AnalyticsConsentSettingsImpl = privacyConsentStore

    val latStore = LatPreferenceSourceImpl(PrefixedPreferences("lat", storage))
    val consentStore = ConsentSettingsImpl(PrefixedPreferences("consent", storage))
    val easyConsentStore = ConsentStorageImpl(PrefixedPreferences("easyConsent", storage))

    val syncConsentStore =
        PrefsShouldSyncSource(PrefixedPreferences("sync", storage))

    /**
     * Each accessor returns the field built at construction, so every caller shares the same
     * instance of each store.
     */
    override fun gdprConsent(): TcfPreferences = gdprConsentStore
    override fun ccpaConsent(): CcpaSettingsImpl = ccpaConsentStore
    override fun appliesConsent(): PreferenceSettings = appliesStore
    override fun latConsent(): LatPreferenceSourceImpl = latStore
    override fun consentSettings(): ConsentSettingsImpl = consentStore
    override fun easyConsent(): ConsentStorageImpl = easyConsentStore
    override fun syncConsent(): PrefsShouldSyncSource = syncConsentStore
}
