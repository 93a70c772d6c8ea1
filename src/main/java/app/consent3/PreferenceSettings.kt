/*
 * Maps each consent setting to a typed preference with a fixed key and default. Each getter builds
 * a new Preference from preferenceStore on every access, since there is no backing field.
 * ConsentManager reads each one once at construction and keeps it.
 */
package app.consent3

import app.consent5.PrefixedPreferences
import com.f2prateek.rx.preferences2.Preference as f_2

class PreferenceSettings(private val preferenceStore: PrefixedPreferences) :
    SettingsPreferences {

    /**
     * When nothing is stored the default is UNKNOWN, and RegionConverter also falls back to
     * UNKNOWN for unreadable values.
     */
    override val region: f_2<Region>
        get() = preferenceStore.getValue(
            "region",
            Region.UNKNOWN,
            RegionConverter()
        )

    /**
     * When nothing is stored the default is UNDEFINED, but a stored string that cannot be read
     * converts to NOTIFICATION instead.
     */
    override val easyPrivacyStylePreference: f_2<EasyPrivacyStyle>
        get() = preferenceStore.getValue(
            "easyPrivacyStyle",
            EasyPrivacyStyle.UNDEFINED,
            EasyPrivacyStyleConverter()
        )

    /**
     * getInt takes the default first and the key second, so -1 here is the default value.
     */
    override val easyPrivacyVersionPreference: f_2<Int>
        get() = preferenceStore.getInt(-1, "easyPrivacyVersion")

    override val serverGdprVendorListVersionPreference: f_2<Int>
        get() = preferenceStore.getInt(-1, "serverGdprVendorListVersion")

    /**
     * The default here is 2, while a successful fetch in ConsentManager writes 3.
     */
    override val serverGdprVendorListSpecificationPreference: f_2<Int>
        get() = preferenceStore.getInt(
            2,
            "serverGdprVendorListSpecification"
        )

    /**
     * The key is spelled "region_source", unlike the camelCase keys above.
     */
    override val regionSourcePreference: f_2<RegionSource>
        get() = preferenceStore.getValue(
            "region_source",
            RegionSource.MANUAL,
            RegionSourceConverter()
        )

}
