/*
 * Forwards every AdComponents member to delegate and also carries the BidMachine environment.
 */
package ads.wrapper3

import ads.loader.AdComponents
import ads.loader.AdSettingsImpl
import bidmachine.adapter.BidMachineEnvironment

internal class DelegatingAdComponents(
    val environment: BidMachineEnvironment,
    private val delegate: AdSettingsImpl,
) : AdComponents by delegate
