/*
 * Pairs region and tracking flag so that combineLatest can feed LatEnabledResolver.
 */
package app.consent.gdpr

import app.consent3.Region

object RegionLatPairer : (Region, Boolean) -> Pair<Region, Boolean> {

    override fun invoke(region: Region, isLatEnabled: Boolean) = region to isLatEnabled
}
