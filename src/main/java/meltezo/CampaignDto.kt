/*
 * Describes one promo campaign as read by Gson, mapping short wire keys such as s_start to named
 * nullable properties. Every setter is private, so outside code can read the values but not assign
 * them. A field stays null when its key is missing from the JSON.
 */
package meltezo

import com.google.gson.annotations.SerializedName as c_2

/**
 * The class is open so that subtypes such as PlayableCampaignDto can read extra keys from the same
 * JSON object.
 */
internal open class CampaignDto {
    @c_2(JSON_PROMO_TYPE)
    private var promoTypeStr: String? = null

    @c_2(JSON_PROMO_ID)
    var promoId: String? = null
        private set

    /**
     * The show-scheduling numbers come from the s_start, s_interval and s_count keys as nullable
     * Ints.
     */
    @c_2(JSON_START_SHOW)
    var showStart: Int? = null
        private set

    @c_2(JSON_SHOW_INTERVAL)
    var showInterval: Int? = null
        private set

    @c_2(JSON_SHOW_COUNT)
    var showCount: Int? = null
        private set

    @c_2(JSON_APP_PACKAGE_NAME)
    var appPackageName: String? = null
        private set

    @c_2(JSON_CLICK_URL)
    var clickUrl: String? = null
        private set

    @c_2(JSON_IMPRESSION_URL)
    var impressionUrl: String? = null
        private set

    companion object {
        private const val JSON_PROMO_TYPE = "promo_type"
        private const val JSON_PROMO_ID = "promo_id"
        private const val JSON_START_SHOW = "s_start"
        private const val JSON_SHOW_INTERVAL = "s_interval"
        private const val JSON_SHOW_COUNT = "s_count"
        private const val JSON_APP_PACKAGE_NAME = "app_package_name"
        private const val JSON_CLICK_URL = "click_url"
        private const val JSON_IMPRESSION_URL = "impression_url"
    }
}
