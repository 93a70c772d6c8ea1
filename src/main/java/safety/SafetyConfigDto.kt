package safety

/**
 * Raw values are nullable integers; every field defaults to null when absent.
 */
internal data class SafetyConfigDto(
    @fq.c_2("anr_stacktrace")
    val anrStackTraceEnabled: Int? = null,
    @fq.c_2("track_anr_background")
    val trackAnrInBackground: Int? = null,
    @fq.c_2("anr_tracking")
    val trackAnr: Int? = null,
    @fq.c_2("crash_tracking")
    val trackCrash: Int? = null,
)
