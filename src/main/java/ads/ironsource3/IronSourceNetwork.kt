/*
 * IronSource network wrapper that applies its config when constructed and starts the SDK in
 * demand-only mode for rewarded video and interstitial units.
 */
package ads.ironsource3

import ads.wrapper.BaseAdNetworkWrapper
import app.env.AppDependencies
import com.lorrafen.ads.AdNetwork
import com.ironsource.mediationsdk.IronSource

class IronSourceNetwork(
    initialConfig: ads.ironsource.IronSourceConfig,
    dependencies: AppDependencies,
) : BaseAdNetworkWrapper<ads.ironsource.IronSourceConfig>(
    adNetwork = AdNetwork.IRONSOURCE,
    initialConfig = initialConfig,
    deps = dependencies,
), IronSourceConfig {

    init {
        applyConfig(initialConfig)
    }

    override fun initNetwork(
        errorAction: InitErrorAction,
        successAction: InitSuccessAction,
    ) {
        IronSource.initISDemandOnly(
            context,
            config.appKey,
            IronSource.AD_UNIT.REWARDED_VIDEO,
            IronSource.AD_UNIT.INTERSTITIAL
        )
        // Success is reported as soon as the init call returns, without waiting for any SDK
        // callback; errorAction is never called here.
        successAction.invoke()
    }
}
