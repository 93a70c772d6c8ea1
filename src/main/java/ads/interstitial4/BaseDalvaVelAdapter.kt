package ads.interstitial4

import ads.floor.PriceLadder
import ads.mediation.BaseAdapter
import app.ads3.AdUnitType
import util.holder.Clock

/**
 * Base for post-bid adapters; the ad unit type is fixed once, at construction, from adType.
 */
abstract class BaseDalvaVelAdapter(
    provider: PriceLadder,
    calendar: Clock,
    adType: Int
) : BaseAdapter(
    // 1 selects the rewarded ad unit, any other value the interstitial one
    adUnitType = if (adType != 1) AdUnitType.INTERSTITIAL else AdUnitType.REWARDED,
    provider = provider,
    calendar = calendar
)
