package app.consent3

import com.f2prateek.rx.preferences2.Preference

/**
 * PreferenceSettings builds a new preference wrapper on each getter access.
 */
interface SettingsPreferences {
    val region: Preference<Region>
    val regionSourcePreference: Preference<RegionSource>
    val serverGdprVendorListVersionPreference: Preference<Int>
    val serverGdprVendorListSpecificationPreference: Preference<Int>

    val easyPrivacyVersionPreference: Preference<Int>
    val easyPrivacyStylePreference: Preference<EasyPrivacyStyle>
}
