/*
 * Analytics section; imp_value_count maps to a nullable impression count.
 */
package ads.config4
import com.google.gson.annotations.SerializedName

data class AnalyticsConfigDto(
    @SerializedName("imp_value_count")
    val adsValueNImpressionCount: Int? = null
)
