package app.consent3

import sv.k_2

interface ConsentStore {
    val regionSource: RegionSource
    val region: Region
    fun observeAppliesData(): k_2<Unit, Region>

    /**
     * ConsentManager resets only region source and region, to MANUAL and EU.
     */
    fun resetToDefaults()

    val easyPrivacyVersion: Int
    val easyPrivacyStyle: EasyPrivacyStyle

    val serverGdprVendorListVersion: Int
    val serverGdprVendorListSpecification: Int

}
