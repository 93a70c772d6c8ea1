/*
 * Builds BidMachine post-bid configs for the interstitial ad unit type.
 */
package ads.bidmachine

import app.ads3.AdUnitType

internal class BidMachineInterstitialAd : BidMachineAdBase(AdUnitType.INTERSTITIAL)
