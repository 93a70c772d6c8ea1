package ads.admanager2

import ads.GamSdkInitializer
import ads.admanager3.BaseAdManagerFactory
import ads.admanager3.DalvaVelConfig

class AdManagerFactory(sdkInitializer: GamSdkInitializer) : BaseAdManagerFactory(sdkInitializer) {
    /**
     * The post-bid config is read from the ads config on every call.
     */
    override fun getDalvaVelConfig(): DalvaVelConfig {
        return config.adsConfig().dalvaVelConfig()
    }
}
