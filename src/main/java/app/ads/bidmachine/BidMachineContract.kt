/*
 * Ties the BidMachine wrapper to its BidMachineConfig type.
 */
package app.ads.bidmachine

import ads.wrapper.AdNetworkWrapper
import app.ads.bidmachine2.BidMachineConfig

interface BidMachineContract : AdNetworkWrapper<BidMachineConfig>
