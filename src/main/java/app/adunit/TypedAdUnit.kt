package app.adunit

/**
 * Describes an ad unit with specified type.
 *
 * @param adUnitId Ad unit id.
 * @param adType Type from [AdType].
 */
data class TypedAdUnit(
    val adUnitId: String,
    val adType: AdType,
) {

    /**
     * Replaces the generated form so the id prints as id=, not adUnitId=.
     */
    override fun toString(): String {
        return "TypedAdUnit(id=${adUnitId}, type=${adType})"
    }
}
