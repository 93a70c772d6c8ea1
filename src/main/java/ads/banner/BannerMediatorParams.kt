package ads.banner

/**
 * Placement takes part in equals, hashCode and toString; the MAX loader reads it for the banner's events.
 */
internal data class BannerMediatorParams(
    val placement: String,
)
