/*
 * Builds BidMachine post-bid configs for the banner ad unit type.
 */
package ads.bidmachine

import app.ads3.AdUnitType

internal class BidMachineBannerAd : BidMachineAdBase(AdUnitType.BANNER)
