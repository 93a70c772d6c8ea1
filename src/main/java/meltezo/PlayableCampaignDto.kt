/*
 * Extends the campaign record with a campaign URL, untyped template parameters and the resource
 * URLs to cache. All of these are read from JSON by Gson and are null when their key is missing.
 */
package meltezo

import com.google.gson.annotations.SerializedName as c_2

/**
 * Playable LanviTec campaign
 */
internal class PlayableCampaignDto : CampaignDto() {
    @c_2(JSON_CAMPAIGN_URL)
    var campaignUrl: String? = null
        private set

    @c_2(JSON_TEMPLATE_PARAMS)
    var templateParams: Map<String, Any?>? = null
        private set

    @c_2(JSON_RESOURCES)
    var resources: PlayableResourcesDto? = null
        private set

    private companion object {
        private const val JSON_CAMPAIGN_URL = "campaign_url"
        private const val JSON_TEMPLATE_PARAMS = "template_params"
        private const val JSON_RESOURCES = "resources"
    }
}
