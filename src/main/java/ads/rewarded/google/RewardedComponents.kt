/*
 * Gives the shared ad-manager adapter its rewarded-specific settings, read from the adapter's
 * config on each access instead of being cached.
 */
package ads.rewarded.google

import ads.GamSdkInitializer
import ads.admanager3.DalvaVelConfig
import app.ads.admanager.AdManagerDalvaVelAdapter

class RewardedComponents(
    sdkInitializer: GamSdkInitializer
) : AdManagerDalvaVelAdapter(sdkInitializer) {

    override val dalvaVelConfig: DalvaVelConfig
        get() = config.config.dalvaVelRewardedConfig

}
