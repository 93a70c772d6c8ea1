/*
 * Connects the HyBid SDK to BaseAdNetworkWrapper. The initial config is applied during
 * construction. initNetwork starts HyBid with the config's app token and the application context.
 * The listener's boolean result is turned into the wrapper's success or error callback.
 */
package ads.pubnative

import android.app.Application
import ads.wrapper.BaseAdNetworkWrapper
import ads.wrapper.BaseAdNetworkWrapper.InitErrorAction
import ads.wrapper.BaseAdNetworkWrapper.InitSuccessAction
import app.env.AppDependencies
import com.lorrafen.ads.AdNetwork
import net.pubnative.lite.sdk.HyBid
import pubnative.PubnativeConfig

/**
 * Configuration wrapper for Pubnative ad network.
 */
class PubnativeAdapter(
    initialConfig: PubnativeConfig,
    appDeps: AppDependencies
) : BaseAdNetworkWrapper<PubnativeConfig>(
    adNetwork = AdNetwork.PUBNATIVE,
    initialConfig = initialConfig,
    deps = appDeps
), PubnativeConfigProvider {

    init {
        applyConfig(initialConfig)
    }

    override fun initNetwork(
        onError: InitErrorAction,
        onSuccess: InitSuccessAction
    ) {
        // A false result is wrapped in an Exception, so HyBid failures reach the same onError path
        // as other network init errors.
        HyBid.initialize(
            config.appToken,
            context.applicationContext as Application,
            HyBid.InitialisationListener { success ->
                if (success) onSuccess.invoke() else onError.invoke(Exception("HyBid initialization failed"))
            }
        )
    }

    companion object {
        const val VERSION = 0
    }
}
