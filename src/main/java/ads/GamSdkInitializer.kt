/*
 * Wraps Google Ad Manager as an ad network. The base wrapper is built for GOOGLE_AD_MANAGER with
 * the given config, and that config is applied on construction. Network start-up calls
 * MobileAds.initialize with an InitCompleteListener that holds the success action.
 */
package ads

import ads.admanager.AdManagerConfig
import ads.wrapper.BaseAdNetworkWrapper
import ads.wrapper.BaseAdNetworkWrapper.InitErrorAction
import ads.wrapper.BaseAdNetworkWrapper.InitSuccessAction
import app.env.AppDependencies
import com.lorrafen.ads.AdNetwork
import com.google.android.gms.ads.MobileAds

class GamSdkInitializer(
    initialConfig: AdManagerConfig,
    appDependencies: AppDependencies,
) : BaseAdNetworkWrapper<AdManagerConfig>(
    adNetwork = AdNetwork.GOOGLE_AD_MANAGER,
    initialConfig = initialConfig,
    deps = appDependencies
), GamConfigProvider {

    init {
        // This runs after the base constructor has finished, so the base wrapper's state is
        // already set.
        applyConfig(initialConfig)
    }

    override fun initNetwork(error: InitErrorAction, success: InitSuccessAction) {
        MobileAds.initialize(context, InitCompleteListener(success))
    }
}
