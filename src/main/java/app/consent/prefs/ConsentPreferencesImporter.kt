/*
 * Moves consent values from a legacy preferences file, named through prefsName for PrefsMigration,
 * into the typed stores of ConsentManager. copyPreferences handles each legacy key only when it is
 * present, maps its stored primitive to the new enum or value, and writes it to the matching
 * sub-store. Absent keys leave the new stores untouched. It then removes two IAB consent keys from
 * the default preferences and finally raises the sync flag.
 */
package app.consent.prefs

import ads.partner.PreferencesProvider
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import app.consent.gdpr.GdprConsentState
import app.consent3.Region
import app.consent3.RegionSource
import app.consent5.ConsentManager
import app.consent5.ConsentManagerImpl
import ccpa.CcpaStatus
import consent3.ConsentModule
import prefs.migration.PrefsMigration
import promo.settings.ConsentStatus

internal class ConsentPreferencesImporter(
    private val context: Context,
    settings: ConsentManagerImpl
) : PrefsMigration(
    context = context,
    log = ConsentModule
) {

    /**
     * The Impl from the constructor is held only through the ConsentManager interface.
     */
    private val settings: ConsentManager = settings

    override fun prefsName(): String = PREFS_NAME

    override fun copyPreferences(preferences: SharedPreferences) {
        // Fetched up front but edited only after every legacy value has been copied.
        val consentPreferences = PreferencesProvider.getDefaultPreferences(context)

        //Passed GDPR
        if (preferences.contains(PREF_PASSED_GDPR)) {
            val value = preferences.getBoolean(PREF_PASSED_GDPR, false)
            settings.consentSettings().flag().set(value)
        }

        //LAT Consent
        if (preferences.contains(PREF_LAT)) {
            val value = preferences.getBoolean(PREF_LAT, false)
            settings.latConsent().latPreference.set(value)
        }

        //Region
        if (preferences.contains(PREF_REGION)) {
            val value = preferences.getInt(PREF_REGION, 0)
            // Because contains was checked, the default 0 is never used. A stored 1 becomes EU,
            // and any value outside 0 to 2, such as 5, becomes UNKNOWN.
            val region = when (value) {
                0 -> Region.OTHER
                1 -> Region.EU
                2 -> Region.US_CA
                else -> Region.UNKNOWN
            }

            settings.appliesConsent().region.set(region)
        }

        //Region Source
        if (preferences.contains(PREF_REGION_SOURCE)) {
            // A null string is skipped without writing. "no_response" maps to MANUAL, and every
            // other string, including an empty one, maps to SERVER.
            preferences.getString(PREF_REGION_SOURCE, null)?.let {
                val regionSource = when (it) {
                    "no_response" -> RegionSource.MANUAL
                    else -> RegionSource.SERVER
                }

                settings.appliesConsent().regionSourcePreference.set(regionSource)
            }
        }

        //GDPR respected state
        if (preferences.contains(PREF_PRIVACY_STATUS_LEGACY)) {
            val value = preferences.getInt(PREF_PRIVACY_STATUS_LEGACY, 0)
            // Only 1 maps to ACCEPTED. Every other value, such as 0 or -1, becomes UNKNOWN, so no
            // rejected state can come from this key.
            val easyState = when (value) {
                1 -> ConsentStatus.ACCEPTED
                else -> ConsentStatus.UNKNOWN
            }

            settings.easyConsent().getState().set(easyState)
        }

        // GDPR respected timestamp
        if (preferences.contains(PREF_PRIVACY_STATUS_LEGACY_DATE)) {
            // The legacy data keeps one date, so the same value seeds both the first and the last
            // modified timestamps. The CCPA and ads dates below follow the same pattern.
            val easyDate = preferences.getLong(PREF_PRIVACY_STATUS_LEGACY_DATE, 0)
            settings.easyConsent().getFirstModifiedTimestamp().set(easyDate)
            settings.easyConsent().getLastModifiedTimestamp().set(easyDate)
        }

        //DoNotSell state
        if (preferences.contains(PREF_DO_NOT_SELL_STATUS_LEGACY)) {
            val doNotSell = preferences.getBoolean(PREF_DO_NOT_SELL_STATUS_LEGACY, false)
            // The flag is inverted: true (do not sell) becomes REJECTED, and false becomes
            // ACCEPTED.
            val state = when (doNotSell) {
                true -> CcpaStatus.REJECTED
                else -> CcpaStatus.ACCEPTED
            }

            settings.ccpaConsent().getState().set(state)
        }

        //DoNotSell timestamp
        if (preferences.contains(PREF_DO_NOT_SELL_STATUS_LEGACY_DATE)) {
            val ccpaDate = preferences.getLong(PREF_DO_NOT_SELL_STATUS_LEGACY_DATE, 0)
            settings.ccpaConsent().getFirstModifiedTimestamp().set(ccpaDate)
            settings.ccpaConsent().getLastModifiedTimestamp().set(ccpaDate)
        }

        //Ads respected
        if (preferences.contains(PREF_ADS_STATUS_LEGACY)) {
            val adsStatusValue = preferences.getInt(PREF_ADS_STATUS_LEGACY, 0)
            // 1 becomes ACCEPTED and -1 becomes REJECTED. 0 or any other number becomes UNKNOWN.
            val adsStatus = when (adsStatusValue) {
                1 -> GdprConsentState.ACCEPTED
                -1 -> GdprConsentState.REJECTED
                else -> GdprConsentState.UNKNOWN
            }

            settings.gdprConsent().getState().set(adsStatus)
        }

        // Ads respected Timestamp
        if (preferences.contains(PREF_ADS_STATUS_LEGACY_DATE)) {
            val adsDate = preferences.getLong(PREF_ADS_STATUS_LEGACY_DATE, 0)
            settings.gdprConsent().getFirstModifiedTimestamp().set(adsDate)
            settings.gdprConsent().getLastModifiedTimestamp().set(adsDate)
        }

        // The edit extension applies these removals asynchronously, not with a blocking commit.
        consentPreferences.edit {
            remove(TCF_KEY_IS_IN_EEA)
            remove(TCF_KEY_CONSENT)
        }

        // Set to true at the end in every case, even when none of the legacy keys existed.
        settings.syncConsent().flag().set(true)
    }

    companion object {
        private const val PREFS_NAME =
            "com.lorrafen.consent.CONSENT_SETTINGS"

        private const val PREF_PASSED_GDPR = "gdpr_passed"
        private const val PREF_LAT = "limit_ad_tracking"
        private const val PREF_REGION = "gdpr_state"
        private const val PREF_REGION_SOURCE = "gdpr_detection"
        private const val PREF_PRIVACY_STATUS_LEGACY = "consent_easy_state"
        private const val PREF_PRIVACY_STATUS_LEGACY_DATE = "consent_easy_date"
        private const val PREF_DO_NOT_SELL_STATUS_LEGACY = "do_not_sell_option"
        private const val PREF_DO_NOT_SELL_STATUS_LEGACY_DATE = "ccpa_date"
        private const val PREF_ADS_STATUS_LEGACY = "consent_ads_state"
        private const val PREF_ADS_STATUS_LEGACY_DATE = "consent_ads_date"
        private const val TCF_KEY_IS_IN_EEA = "IABConsent_SubjectToGDPR"
        private const val TCF_KEY_CONSENT = "IABConsent_ConsentString"
    }
}
