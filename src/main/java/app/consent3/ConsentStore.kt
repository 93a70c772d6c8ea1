/*
 * Read-only view of consent state, plus a region fetch as a Single and a reset to manual defaults.
 */
package app.consent3

import io.reactivex.Single

interface ConsentStore {
    val regionSource: RegionSource
    val region: Region
    fun observeAppliesData(): Single<Region>

    fun resetToDefaults()

    val easyPrivacyVersion: Int
    val easyPrivacyStyle: EasyPrivacyStyle

    val serverGdprVendorListVersion: Int
    val serverGdprVendorListSpecification: Int

}
