/*
 * Converts the raw DTO into SafetyConfig; a null DTO makes every field null before conversion, and
 * the literal passed first to each toBooleanOrDefault call is false for stack traces and
 * background ANR but true for ANR and crash tracking.
 */
package safety

import app.config3.DalvaVelUtils

internal class SafetyConfigMapper {
    fun map(value: SafetyConfigDto?) =
        SafetyConfig(
            anrStackTraceEnabled = DalvaVelUtils.toBooleanOrDefault(false, value?.anrStackTraceEnabled),
            trackAnrInBackground = DalvaVelUtils.toBooleanOrDefault(false, value?.trackAnrInBackground),
            trackAnr = DalvaVelUtils.toBooleanOrDefault(true, value?.trackAnr),
            trackCrash = DalvaVelUtils.toBooleanOrDefault(true, value?.trackCrash),
        )
}
