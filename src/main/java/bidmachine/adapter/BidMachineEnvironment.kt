package bidmachine.adapter

/**
 * The BidMachine banner price ladder, under the name its price provider takes it.
 */
typealias BidMachineEnvironment = BidMachineNetwork
