/*
 * Holds the resolved on/off switches for ANR and crash tracking.
 */
package safety

internal data class SafetyConfig(
    val anrStackTraceEnabled: Boolean,
    val trackAnrInBackground: Boolean,
    val trackAnr: Boolean,
    val trackCrash: Boolean
)
