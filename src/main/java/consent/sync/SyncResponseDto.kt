/*
 * Gson-mapped sync response carrying an optional consent_ads block with nullable TCF and CCPA
 * strings.
 */
package consent.sync

import com.google.gson.annotations.SerializedName

internal data class SyncResponseDto(
    @SerializedName("consent_ads")
    val consentAdsData: ConsentAdsDto? = null
) {

    internal data class ConsentAdsDto(
        @SerializedName("tcf_string")
        val tcfString: String?,
        @SerializedName("ccpa_string")
        val ccpaString: String?
    )
}
