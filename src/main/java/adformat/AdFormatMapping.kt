package adformat

import app.ads3.AdUnitType
import com.applovin.mediation.MaxAdFormat

/**
 * The ad unit type of a MAX ad format: banners and leaderboards are banners; null for a format
 * that is neither banner, interstitial nor rewarded.
 */
fun MaxAdFormat.toAdFormat(): AdUnitType? = when (this) {
    MaxAdFormat.BANNER, MaxAdFormat.LEADER -> AdUnitType.BANNER
    MaxAdFormat.INTERSTITIAL -> AdUnitType.INTERSTITIAL
    MaxAdFormat.REWARDED -> AdUnitType.REWARDED
}
