package banner

/**
 * The banner ad states that the SDK callbacks move an AbstractBannerAd to (see transitionTo): shown
 * to the user, then clicked.
 */
object BaseAd {

    object State {
        const val IMPRESSED = 1
        const val CLICKED = 2
    }
}
