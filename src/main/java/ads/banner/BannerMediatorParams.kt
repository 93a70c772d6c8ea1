package ads.banner

/**
 * Placement is private but still takes part in equals, hashCode and toString.
 */
internal data class BannerMediatorParams(
    private val placement: String,
)
