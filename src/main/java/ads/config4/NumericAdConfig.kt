package ads.config4

/**
 * All values are nullable; an implementer may leave any of them unset.
 */
interface NumericAdConfig {
    val firstInt: Int?
    val firstDouble: Double?
    val secondInt: Int?
    val thirdInt: Int?
    val secondDouble: Double?
    val thirdDouble: Double?
}
