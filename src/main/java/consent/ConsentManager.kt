package consent

/**
 * The count that the interstitial controller holds against its config's load limit (the ads
 * dependencies' stability slot): no load starts while the count is at the limit or above.
 */
interface ConsentManager {
    fun getCount(): Int
}
