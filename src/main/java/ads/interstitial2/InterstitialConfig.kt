package ads.interstitial2

import app.ads.source.AdUnit

/**
 * Interstitial settings added on top of the shared AdUnit contract.
 */
interface InterstitialConfig : AdUnit {
    val showWithoutConnection: Boolean

    val gameDataConfig: GameDataConfig

    val lanviTecConfig: LanviTecConfig

    val userActionDelay: Int

    val delay: Long

    /**
     * [loadTimes] and [gameDataConfig], under the names the ads wiring reads them by.
     */
    val cacheConfig: List<Long> get() = loadTimes

    val frequencyCappingConfig: GameDataConfig get() = gameDataConfig
}
