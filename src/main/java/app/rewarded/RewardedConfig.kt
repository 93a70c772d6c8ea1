package app.rewarded

import app.ads.source.AdUnit

interface RewardedConfig : AdUnit {

    /**
     * RewardedConfigImpl answers this with its showWithoutConnection flag.
     */
    fun shouldShowWithoutConnection(): Boolean

    /**
     * [loadTimes], under the name the ads wiring reads it by.
     */
    val cacheConfig: List<Long> get() = loadTimes
}
