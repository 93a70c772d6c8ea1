/*
 * Wraps the BidMachine network behind the common ad-network wrapper. It applies the initial config
 * during construction. Initialization reports success at once when the SDK is already set up, and
 * otherwise starts the SDK with the configured seller id.
 */
package app.ads.bidmachine

import ads.wrapper.BaseAdNetworkWrapper
import ads.wrapper.BaseAdNetworkWrapper.InitErrorAction
import ads.wrapper.BaseAdNetworkWrapper.InitSuccessAction
import app.ads.bidmachine2.BidMachineConfig
import app.env.AppDependencies
import com.lorrafen.ads.AdNetwork
import io.bidmachine.BidMachine

class BidMachineAdapter(
    initialConfig: BidMachineConfig,
    appDependencies: AppDependencies
) : BaseAdNetworkWrapper<BidMachineConfig>(AdNetwork.BIDMACHINE, initialConfig, appDependencies), BidMachineContract {
    init {
        applyConfig(initialConfig)
    }

    public override fun initNetwork(onError: InitErrorAction, onSuccess: InitSuccessAction) {
        if (BidMachine.isInitialized()) {
            onSuccess.invoke()
        } else {
            // Only success is wired into the SDK callback adapter; onError is not passed on here.
            BidMachine.initialize(context, config.sellerId, InitCallbackAdapter(onSuccess))
        }
    }
}
