/*
 * Builds BidMachine post-bid configs for the rewarded ad unit type.
 */
package ads.bidmachine

import app.ads3.AdUnitType

internal class BidMachineRewardedAd : BidMachineAdBase(AdUnitType.REWARDED)
