/*
 * Abstract base that forwards provider and calendar unchanged to BaseAdapter and turns the integer
 * adType into its ad unit type.
 */
package ads.interstitial4

import ads.floor.PriceLadder
import ads.mediation.BaseAdapter
import app.ads3.AdUnitType
import app.ads.source.AdController2
import util.holder.Clock

abstract class BaseDalvaVelAdapter<ParamsT : Any, AdT : AdController2, AdUnitT, ProviderT : PriceLadder<AdUnitT>>(
    provider: ProviderT,
    calendar: Clock,
    adType: Int
) : BaseAdapter<ParamsT, AdT, AdUnitT, ProviderT>(
    // 1 selects the rewarded ad unit, any other value the interstitial one
    config = if (adType != 1) AdUnitType.INTERSTITIAL else AdUnitType.REWARDED,
    provider = provider,
    calendar = calendar
)
