package app.rewarded

import app.ads.config.AdConfig

interface RewardedConfig : AdConfig {

    /**
     * RewardedConfigImpl answers this with its showWithoutConnection flag.
     */
    fun shouldShowWithoutConnection(): Boolean
}
