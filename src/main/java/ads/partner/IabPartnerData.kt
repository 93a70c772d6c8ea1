package ads.partner

/**
 * Defines data about SSP that uses IAB string.
 */
data class IabPartnerData(
    /**
     * Current unique partner name.
     */
    val name: String,
    /**
     * IAB partner id.
     */
    val vendorId: Int
)
