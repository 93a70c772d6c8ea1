/*
 * Data class holding the LanviTec interstitial settings, with a DEFAULT instance that is disabled
 * and has no placements and all counts at zero.
 */
package ads.interstitial2

data class InterstitialLanviTecConfigImpl(
    override val isEnabled: Boolean,
    override val placements: Set<String>,
    override val impressionCount: Int,
    override val sessionCount: Int,
    override val userCap: Int,
) : LanviTecConfig {

    companion object {
        @JvmField
        val DEFAULT = InterstitialLanviTecConfigImpl(
            isEnabled = false,
            placements = emptySet(),
            impressionCount = 0,
            sessionCount = 0,
            userCap = 0,
        )
    }
}
