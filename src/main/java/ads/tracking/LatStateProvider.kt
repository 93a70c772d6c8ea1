package ads.tracking

/**
 * Whether the user limited ad tracking.
 */
internal interface LatStateProvider {
    fun isLatEnabled(): Boolean
}
