package ads.amazon

import adapter.AdapterNetworkWrapper
import amazon.AmazonConfig
import android.content.res.Configuration
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DTBAdNetwork
import com.amazon.device.ads.DTBAdNetworkInfo
import com.amazon.device.ads.MRAIDPolicy
import com.lorrafen.ads.AdNetwork
import dependencies.AdNetworkDependencies
import device.DeviceInfo
import dv.n_2
import networks.NetworkConfigHolder

internal class AmazonAdNetwork(initialConfig: AmazonConfig, appDependencies: AdNetworkDependencies) :
    AdapterNetworkWrapper<AmazonConfig>(AdNetwork.AMAZON, initialConfig, appDependencies), AmazonWrapper {

    /**
     * The config is applied and the shared network config stored before any bid can be requested.
     */
    init {
        applyConfig(initialConfig)
        NetworkConfigHolder.config = initialConfig.networkConfig
    }

    override fun loadBid(adType: AdType2, slot: String): rv.d_2<AdResult> {
        // Device class and orientation are read at each call, so a bid made after rotation gets
        // the size for the new orientation.
        val isTablet = DeviceInfo.isTablet(context)

        val orientation = context.resources.configuration.orientation
        val isLandscape = orientation == Configuration.ORIENTATION_LANDSCAPE

        val adSize = createAdSize(adType, slot, isTablet, isLandscape)

        return n_2.i(AmazonBidder(dataSource, adSize, this))
    }

    override fun initNetwork(onError: AdapterNetworkWrapper.ErrorCallback, onSuccess: AdapterNetworkWrapper.SuccessCallback) {
        // Registration comes first, ahead of the SDK settings below.
        AdRegistration.getInstance(config.appKey, context)

        val networkAdapter = config.mediatorNetwork

        // Set MRAID support
        AdRegistration.setMRAIDSupportedVersions(arrayOf("1.0", "2.0", "3.0"))
        AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM)

        // Only the MAX mediator gets network info; any other mediator sets none.
        when (networkAdapter) {
            AdNetwork.APPLOVIN_MAX -> {
                AdRegistration.setAdNetworkInfo(DTBAdNetworkInfo(DTBAdNetwork.MAX))
            }
            else -> Unit
        }
        // Success is reported at once, and onError is never called on this path.
        onSuccess()
    }
}
