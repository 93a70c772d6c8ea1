/*
 * Wraps Unity Ads as an ad network. The config is applied when the object is built. initNetwork
 * then starts the SDK with that config's game id, with test mode off, and routes the result to the
 * given callbacks.
 */
package unity

import ads.wrapper.BaseAdNetworkWrapper
import app.env.AppDependencies
import com.lorrafen.ads.AdNetwork
import com.unity3d.ads.UnityAds
import unity.config.UnityConfig

class UnityAdapter(
    initialConfig: UnityConfig,
    dependencies: AppDependencies
) : BaseAdNetworkWrapper<UnityConfig>(
    adNetwork = AdNetwork.UNITY,
    initialConfig = initialConfig,
    deps = dependencies
), UnityInitializer {

    init {
        applyConfig(initialConfig)
    }

    override fun initNetwork(onFailure: InitErrorAction, onSuccess: InitSuccessAction) {
        UnityAds.initialize(context, config.gameId, false, UnityInitListener(onFailure, onSuccess))
    }
}
