/*
 * Gson form of the safety settings: each flag is a nullable integer read from the named snake_case
 * JSON key, and is null when the key is missing.
 */
package safety

import com.google.gson.annotations.SerializedName

internal data class SafetyConfigDto(
    @SerializedName("anr_stacktrace")
    val anrStackTraceEnabled: Int? = null,
    @SerializedName("track_anr_background")
    val trackAnrInBackground: Int? = null,
    @SerializedName("anr_tracking")
    val trackAnr: Int? = null,
    @SerializedName("crash_tracking")
    val trackCrash: Int? = null,
)
