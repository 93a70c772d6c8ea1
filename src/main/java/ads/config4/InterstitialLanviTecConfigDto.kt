/*
 * Holds the interstitial cross_promo block, which is a placement set plus three nullable counts
 * read from impression_n, session_n and user_cap.
 */
package ads.config4

import com.google.gson.annotations.SerializedName

data class InterstitialLanviTecConfigDto(
    @SerializedName("placements")
    val placements: Set<String>?,
    @SerializedName("impression_n")
    val impressionCount: Int?,
    @SerializedName("session_n")
    val sessionCount: Int?,
    @SerializedName("user_cap")
    val userCap: Int?
)
