package ads.interstitial2

/**
 * Plain value holder whose equality compares jalteVo and firstPlacements by content.
 */
data class InterstitialGameDataConfigImpl(
    override val jalteVo: Int,
    override val firstPlacements: Set<String>,
) : GameDataConfig
