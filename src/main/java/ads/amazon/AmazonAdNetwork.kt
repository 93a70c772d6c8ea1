/*
 * Configures the Amazon SDK at start-up and turns a bid request into an Observable of AdResult.
 * The constructor applies the initial config and publishes its custom adapter settings to
 * AdNetworkRegistry. initNetwork registers the app key and MRAID settings, and adds network info
 * when the mediator is MAX. loadBid reads the device shape at call time and gives the chosen size
 * to an AmazonBidder, which does the request once subscribed.
 */
package ads.amazon

import ads.wrapper.BaseAdNetworkWrapper
import amazon.AmazonConfig
import android.content.res.Configuration
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DTBAdNetwork
import com.amazon.device.ads.DTBAdNetworkInfo
import com.amazon.device.ads.MRAIDPolicy
import com.lorrafen.ads.AdNetwork
import app.env.AppDependencies
import device.DeviceInfo
import io.reactivex.Observable
import adapter.max.AdNetworkRegistry

class AmazonAdNetwork(initialConfig: AmazonConfig, appDependencies: AppDependencies) :
    BaseAdNetworkWrapper<AmazonConfig>(AdNetwork.AMAZON, initialConfig, appDependencies), AmazonWrapper {

    init {
        applyConfig(initialConfig)
        AdNetworkRegistry.adapterConfig = initialConfig.customMaxAdapterConfig
    }

    override fun loadBid(adType: AdType2, slot: String): Observable<AdResult> {
        val isTablet = DeviceInfo.isTablet(context)

        // Orientation is read on every call, so a rotation between bids changes the requested
        // video size.
        val orientation = context.resources.configuration.orientation
        val isLandscape = orientation == Configuration.ORIENTATION_LANDSCAPE

        val adSize = createAdSize(adType, slot, isTablet, isLandscape)

        return Observable.create(AmazonBidder(settings, adSize, this))
    }

    override fun initNetwork(onError: InitErrorAction, onSuccess: InitSuccessAction) {
        AdRegistration.getInstance(config.appKey, context)

        val networkAdapter = config.mediatorNetwork

        // Set MRAID support
        AdRegistration.setMRAIDSupportedVersions(arrayOf("1.0", "2.0", "3.0"))
        AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM)

        // Only AppLovin MAX gets network info here; any other mediator leaves the SDK unchanged.
        when (networkAdapter) {
            AdNetwork.APPLOVIN_MAX -> {
                AdRegistration.setAdNetworkInfo(DTBAdNetworkInfo(DTBAdNetwork.MAX))
            }
            else -> Unit
        }
        onSuccess()
    }
}
