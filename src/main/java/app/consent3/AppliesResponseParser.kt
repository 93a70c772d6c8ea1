/*
 * Turns an HTTP response into AppliesData by reading custom headers. The two required headers fail
 * the parse when they are missing or not numeric, while the optional ones fall back to defaults.
 * Codes that are not recognized map to fallback enum values.
 */
package app.consent3

import okhttp3.Response

internal object AppliesResponseParser : (Response) -> AppliesData {
    override fun invoke(response: Response): AppliesData {
        // use closes the response on both return and throw.
        response.use {
            // A missing header throws NullPointerException and a non-numeric one throws
            // NumberFormatException; either one fails the Single.
            val rawRegionCode = response.header("X-Easy-Applies")!!.toInt()
            // A code with no matching Region, for example 7, gives UNKNOWN.
            val region = Region.values().firstOrNull { it.code == rawRegionCode } ?: Region.UNKNOWN

            val gdprVendorListVersion =
                response.header("X-Easy-Vendor-List-Version")!!.toInt()

            // Falls back to 1 only when the header is absent; a header that is present but not
            // numeric still throws.
            val easyPrivacyVersion =
                response.header("X-Easy-E-Privacy")?.toInt() ?: 1

            val rawPrivacyStyle = response.header("X-Easy-E-Privacy-Style")?.toInt() ?: 0

            // When the header is missing, 0 matches NOTIFICATION; "-1" gives UNDEFINED and an
            // unmatched code such as 5 gives NOTIFICATION.
            val easyPrivacyStyle =
                EasyPrivacyStyle.values().firstOrNull { it.code == rawPrivacyStyle }
                    ?: EasyPrivacyStyle.NOTIFICATION
            return AppliesData(region, gdprVendorListVersion, easyPrivacyVersion, easyPrivacyStyle)
        }
    }
}
