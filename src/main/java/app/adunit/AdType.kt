package app.adunit

/**
 * Which of a placement's ad units a [TypedAdUnit] is: the main one or the secondary one.
 */
enum class AdType {
    PRIMARY,
    SECONDARY
}
