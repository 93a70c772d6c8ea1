package app.ads3

/**
 * When an interstitial was last shown, for the pause that must pass before the next one.
 */
interface AdPlacement {

    /**
     * Clock time of the last show, or 0 when none was shown since the start.
     */
    fun lastShowTime(): Long
}
