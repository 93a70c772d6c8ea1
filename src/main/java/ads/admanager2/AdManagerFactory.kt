/*
 * Supplies the adapter's banner configuration by reading dalvaVelBannerConfig from the inherited
 * config again on every access.
 */
package ads.admanager2

import ads.GamSdkInitializer
import app.ads.admanager.AdManagerDalvaVelAdapter
import ads.admanager3.DalvaVelConfig

class AdManagerFactory(sdkInitializer: GamSdkInitializer) : AdManagerDalvaVelAdapter(sdkInitializer) {
    override val dalvaVelConfig: DalvaVelConfig get() {
        return config.config.dalvaVelBannerConfig
    }
}
