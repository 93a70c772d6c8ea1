package app.ads.rewarded

/**
 * Tracks the viewing stage of one loaded Rewarded ad; reportImpression should come first so later
 * durations have a start.
 */
interface RewardedViewEvents {

    /**
     * Reports Rewarded click tracked event.
     */
    fun reportClick(placement: String)

    /**
     * Reports Rewarded impression tracked event.
     */
    fun reportImpression(placement: String)

    /**
     * Reports Rewarded showing error.
     */
    fun reportViewFailed(placement: String)

    /**
     * Reports a fixed Rewarded state issue.
     */
    fun reportStateFix(issue: String)

    /**
     * Reports Rewarded closed event.
     */
    fun reportClosed(placement: String)

    /**
     * Reports expired Rewarded showing attempt.
     */
    fun reportExpired()

    /**
     * Reports Rewarded reward received event.
     */
    fun reportFinished(placement: String)
}
