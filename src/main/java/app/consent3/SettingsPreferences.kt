/*
 * Supplies the typed preferences that ConsentManager reads and writes; PreferenceSettings backs
 * them with prefixed storage.
 */
package app.consent3

import com.f2prateek.rx.preferences2.Preference as f_2

interface SettingsPreferences {
    val region: f_2<Region>
    val regionSourcePreference: f_2<RegionSource>
    val serverGdprVendorListVersionPreference: f_2<Int>
    val serverGdprVendorListSpecificationPreference: f_2<Int>

    val easyPrivacyVersionPreference: f_2<Int>
    val easyPrivacyStylePreference: f_2<EasyPrivacyStyle>
}
