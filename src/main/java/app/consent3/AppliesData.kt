/*
 * Immutable result of one applies fetch, read from response headers and written into preferences.
 */
package app.consent3

data class AppliesData(
    val region: Region,
    val gdprVendorListVersion: Int,
    val easyPrivacyVersion: Int,
    val easyPrivacyStyle: EasyPrivacyStyle
)
