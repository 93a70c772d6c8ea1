/*
 * Returns true for the EU and false for OTHER; in any other region the result follows the tracking
 * flag.
 */
package app.consent.gdpr

import app.consent3.Region

object LatEnabledResolver : (Pair<Region, Boolean>) -> Boolean {

    override fun invoke(latTrackingPair: Pair<Region, Boolean>): Boolean {
        val (region, latEnabled) = latTrackingPair
        return when (region) {
            Region.EU -> true
            Region.OTHER -> false
            else -> latEnabled
        }

    }
}
