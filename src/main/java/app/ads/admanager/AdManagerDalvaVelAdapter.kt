package app.ads.admanager

import ads.GamSdkInitializer
import ads.admanager3.DalvaVelConfig
import ads.admob.EmptyExtras
import ads.config3.AdNetworkContainerConfig
import ads.floor.AbstractPriceLadder
import android.os.Bundle
import com.lorrafen.ads.AdNetwork
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import java.util.SortedMap

/**
 * Ad Manager Bid Adapter implementation.
 */
abstract class AdManagerDalvaVelAdapter(
    protected val config: GamSdkInitializer
) : AbstractPriceLadder<String>() {

    companion object {

        /**
         * Each call builds a new request with its own Bundle. The copied extras go in as
         * AdMobAdapter network extras.
         */
        fun createAdManagerRequest(): AdManagerAdRequest {
            val extras = Bundle().apply {
                // Copies the shared extras, so the request never holds the shared Bundle itself.
                putAll(EmptyExtras.extras)
            }
            return AdManagerAdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                .build() as AdManagerAdRequest
        }
    }

    override val adNetwork: AdNetwork = AdNetwork.GOOGLE_AD_MANAGER_DALVAVEL

    override val isInitialized: Boolean
        get() = config.isInitialized

    abstract val dalvaVelConfig: DalvaVelConfig

    /**
     * The post-bid settings are the Ad Manager post-bid config of the subclass's format.
     */
    override val settings: AdNetworkContainerConfig
        get() = dalvaVelConfig

    /**
     * Derived from dalvaVelConfig on each read, so it reflects the current config.
     */
    override val isEnabled: Boolean
        get() = dalvaVelConfig.isEnabled

    /**
     * Keyed by price, sorted in ascending order.
     */
    override fun getAdUnitMap(): SortedMap<Double, String> =
        dalvaVelConfig.adUnitIds
}
