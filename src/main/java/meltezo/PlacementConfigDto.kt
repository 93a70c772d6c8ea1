/*
 * Holds the settings of one placement from JSON: an enabled flag kept as a nullable Int, and its
 * list of campaigns.
 */
package meltezo

import com.google.gson.annotations.SerializedName as c_2

internal data class PlacementConfigDto(
    @c_2(JSON_ENABLED)
    val enabled: Int? = null,

    @c_2(JSON_CAMPAIGNS)
    var campaigns: List<CampaignDto>? = null
) {
    private companion object {
        private const val JSON_CAMPAIGNS = "campaigns"
        private const val JSON_ENABLED = "enabled"
    }
}
