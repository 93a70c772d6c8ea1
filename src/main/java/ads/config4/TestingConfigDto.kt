/*
 * Maps a single enabled flag, kept as a nullable Int like the other configs.
 */
package ads.config4

import com.google.gson.annotations.SerializedName

data class TestingConfigDto(
    @SerializedName("enabled")
    val isEnabled: Int?,
)
